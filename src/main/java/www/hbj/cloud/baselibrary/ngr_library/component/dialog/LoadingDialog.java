package www.hbj.cloud.baselibrary.ngr_library.component.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import www.hbj.cloud.baselibrary.R;

/**
 * Process-wide single loading dialog. getInstance keeps handing back the same object for the
 * same activity until dismissDelayed clears it.
 */
public class LoadingDialog extends ProgressDialog {

    private static LoadingDialog instance;

    private static WeakReference<Activity> activityRef;

    private TextView titleView;
    private String loadingText = "正在加载...";

    public LoadingDialog(Context context) {
        super(context, R.style.baseProgressDialog);
    }

    /**
     * Clears the reference at once, so the next getInstance builds a new dialog, and dismisses
     * the old dialog after 500 ms. new Handler() binds to the calling thread's Looper, so call
     * this from such a thread.
     */
    public static void dismissDelayed() {
        if (instance != null) {
            final LoadingDialog dialog = instance;
            instance = null;
            // 延迟关闭
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
    }

    /**
     * Records the activity weakly for showIfActive. A new dialog is created only when none exists
     * or the activity differs from the last one, and the activity is not finishing.
     */
    public static LoadingDialog getInstance(Activity activity) {
        Activity previous = activityRef == null ? null : activityRef.get();
        activityRef = new WeakReference<Activity>(activity);
        if (!activity.isFinishing() && (instance == null || previous != activity)) {
            instance = new LoadingDialog(activity);
        }
        return instance;
    }

    public String getLoadingText() {
        return loadingText;
    }

    /**
     * 修改弹出框文字
     */
    public LoadingDialog setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        // titleView is assigned only in onCreate. Before the first show the text is only stored,
        // and onCreate applies it.
        if (null != titleView) {
            titleView.setText(loadingText);
        }
        return this;
    }

    /**
     * Activity 未结束时显示
     */
    public void showIfActive() {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing() && instance != null) {
            instance.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_circle);
        titleView = this.findViewById(R.id.tv_title);
        titleView.setText(getLoadingText());
        // 默认不可点击其他地方退出
        setCanceledOnTouchOutside(false);
    }

}
