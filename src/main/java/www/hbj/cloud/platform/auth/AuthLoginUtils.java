/*
 * Drives one-tap login on the current phone number. initAuth runs sdkInit, whose environment-check
 * callback ends in startAuthLogin in both outcomes; that configures the auth page on the UI thread
 * and asks the PhoneNumberAuthHelper for a login token. A token returned with code 600000 goes
 * through getResultWithToken, which runs MockRequest.getPhoneNumber on ExecutorManager, closes the
 * auth page back on the UI thread, and calls getData to exchange the token with phoneLogin. On
 * success the user and token go into UserSession and the app routes to /app/MainActivity. Token
 * failures (except code 700000) and request failures open LoginPhoneCodeActivity and finish
 * mActivity. All steps share mActivity, mPhoneNumberAuthHelper and mUIConfig, so initAuth must
 * come first.
 */
package www.hbj.cloud.platform.auth;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.cache.LoginState;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.user.LoginPhoneCodeActivity;

/**
 * <p>Description: 当前手机号一键登录  </p>
 */
public class AuthLoginUtils {
    /**
     * Set from the 600000 token callback in getLoginToken; getResultWithToken receives it as a
     * parameter.
     */
    private String token;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;  //授权管理类
    private Activity mActivity;
    /**
     * Null until getLoginToken assigns its listener, so the first authLogin passes null to
     * getInstance and the real listener is attached afterwards through setAuthListener.
     */
    private TokenResultListener mTokenResultListener;  //获取授权的监听
    /**
     * Receives the checkEnvAvailable result; it is built in sdkInit.
     */
    private TokenResultListener mCheckListener;
    private BaseUIConfig mUIConfig;
    /**
     * Starts true and is cleared only when the environment check fails.
     */
    private boolean sdkAvailable = true;
    private static AuthLoginUtils instance;

    /**
     * Builds a new object on every call and overwrites instance, so each caller gets fresh state
     * and must call initAuth on it.
     */
    public static AuthLoginUtils getInstance() {
        instance = new AuthLoginUtils();
        return instance;
    }

    /**
     * sdkInit must run first: it creates mPhoneNumberAuthHelper and mUIConfig; authLogin, which
     * uses both, starts once the environment check has reported back.
     */
    public void initAuth(Activity activity) {
        this.mActivity = activity;
        sdkInit(AppConfig.configValue);

    }

    private void authLogin() {
        // Fetches the helper again with the current mTokenResultListener, which is null on the
        // first pass; getLoginToken attaches the real listener right after.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenResultListener);
        mUIConfig.configAuthPage();
        // Uses 5000 as the token request timeout.
        getLoginToken(5000);
    }

    private void startAuthLogin() {
        // Posts authLogin to the UI thread, where the auth page is configured and opened.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                authLogin();
            }
        });
    }

    /**
     * 本机号码一键登录
     *
     * @param timeout
     */
    public void getLoginToken(int timeout) {
        // configAuthPage runs here as well as in authLogin; CustomXmlConfig removes earlier
        // registrations first, so repeated calls do not stack.
        mUIConfig.configAuthPage();
        // The same listener is kept in mTokenResultListener; setAuthListener(null) detaches it
        // once a token is handled or a failure is processed.
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // 600001 is only logged; no other action follows for it.
                    if ("600001".equals(tokenRet.getCode())) {
                        LogUtils.info("唤起授权页成功：" + s);
                    }
                    // Only code 600000 carries the token used for login; after it is handed on,
                    // the listener is detached.
                    if ("600000".equals(tokenRet.getCode())) {
                        LogUtils.info("获取token成功：" + s);
                        token = tokenRet.getToken();
                        getResultWithToken(token);
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    // A parse failure is swallowed, leaving the page open and the listener
                    // attached.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String s) {
                LogUtils.debug("获取token失败：" + s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // For any code except 700000 the user is sent to the code login page and this
                    // activity is finished; for 700000 only the page is closed.
                    if (!"700000".equals(tokenRet.getCode())) {
                        LoginPhoneCodeActivity.toActivity(mActivity);
                        if (!mActivity.isFinishing()) {
                            mActivity.finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when parsing threw, so on failure the auth page is always closed and
                // the listener removed.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        });
        // Requests the token with the given timeout; results arrive in the listener set above.
        mPhoneNumberAuthHelper.getLoginToken(mActivity, timeout);
    }

    /**
     * 后续下发，前端调用获取手机号
     */
    public void getResultWithToken(final String token) {
        // Runs MockRequest.getPhoneNumber on ExecutorManager, then switches back to the UI thread
        // to close the page and start the network login.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                MockRequest.getPhoneNumber(token);

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.debug("token === " + token);
                        mPhoneNumberAuthHelper.quitLoginPage(); //关闭一键登录界面
                        //如果已经在授权页点击登录按钮，可以开始登录认证
                        getData(token);
                    }
                });
            }
        });
    }

    private void getData(String token) {
        // Sends the one-tap token to phoneLogin, composed with RxUtils.applySchedulersWithRetry;
        // HttpObserver routes the result to onSuccess or onFailure.
        RetrofitClient.getInstance().createService(ApiService.class).phoneLogin(token).compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<UserLoginBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<UserLoginBean> responseBeans) {
                        // The in-memory user is set before the token and user are persisted, so
                        // UserSession.currentUser is ready when MainActivity opens.
                        UserSession.currentUser = responseBeans.data;
                        LoginState.setLoggedIn(true);
                        UserSession.setToken(responseBeans.data.token);//保存token
                        UserSession.setUser(UserSession.currentUser);//保存user
                        ToastUtils.show("授权成功！");
                        ARouter.getInstance()
                                .build("/app/MainActivity")
                                .navigation();
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        ToastUtils.show(errorMsg);
                        // Falls back to code login as a token failure does, finishing this
                        // activity only if it is not already finishing.
                        LoginPhoneCodeActivity.toActivity(mActivity);
                        if (!mActivity.isFinishing()) {
                            mActivity.finish();
                        }
                    }

                });
    }

    /**
     * 预取号
     *
     * @param timeOut 预取号超时时间
     */
    public void accelerateLoginPage(int timeOut) {
        // Only called from the check callback on code 600024; both results are just logged, and
        // login starts either way.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                LogUtils.debug("预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                LogUtils.debug("预取号失败：, " + ret);
            }
        });
    }


    /**
     * 校验sdk认证服务是否可用
     *
     * @param encodedKeyMaterial
     */
    public void sdkInit(String encodedKeyMaterial) {
        // Both branches end in startAuthLogin, so login is tried whether or not the check passes;
        // a failure also clears sdkAvailable.
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    LogUtils.info("checkEnvAvailable：" + ret);
                    if ("600024".equals(TokenRet.fromJson(ret).getCode())) {
                        //终端环境支持认证服务
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startAuthLogin();
            }

            @Override
            public void onTokenFailed(String ret) {
                sdkAvailable = false;
                LogUtils.debug("checkEnvAvailable：" + ret);
                startAuthLogin();
            }
        };
        // The helper is first bound to mCheckListener so checkEnvAvailable reports there;
        // authLogin later fetches it again with the token listener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mCheckListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true); //输出debug日志
        mPhoneNumberAuthHelper.setAuthSDKInfo(encodedKeyMaterial); //设置SDK密钥信息
        mPhoneNumberAuthHelper.checkEnvAvailable(2); //校验当前终端环境是否支持认证功能
        // mUIConfig must exist before the posted authLogin calls configAuthPage on it.
        mUIConfig = new CustomXmlConfig(mActivity, mPhoneNumberAuthHelper);
    }

}
