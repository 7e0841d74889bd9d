/*
 * Logs in with a phone number and an SMS code, and offers password, register and WeChat routes.
 * resloveIntent reads the optional "phone" extra, and initView uses it to prefill the number, sets
 * the inputs' limits and sends every button to onClick. onClick validates the input and calls
 * viewModel.sendCode or viewModel.codeLogin; the result arrives on viewModel.success and is passed
 * to LoginActivity.handleLoginResult. The isCheck flag, toggled by the agreement row, must be set
 * for both code login and WeChat login. The send-code countdown is started on a shared
 * CountDownUtils instance and cancelled in onDestroy.
 */
package www.hbj.cloud.platform.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.textview.TextSpan;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.CountDownUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.LoginCodeLayBinding;
import www.hbj.cloud.platform.utils.ARouteIntentUtils;
import www.hbj.cloud.platform.wxapi.WXApiUtils;

/**
 * 验证码登录。Reached from the password login (with the typed number as "phone") and from the
 * one-click login page.
 */
@Route(path = "/baselibrary/LoginPhoneCodeActivity")
public class LoginPhoneCodeActivity extends BaseTitleActivity<LoginCodeLayBinding, LoginViewModel> implements View.OnClickListener {
    /**
     * Starts true, matching the img_right drawable that initView puts on the agreement row.
     */
    private boolean isCheck = true;
    /**
     * Null when the screen is opened through toActivity, which adds no extras.
     */
    private String phone;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, LoginPhoneCodeActivity.class));
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        // initView prefills the phone input only when this value is non-empty.
        phone = intent.getStringExtra("phone");
    }

    @Override
    protected Class<LoginViewModel> VMClass() {
        return LoginViewModel.class;
    }

    @Override
    protected LoginCodeLayBinding bindingView() {
        return LoginCodeLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitleRes(R.string.login);
        return builder.build();
    }

    @Override
    public void initView() {
        // Runs each time the screen is created, before any tap on the WeChat button can call
        // wxAuthLogin.
        WXApiUtils.regToWx(this);
        TextSpan.setCompoundDrawable(binding.agreeUserAgreement, R.mipmap.img_right, TextSpan.TextContentEnum.LIFT);
        binding.loginInputPhone.setMaxLengthShow(false);
        // Input caps: 11 digits for the number and, below, 6 characters for the code.
        binding.loginInputPhone.setMaxLength(11);
        binding.loginInputPhone.setDelIconShow(true);
        binding.loginInputCode.setMaxLengthShow(false);
        binding.loginInputCode.setMaxLength(6);
        binding.loginInputCode.setDelIconShow(true);
        if (!TextUtils.isEmpty(phone)) {
            binding.loginInputPhone.setText(phone);
        }
        binding.loginSendCode.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.loginUserPwd.setOnClickListener(this);
        binding.loginToRegister.setOnClickListener(this);
        binding.agreeUserAgreement.setOnClickListener(this);
        binding.ivWXLogin.setOnClickListener(this);
    }

    @Override
    public void initData() {
        viewModel.success.observe(this, data -> LoginActivity.handleLoginResult(this, data));
    }

    @Override
    public void onClick(View v) {
        // Read and trimmed on every click; the password-login route passes it on as well.
        String phoneNum = binding.loginInputPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.agree_user_agreement:
                isCheck = !isCheck;
                // The drawable is the only visible sign of the agreement state, so it is swapped
                // on every toggle.
                TextSpan.setCompoundDrawable(binding.agreeUserAgreement, isCheck ? R.mipmap.img_right : R.mipmap.img_no_select, TextSpan.TextContentEnum.LIFT);
                break;
            //发送验证码
            case R.id.login_send_code:
                // Only the number's format is checked here, not the agreement. A bad number shows
                // a toast and starts no countdown.
                if (!StringUtils.isPhone(phoneNum)) {
                    ToastUtils.showToast(R.string.place_correct_pone);
                    return;
                }
                // The 30 second countdown on the button starts before the code request is sent.
                CountDownUtils.getInstance().startCountDown(binding.loginSendCode, 30L);
                viewModel.sendCode(phoneNum, "1");
                break;
            //登录
            case R.id.login:
                // Checks run in order: empty number, number format, empty code, then agreement;
                // the first that fails shows a toast and stops.
                String code = binding.loginInputCode.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showToast(R.string.phone_not_empty);
                    return;
                }
                if (!StringUtils.isPhone(phoneNum)) {
                    ToastUtils.showToast(R.string.place_correct_pone);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(R.string.phone_code_not_empty);
                    return;
                }
                if (!isCheck) {
                    ToastUtils.show("请选择用户服务协议");
                    return;
                }
                viewModel.codeLogin(phoneNum, code);
                break;
            //密码登录
            case R.id.login_user_pwd:
                // Hands over the typed number and closes this screen, so going back does not
                // return here.
                ARouteIntentUtils.toLoginActivity(phoneNum);
                finish();
                break;
            //注册
            case R.id.login_to_register:
                // This screen stays open beneath the register screen.
                ARouter.getInstance().build("/baselibrary/RegisterActivity").navigation();
                break;
            //微信登录
            case R.id.iv_w_x_login:
                // WeChat login is blocked by the same agreement flag as code login.
                if (isCheck) {
                    WXApiUtils.wxAuthLogin();
                } else {
                    ToastUtils.show("请选择用户服务协议");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared countdown was given this screen's button, so it is stopped when the screen is
        // destroyed.
        CountDownUtils.getInstance().cancel();
    }
}
