package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permission requests with a callback: request(permission).with(activity)
 * .callback(cb).start(). A permission already held answers true at once; otherwise the system
 * dialog is shown through a headless fragment, which needs a FragmentActivity (any other activity
 * answers false).
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void call(Boolean granted);
    }

    public static PermissionRequest request(String permission) {
        return new PermissionRequest(permission);
    }

    /**
     * The rationale text and the flag are not used: the system dialog carries its own text.
     */
    public static void requestPermission(Activity activity, String permission, String rationale, boolean flag, PermissionCallback callback) {
        request(permission).with(activity).callback(callback).start();
    }

    public static class PermissionRequest {
        private final String permission;
        private Activity activity;
        private PermissionCallback callback;

        PermissionRequest(String permission) {
            this.permission = permission;
        }

        public PermissionRequest with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public PermissionRequest callback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        public void start() {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                callback.call(true);
            } else if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                RequestFragment fragment = new RequestFragment();
                fragment.request = this;
                manager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
            } else {
                callback.call(false);
            }
        }
    }

    /**
     * Asks for the permission once it is attached and removes itself after the answer.
     */
    public static class RequestFragment extends Fragment {
        private PermissionRequest request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(new String[]{request.permission}, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null && request.callback != null) {
                request.callback.call(granted);
            }
        }
    }
}
