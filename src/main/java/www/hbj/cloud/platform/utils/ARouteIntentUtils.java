/*
 * Starts login screens through ARouter paths, one method per route, optionally passing the phone
 * number as the "phone" extra and applying zoom transitions.
 */
package www.hbj.cloud.platform.utils;

import com.alibaba.android.arouter.launcher.ARouter;

import www.hbj.cloud.platform.R;

public class ARouteIntentUtils {

    public static void toLoginActivity() {
        ARouter.getInstance()
                .build("/app/LoginActivity")
                .withTransition(R.anim.zoom_in, R.anim.zoom_out)
                .navigation();
    }

    /**
     * Unlike the two LoginActivity routes, this one passes the zoom animations in the opposite
     * order, with zoom_out entering and zoom_in exiting.
     */
    public static void toLoginPhoneActivity(String phoneNum) {
        ARouter.getInstance()
                .build("/baselibrary/LoginPhoneCodeActivity")
                .withString("phone",phoneNum)
                .withTransition(R.anim.zoom_out, R.anim.zoom_in)
                .navigation();
    }

    public static void toLoginActivity(String phoneNum) {
        ARouter.getInstance()
                .build("/app/LoginActivity")
                .withString("phone",phoneNum)
                .withTransition(R.anim.zoom_in, R.anim.zoom_out)
                .navigation();
    }
}
