/*
 * Shows toasts on the application context from any thread: the main thread shows them at once, and
 * other threads post them to the main looper. Null or empty text is ignored. show and both
 * showToast overloads use the short duration; showMessage and showMessageRes use the long one.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;

/**
 * Toasts on the application context; callable from any thread. Empty text shows nothing.
 * show and showToast are short toasts, showMessage and showMessageRes long ones.
 */
public class ToastUtils {
    /**
     * Bound to the main looper, so work posted from any thread runs on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        // The string is resolved on the calling thread, before the thread check in toast.
        toast(BaseApplication.mContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showMessage(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showMessageRes(int resId) {
        toast(BaseApplication.mContext.getString(resId), Toast.LENGTH_LONG);
    }

    private static void toast(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The main thread shows the toast directly; any other thread posts it, so it shows later,
        // after the call has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.mContext, msg, duration).show();
        } else {
            handler.post(() -> Toast.makeText(BaseApplication.mContext, msg, duration).show());
        }
    }
}
