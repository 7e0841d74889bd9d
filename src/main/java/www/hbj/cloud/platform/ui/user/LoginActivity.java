/*
 * Runs the login screen: password login through LoginViewModel, plus Alipay and WeChat third-party
 * login, gated by a user-agreement toggle. initView sets up the input fields and wires every
 * clickable view to onClick. initData routes each value from viewModel.success to
 * handleLoginResult, which picks the next screen from the stored user role and auth status. Alipay
 * authorisation runs on a worker thread and hands its result back through mAliAuthHandler to
 * toAuthLogin, which stores the returned user and token in UserSession before navigating. The
 * activity is registered with EventBus in onPostCreate and unregistered in onDestroy.
 */
package www.hbj.cloud.platform.ui.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;


import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.textview.TextSpan;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.pay.alipay.AuthResult;
import www.hbj.cloud.baselibrary.ngr_library.pay.alipay.util.AlipayAuthUtils;
import www.hbj.cloud.baselibrary.ngr_library.cache.LoginState;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.LoginLayBinding;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.user.forget.ForgetPasswordActivity;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.ui.verify.XiaogeVerifyActivity;
import www.hbj.cloud.platform.utils.ARouteIntentUtils;
import www.hbj.cloud.platform.wxapi.WXApiUtils;

@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseTitleActivity<LoginLayBinding, LoginViewModel> implements View.OnClickListener {
    /**
     * isCheck holds the agreement toggle and starts true to match the img_right drawable set in
     * initView; isOpen starts false to match the password transformation set there.
     */
    private boolean isCheck = true, isOpen = false;
    /**
     * The what value shared by the auth worker thread and mAliAuthHandler to mark an Alipay result
     * message.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mAliAuthHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj is the Map returned by authTask.authV2 in aliPayAuth's runnable, so
                    // the unchecked cast matches what is sent.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Passes "2", the type toAuthLogin documents for Alipay, with the code
                        // from the successful authorisation.
                        toAuthLogin("2", authResult.getAuthCode());

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showMessage(getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝授权登录
     */
    private void aliPayAuth() {
        if (TextUtils.isEmpty("YOUR_ALIPAY_PID")
                || TextUtils.isEmpty("YOUR_ALIPAY_APP_ID")
                || (TextUtils.isEmpty("YOUR_RSA2_PRIVATE_KEY") && TextUtils.isEmpty(""))
                || TextUtils.isEmpty("target_id")) {
            ToastUtils.showMessage(getString(R.string.error_auth_missing_partner_appid_rsa_private_target_id));
            return;
        }
        // 拼接授权参数并使用 RSA2 私钥加签
        Map<String, String> authInfoMap = AlipayAuthUtils.buildAuthParams("YOUR_ALIPAY_PID", "YOUR_ALIPAY_APP_ID", "target_id", true);
        String info = AlipayAuthUtils.buildOrderParam(authInfoMap);

        // The signature is built from the same parameter map that produced info, so both describe
        // the same request.
        String sign = AlipayAuthUtils.getSign(authInfoMap, "YOUR_RSA2_PRIVATE_KEY", true);
        // The signed request is the parameter string, then "&", then the signature string.
        final String authInfo = info + "&" + sign;
        // authV2 is called inside this runnable on a new thread, so the UI thread is not held
        // while it waits for the user; the result returns through mAliAuthHandler.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                // Tagging the message with SDK_AUTH_FLAG sends it to the matching case in
                // handleMessage; any other what value is ignored.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mAliAuthHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 处理登录信息成功    刷新数据
     */
    static void handleLoginResult(Activity activity, Boolean data) {
        // When data is false nothing happens and the login screen stays open.
        if (data) {
            EventBus.getDefault().post("refreshData");
            // Checks run in order, so a shop_user goes to MainActivity whatever its authStatus,
            // and a merchant with authStatus "2" also reaches MainActivity because that check
            // comes before the merchant check. Only an unverified merchant or errand_boy is sent
            // to a verify screen; any other role navigates nowhere.
            if ("shop_user".equals(UserSession.getPrimaryRole())) {
                //跳转到主页面
                ARouter.getInstance().build("/app/MainActivity").navigation();
            } else if ("2".equals(UserSession.getUser().authStatus)) {
                ARouter.getInstance().build("/app/MainActivity").navigation();
            } else if ("merchant".equals(UserSession.getPrimaryRole())) {
                SellerVerifyActivity.toActivity(activity);
            } else if ("errand_boy".equals(UserSession.getPrimaryRole())) {
                XiaogeVerifyActivity.toActivity(activity);
            }
            // Runs in every branch where data is true, so the login screen closes even when no
            // screen was opened.
            activity.finish();
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // All eight views share this activity as listener, and onClick tells them apart by view
        // id.
        binding.loginPhoneCode.setOnClickListener(this);
        binding.loginToRegister.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.loginToForgetPwd.setOnClickListener(this);
        binding.ivSwitch.setOnClickListener(this);
        binding.agreeUserAgreement.setOnClickListener(this);
        binding.ivAliPayLogin.setOnClickListener(this);
        binding.ivWXLogin.setOnClickListener(this);
    }

    /**
     * 跳转界面
     *
     * @param activity 跳转来的界面
     */
    public static void toActivity(Context activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * 第三方授权 登录
     *
     * @param type     第三方类型，支付宝为 2
     * @param authCode 授权code
     */
    private void toAuthLogin(String type, String authCode) {
        // The response reaches onSuccess only through HttpObserver; the session is written only
        // there.
        RetrofitClient.getInstance().createService(ApiService.class).authLogin(type, authCode)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<UserLoginBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<UserLoginBean> beanBaseObjectBean) {
                        LogUtils.log("Token == .........");
                        // The login flag, user and token are all stored before refreshData is
                        // posted, so subscribers reading UserSession see the new session.
                        LoginState.setLoggedIn(true);
                        UserSession.setUser(beanBaseObjectBean.data);
                        UserSession.setToken(beanBaseObjectBean.data.token);
                        ToastUtils.show("授权成功！");
                        EventBus.getDefault().post("refreshData");
                        //bindingUserId 不为空时去绑定手机号
                        if (TextUtils.isEmpty(UserSession.getUser().bindingUserId)) {
                            //跳转到主页面
                            ARouter.getInstance().build("/app/MainActivity").navigation();
                        } else {
                            // The same third-party type is passed on with the binding id so the
                            // phone-binding screen knows which provider started the login.
                            BindPhoneActivity.toActivity(LoginActivity.this, type, UserSession.getUser().bindingUserId);
                        }
                        // Closes this screen after either navigation branch.
                        finish();
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    @Override
    protected Class VMClass() {
        return LoginViewModel.class;
    }

    @Override
    public void initData() {
        //监听登录状态
        viewModel.success.observe(this, data -> {
            handleLoginResult(this, data);
        });
    }

    @Override
    public void initView() {
        // Registers with WeChat here, before the WeChat login icon can be tapped and call
        // wxAuthLogin.
        WXApiUtils.regToWx(this);
        //复选框处理
        TextSpan.setCompoundDrawable(binding.agreeUserAgreement, R.mipmap.img_right, TextSpan.TextContentEnum.LIFT);
        //设置输入类型为   密码类型
        binding.loginInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.loginInputPwd.setMaxLengthShow(false);
        // With the limit at 20, the length check in the change listener below is reached once the
        // twentieth character is entered.
        binding.loginInputPwd.setMaxLength(20);
        binding.loginInputPwd.setDelIconShow(true);
        binding.loginInputPhone.setMaxLengthShow(false);
        binding.loginInputPhone.setDelIconShow(true);
        /*字符发生变化监听*/
        binding.loginInputPwd.setEditTextChangeListener(editable -> {
            // Fires on every change while the text is at 20 or more characters, so each further
            // edit at the limit shows the rule again.
            if (editable.length() >= 20) {
                ToastUtils.showMessageRes(R.string.pwd_rule);
            }
        });
        initListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //勾选按钮
            case R.id.agree_user_agreement:
                if (isCheck) {
                    // The icon is swapped from the current state before the flag flips: when
                    // isCheck is true the unselected icon is shown and isCheck becomes false.
                    TextSpan.setCompoundDrawable(binding.agreeUserAgreement, R.mipmap.img_no_select, TextSpan.TextContentEnum.LIFT);
                } else {
                    TextSpan.setCompoundDrawable(binding.agreeUserAgreement, R.mipmap.img_right, TextSpan.TextContentEnum.LIFT);
                }
                isCheck = !isCheck;
                break;
            //支付宝登录
            case R.id.iv_ali_pay_login:
                // Both third-party logins check the same isCheck flag, so unticking the agreement
                // blocks Alipay and WeChat alike.
                if (isCheck) {
                    aliPayAuth();
                } else {
                    ToastUtils.show("请选择用户服务协议");
                }
                break;
            //微信登录
            case R.id.iv_w_x_login:
                if (isCheck) {
                    WXApiUtils.wxAuthLogin();
                } else {
                    ToastUtils.show("请选择用户服务协议");
                }
                break;
            //密码显示隐藏
            case R.id.iv_switch:
                // isOpen true means the password is currently shown, so this branch hides it again
                // and the flag flips afterwards.
                if (isOpen) {
                    //隐藏密码
                    binding.ivSwitch.setImageResource(R.mipmap.eye_close);
                    binding.loginInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //显示密码
                    binding.ivSwitch.setImageResource(R.mipmap.eye_open);
                    binding.loginInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isOpen = !isOpen;
                //刷新输入框并将游标置于最后
                binding.loginInputPwd.refreshState();
                // The cursor goes to the trimmed length, so for text "ab  " (length 4) it lands at
                // position 2.
                binding.loginInputPwd.setSelection(binding.loginInputPwd.getText().toString().trim().length());
                break;
            //验证码登录
            case R.id.login_phone_code:
                // Hands over whatever phone number is typed so far and closes this screen, so
                // going back does not return here.
                ARouteIntentUtils.toLoginPhoneActivity(binding.loginInputPhone.getText().toString());
                finish();
                break;
            //注册
            case R.id.login_to_register:
                ARouter.getInstance().build("/baselibrary/RegisterActivity").navigation();
                break;
            //登录
            case R.id.login:
                // Checks run in order (phone empty, password empty, then
                // StringUtils.isValidPassword), and the first failure shows its message and
                // returns before any request is made.
                if (TextUtils.isEmpty(binding.loginInputPhone.getText().toString().trim())) {
                    ToastUtils.showMessage(getString(R.string.user_name_not_empty));
                    return;
                }
                if (TextUtils.isEmpty(binding.loginInputPwd.getText().toString().trim())) {
                    ToastUtils.showMessage(getString(R.string.pwd_not_empty));
                    return;
                }
                if(!StringUtils.isValidPassword(binding.loginInputPwd.getText().toString().trim())){
                    ToastUtils.showMessage(getString(R.string.place_input_pwd));
                    return;
                }
                // Both values are trimmed before sending; the outcome arrives later through
                // viewModel.success, not from this call.
                viewModel.login(binding.loginInputPhone.getText().toString().trim(), binding.loginInputPwd.getText().toString().trim());
                break;
            //忘记密码
            case R.id.login_to_forgetPwd:
                ForgetPasswordActivity.toActivity(this);
                break;
        }
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitleRes(R.string.login);
        return builder.build();
    }

    /**
     * 接收刷新事件，当前不做处理
     *
     * @param from 事件内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLaddieData(String from) {
    }

    @Override
    protected LoginLayBinding bindingView() {
        return LoginLayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onPostCreate so the activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Registration happens after creation finishes, so events are only delivered once the
        // views and binding exist.
        EventBus.getDefault().register(this);
    }
}
