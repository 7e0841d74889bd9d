// Stand-in for the Aliyun phone-number auth SDK (one-click login): a vendor sign-in service that is
// not served and cannot be reached from here; the stand-in reports the one-click environment as unavailable.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of one-click login. Every environment check, pre-fetch and token request fails with
 * {@link ResultCode#CODE_ERROR_NO_SIM_FAIL}, answered later on the main thread to the listener set
 * at call time, so callers take their fallback (code login).
 */
public class PhoneNumberAuthHelper {
    private static final String UNAVAILABLE_MSG = "未检测到sim卡";
    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** Keeps the secret as given; it is not read. */
    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void checkEnvAvailable(int type) {
        fail(listener);
    }

    public void getLoginToken(Context context, int timeout) {
        fail(listener);
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) {
            String ret = unavailable();
            mainHandler.post(() -> preLoginListener.onTokenFailed("", ret));
        }
    }

    /** No auth page is ever opened, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** No view configs are kept, so there is nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    private void fail(TokenResultListener target) {
        if (target != null) {
            String ret = unavailable();
            mainHandler.post(() -> target.onTokenFailed(ret));
        }
    }

    private static String unavailable() {
        return new TokenRet(ResultCode.CODE_ERROR_NO_SIM_FAIL, UNAVAILABLE_MSG).toJsonString();
    }
}
