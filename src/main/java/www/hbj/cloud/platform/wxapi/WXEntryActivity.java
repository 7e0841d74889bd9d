/*
 * Receives WeChat SDK callbacks: on creation it hands its intent to the WeChat API, which calls
 * onResp, and every response finishes the activity. A successful authorization response passes its
 * code to the server's authLogin call. The result is saved as the logged-in session, and the app
 * then routes either to the main screen or to phone binding. The activity also stays registered on
 * EventBus while alive.
 */
package www.hbj.cloud.platform.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;


import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.cache.LoginState;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.user.BindPhoneActivity;

/**
 * 微信第三方授权回调接口
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;


    /**
     * Sends the code with type "1" to authLogin. On success it stores the login flag, user and
     * token and posts "refreshData". It then opens MainActivity when bindingUserId is empty and a
     * token exists, or BindPhoneActivity with that id otherwise.
     */
    private void getData(String code){
        RetrofitClient.getInstance().createService(ApiService.class).authLogin("1", code)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<UserLoginBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<UserLoginBean> t) {
                        LogUtils.info("Token == .........");
                        //微信授权登陆成功保存用户数据
                        LoginState.setLoggedIn(true);
                        UserSession.setUser(t.data);
                        UserSession.setToken(t.data.token);
                        ToastUtils.showToast("授权成功！");
                        EventBus.getDefault().post("refreshData");
                        if(TextUtils.isEmpty(UserSession.getUser().bindingUserId)) {
                            if (!TextUtils.isEmpty(UserSession.getToken()))
                                ARouter.getInstance().build("/app/MainActivity").navigation();
                        }else {
                            BindPhoneActivity.toActivity(WXEntryActivity.this, "1", UserSession.getUser().bindingUserId);
                        }
                    }
                    @Override
                    protected void onFailure(String errorMsg) {
                    }
                });
    }


    /**
     * Branches on the response type: type 5 posts PayStatus(1) and shows a payment toast, type 1
     * exchanges the code for a login, and any other type is ignored.
     */
    private void operationType(int errCode, String code) {

        if(5 == errCode) {
            EventBus.getDefault().post(new PayUtil.PayStatus(1));
            ToastUtils.show("支付成功");
        }else if(1 == errCode){
              getData(code);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId);
        api.handleIntent(getIntent(), this);
        // Registration succeeds because the class declares a @Subscribe method; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.debug("WXTest == onResp file");
    }

    @Override
    public void onResp(BaseResp resp) {
        // Denied, cancelled and unknown results are only logged; only ERR_OK is acted on.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LogUtils.debug("WXTest onResp ERR_AUTH_DENIbED");
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.debug("WXTest onResp ERR_USER_CANCEL ");
                break;

            case BaseResp.ErrCode.ERR_OK:
                LogUtils.debug("WXTest == onResp OK");
                // Only an authorization response carries a code, so other successful response
                // kinds are logged and otherwise ignored.
                if (resp instanceof SendAuth.Resp) {
                    String respCode = ((SendAuth.Resp) resp).code;
                    operationType(resp.getType(), respCode);
                }
                break;

            default:
                LogUtils.debug("WXTest onResp default errCode " + resp.errCode);
                break;
        }
        // The activity finishes after every response, even before an authLogin request started
        // above has returned.
        finish();
    }

    /**
     * Receives every String posted on the default bus while registered, including getData's
     * "refreshData", and ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLaddieData(String msg){
    }
}
