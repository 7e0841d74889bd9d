package www.hbj.cloud.platform.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;

/**
 * 微信授权登录。The answer comes back to WXEntryActivity, which exchanges the code for a login.
 */
public class WXApiUtils {

    /**
     * 注册到微信，the api is kept in AppConfig.wxApi.
     */
    public static void regToWx(Context context) {
        AppConfig.wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppConfig.wxAppId, true);
        AppConfig.wxApi.registerApp(AppConfig.wxAppId);
    }

    /**
     * 发起微信授权登录请求
     */
    public static void wxAuthLogin() {
        // The one-click login page calls this without a screen having registered first.
        if (AppConfig.wxApi == null) {
            regToWx(BaseApplication.mContext);
        }
        if (!AppConfig.wxApi.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        AppConfig.wxApi.sendReq(req);
    }
}
