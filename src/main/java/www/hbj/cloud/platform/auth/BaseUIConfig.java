/*
 * Base for auth page layouts: holds the activity, its application context and the
 * PhoneNumberAuthHelper that subclasses configure in configAuthPage.
 */
package www.hbj.cloud.platform.auth;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseUIConfig {

    public Activity mActivity;

    public Context mContext;

    public PhoneNumberAuthHelper mAuthHelper;

    /** 页面恢复时的回调，默认不做处理 */
    public void onResume(){};

    public abstract void configAuthPage();

    /**
     * mContext is the application context, not the activity itself.
     */
    public BaseUIConfig(Activity mActivity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        this.mActivity = mActivity;
        this.mContext = mActivity.getApplicationContext();
        this.mAuthHelper = phoneNumberAuthHelper;
    }

    /**
     *
     *  返回授权页的界面配置
     * */
    public static BaseUIConfig init(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper){
        // Always returns a CustomXmlConfig.
        return  new  CustomXmlConfig(activity,phoneNumberAuthHelper);  //xml页面
    }

}
