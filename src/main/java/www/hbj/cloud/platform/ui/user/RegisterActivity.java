/*
 * Drives the sign-up screen by collecting phone, SMS code, password, confirmation, an optional
 * avatar, one of three roles and agreement consent, then passing them to LoginViewModel.register.
 * Text listeners give early feedback while typing. submitRegister re-reads and re-checks every
 * field, so its checks are the ones that gate the request. Observers set in initData handle the
 * outcome: registerSuccess starts a login with the submitted phone and password, and success
 * closes the loading dialog and routes by role. The avatar comes in as an EventBus photo event, is
 * uploaded through OSSUtils, and its URL returns through backUrl.
 */
package www.hbj.cloud.platform.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.ActivityStack;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.baselibrary.ngr_library.component.textview.TextSpan;
import www.hbj.cloud.baselibrary.ngr_library.cache.LoginState;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgSingleSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.CountDownUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.RegisterLayBinding;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.ui.verify.XiaogeVerifyActivity;
import www.hbj.cloud.platform.utils.OSSUtils;

/**
 * @desc: 用户注册
 */
@Route(path = "/baselibrary/RegisterActivity")
public class RegisterActivity extends BaseTitleActivity<RegisterLayBinding, LoginViewModel> implements OSSUtils.OSSImageUrlBack, View.OnClickListener {

    /**
     * Role code sent with the registration. -1 means no role button has been tapped yet, which
     * submitRegister treats as a missing choice and answers by showing tipContent.
     */
    private int roleId = -1;
    private String phoneCode;
    private String pwd;
    private String prePwd;
    /**
     * URL of the uploaded avatar, set by backUrl. It stays empty when no photo is chosen and is
     * passed to register as it is.
     */
    private String imageHeadUrl = "";
    /**
     * Agreement consent, flipped by each tap on agreeUserAgreement. submitRegister refuses to
     * continue while it is false.
     */
    private boolean isCheck;
    /**
     * Set by submitRegister and read again by loginAfterRegister, so the login after registration
     * uses the number that was actually submitted.
     */
    private String phoneNum;
    /**
     * True while the password field shows plain text. It starts false because initView masks both
     * password fields.
     */
    private boolean isOpen1;
    private boolean isOpen2;

    @Override
    protected RegisterLayBinding bindingView() {
        return RegisterLayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class VMClass() {
        return LoginViewModel.class;
    }

    @Override
    public void initData() {
        // The two signals are separate: success drives the final toast and navigation, and
        // registerSuccess triggers the follow-up login.
        viewModel.success.observe(this, aBoolean -> handleRegisterResult(aBoolean));
        viewModel.registerSuccess.observe(this, aBoolean -> loginAfterRegister(aBoolean));

    }

    @Override
    public void initView() {
        // Subscribes payStatus to photo-selection events. onDestroy unregisters, so the two calls
        // must stay paired if either one moves.
        EventBus.getDefault().register(this);

        binding.registerUserName1.setOnClickListener(this);
        binding.registerUserName2.setOnClickListener(this);
        binding.registerUserName3.setOnClickListener(this);

        binding.agreeUserAgreement.setOnClickListener(this);
        binding.ivSwitch1.setOnClickListener(this);
        binding.ivSwitch2.setOnClickListener(this);

        // The phone field is capped at 11 characters and the code field at 6, each with its
        // counter hidden and a delete icon shown.
        binding.registerInputPhone.setMaxLengthShow(false);
        binding.registerInputPhone.setMaxLength(11);
        binding.registerInputPhone.setDelIconShow(true);
        binding.inputCode.setMaxLengthShow(false);
        binding.inputCode.setMaxLength(6);
        binding.inputCode.setDelIconShow(true);

        binding.registerInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//密文显示
        binding.registerInputPwd.setMaxLengthShow(false);
        binding.registerInputPwd.setMaxLength(20);
        binding.registerInputPwd.setDelIconShow(true);
        binding.registerInputConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//密文显示
        binding.registerInputConfirmPwd.setMaxLengthShow(false);
        binding.registerInputConfirmPwd.setMaxLength(20);
        binding.registerInputConfirmPwd.setDelIconShow(true);

        // Validation runs only when the length reaches exactly 11, the cap set above, so a partial
        // number gives no toast. A well-formed number goes to checkPhone at once; for example,
        // typing the eleventh digit of a valid number triggers one check.
        binding.registerInputPhone.setEditTextChangeListener(new SysEditText.OnTextChangeListener() {
            @Override
            public void onChangeListener(String s) {
                //判断手机号码是否正确
                if (s.length() == 11) {
                    boolean phone = StringUtils.isPhone(s);
                    if (!phone) {
                        ToastUtils.showToast("手机号格式不正确");
                    } else {
                        viewModel.checkPhone(s);
                    }
                }
            }
        });
        binding.registerInputPwd.setEditTextChangeListener(new SysEditText.OnTextChangeListener() {
            @Override
            public void onChangeListener(String s) {
                // pwd changes only when the text starts with a letter and is 6 to 20 characters
                // long; otherwise the last accepted value is kept. For example, "a1234" leaves pwd
                // unchanged and "a12345" stores it.
                boolean isLetterStart = StringUtils.startsWithLetter(s);
                if (!isLetterStart) {
                    ToastUtils.showToast("首字符必须是字母哟！");

                } else {
                    if (s.length() >= 6 && s.length() <= 20) {
                        pwd = s;
                    }

                }
            }
        });
        binding.registerInputConfirmPwd.setEditTextChangeListener(new SysEditText.OnTextChangeListener() {
            @Override
            public void onChangeListener(String s) {
                boolean isLetterStart = StringUtils.startsWithLetter(s);
                if (!isLetterStart) {
                    ToastUtils.showToast("首字符必须是字母哟！");

                } else {
                    // Checks begin only once pwd holds an accepted value and the confirmation is 6
                    // to 20 characters long. While the confirmation is shorter than pwd, it is
                    // stored without being compared. Once it is as long or longer and differs, the
                    // toast shows and prePwd keeps its earlier value. For example, with pwd
                    // "abc123", typing "abc12" stores it and "abc124" shows the toast.
                    if (!TextUtils.isEmpty(pwd)) {
                        if (s.length() >= 6 && s.length() <= 20) {//6到20位的话
                            if (s.length() >= pwd.length()) {
                                if (!s.equals(pwd)) {
                                    ToastUtils.showToast("两次输入密码不一致，请重新输入");
                                    return;
                                }
                            }
                            prePwd = s;
                        }
                    }
                }

            }

        });

        // Makes the agreement text clickable so it opens the user agreement page, while the view's
        // own click listener, set earlier, toggles consent.
        TextSpan.setDefaultColorClickableBookTitle(binding.agreeUserAgreement, () -> openUserAgreement());
        // Sending a code and submitting are wired as lambdas, separate from the onClick switch
        // that handles the role, avatar, consent and eye buttons.
        binding.registSendCode.setOnClickListener(view -> sendCode(view));
        binding.registerHead.setOnClickListener(this);
        binding.register.setOnClickListener(view -> submitRegister(view));
    }

    /**
     * 注册之后，要使用登录跳转
     */
    private void loginAfterRegister(Boolean o) {
        // Finishes LoginActivity through ActivityStack, then logs in with the phone and password
        // captured by submitRegister. A false result does nothing.
        if (o) {
            ActivityStack.finishActivity(LoginActivity.class);
            //还是需要通过登录跳转到对应的界面中
            viewModel.login(phoneNum, pwd);
        }

    }


    private void handleRegisterResult(Boolean aBoolean) {
        // The dialog is dismissed on both outcomes. A false result does only this and leaves the
        // screen open for another attempt.
        LoadingDialog.dismissDelayed();
        if (aBoolean) {
            ToastUtils.showToast("注册成功");
            // Routing order: shop_user goes straight to MainActivity. Any other role also goes
            // there if authStatus is "2"; otherwise merchant opens SellerVerifyActivity and
            // errand_boy opens XiaogeVerifyActivity. A role matching none of these navigates
            // nowhere, but the screen still finishes.
            if ("shop_user".equals(UserSession.getPrimaryRole())) {
                //普通用户的，不需要申请操作
                ARouter.getInstance().build("/app/MainActivity").navigation();
            } else {
                if ("2".equals(UserSession.getUser().authStatus)) {
                    ARouter.getInstance().build("/app/MainActivity").navigation();
                } else if ("merchant".equals(UserSession.getPrimaryRole())) {
                    SellerVerifyActivity.toActivity(RegisterActivity.this);
                } else if ("errand_boy".equals(UserSession.getPrimaryRole())) {
                    XiaogeVerifyActivity.toActivity(RegisterActivity.this);
                }
            }
            LogUtils.info("isLogin === " + LoginState.isLoggedIn());
            finish();
        }
    }

    private void openUserAgreement() {
        // 用户协议
        WebViewActivity.open(RegisterActivity.this, AppConfig.userProtocolUrl, true, "犀牛找车用户协议");
    }

    private void sendCode(View view) {
        // The countdown on the send button starts with no check on the phone text. That text is
        // trimmed and sent with type "2" without any format validation here.
        CountDownUtils.getInstance().startCountDown(binding.registSendCode, 30L);
        String equipCode = binding.registerInputPhone.getText().toString().trim();
        //验证码的类型
        viewModel.sendCode(equipCode, "2");

    }

    private void submitRegister(View view) {
        // Re-reads every field and overwrites pwd and prePwd from the raw text, replacing the
        // values kept by the text listeners. Checks run in screen order, and the first failure
        // shows its toast and stops.
        phoneNum = binding.registerInputPhone.getText().toString().trim();
        phoneCode = binding.inputCode.getText().toString().trim();
        pwd = binding.registerInputPwd.getText().toString().trim();
        prePwd = binding.registerInputConfirmPwd.getText().toString().trim();
        //判断选项输入的值
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(R.string.phone_not_empty);
            return;
        }
        boolean phone = StringUtils.isPhone(phoneNum);
        if (!phone) {
            ToastUtils.showToast(R.string.place_correct_pone);
            return;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.showToast(R.string.phone_code_not_empty);
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(R.string.place_input_pwd);
            return;
        }
        // Both entries must each pass isValidPassword before they are compared for equality.
        boolean password = StringUtils.isValidPassword(pwd);
        if (!password) {
            ToastUtils.showToast(R.string.place_input_pwd);
            return;
        }

        if (TextUtils.isEmpty(prePwd)) {
            ToastUtils.showToast(R.string.place_input_pwd);
            return;
        }
         password = StringUtils.isValidPassword(prePwd);
        if (!password) {
            ToastUtils.showToast(R.string.place_input_pwd);
            return;
        }

        if (!(pwd.equals(prePwd))) {
            ToastUtils.showToast(R.string.input_pwd_not_same);
            return;
        }
        // Consent and role are checked last, after every field check has passed.
        if (!isCheck) {
            ToastUtils.showToast("请先选择并同意用户协议");
            return;
        }
        // If no role is chosen, tipContent is shown. Otherwise roleId goes to register as a
        // decimal string, along with imageHeadUrl and this activity; for example, 103 becomes
        // "103".
        if (-1 == roleId) {
            binding.tipContent.setVisibility(View.VISIBLE);
            return;
        }
        //执行注册
        viewModel.register(imageHeadUrl, phoneNum, pwd,roleId+"", phoneCode, this);

    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitleRes(R.string.register);
        return builder.build();
    }

    @Override
    public void onClick(View v) {
        // Each role button stores its code (first button 103, second 102, third 101), hides
        // tipContent and restyles all three buttons so only the tapped one is highlighted.
        switch (v.getId()) {
            case R.id.register_user_name_1:
                roleId = 103;
                binding.tipContent.setVisibility(View.GONE);
                // Only the selected button gets the corner radius, white text and c_0077ff fill.
                // The other two are reset to a white fill and c_2e22 text.
                binding.registerUserName1.getDelegate().setCornerRadius(4);
                binding.registerUserName1.setTextColor(getColorResources(R.color.white));
                binding.registerUserName1.getDelegate().setBackgroundColor(getColorResources(R.color.c_0077ff));

                binding.registerUserName2.getDelegate().setBackgroundColor(getColorResources(R.color.white));
                binding.registerUserName3.getDelegate().setBackgroundColor(getColorResources(R.color.white));
                binding.registerUserName2.setTextColor(getColorResources(R.color.c_2e22));
                binding.registerUserName3.setTextColor(getColorResources(R.color.c_2e22));

                break;
            case R.id.register_user_name_2:
                roleId = 102;
                binding.tipContent.setVisibility(View.GONE);
                binding.registerUserName2.getDelegate().setCornerRadius(4);
                binding.registerUserName2.setTextColor(getColorResources(R.color.white));
                binding.registerUserName2.getDelegate().setBackgroundColor(getColorResources(R.color.c_0077ff));

                binding.registerUserName3.getDelegate().setBackgroundColor(getColorResources(R.color.white));
                binding.registerUserName1.getDelegate().setBackgroundColor(getColorResources(R.color.white));
                binding.registerUserName3.setTextColor(getColorResources(R.color.c_2e22));
                binding.registerUserName1.setTextColor(getColorResources(R.color.c_2e22));
                break;
            case R.id.register_user_name_3:
                roleId = 101;
                binding.tipContent.setVisibility(View.GONE);
                binding.registerUserName3.getDelegate().setCornerRadius(4);
                binding.registerUserName3.setTextColor(getColorResources(R.color.white));
                binding.registerUserName3.getDelegate().setBackgroundColor(getColorResources(R.color.c_0077ff));
                binding.registerUserName2.getDelegate().setBackgroundColor(getColorResources(R.color.white));
                binding.registerUserName1.getDelegate().setBackgroundColor(getColorResources(R.color.white));
                binding.registerUserName2.setTextColor(getColorResources(R.color.c_2e22));
                binding.registerUserName1.setTextColor(getColorResources(R.color.c_2e22));
                break;
            case R.id.register_head:
                //获取相册
                ImgSingleSelectActivity.startActivity(this);
                break;
            case R.id.agree_user_agreement://同意用户协议
                //获取当前选中的状态
                if (isCheck) {
                    TextSpan.setCompoundDrawable(binding.agreeUserAgreement, R.mipmap.img_no_select, TextSpan.TextContentEnum.LIFT);
                } else {
                    TextSpan.setCompoundDrawable(binding.agreeUserAgreement, R.mipmap.img_right, TextSpan.TextContentEnum.LIFT);
                }
                isCheck = !isCheck;
                break;

            case R.id.iv_switch_1://开关1
                // isOpen1 true means plain text is showing, so this tap masks it again. The flag
                // flips only after the icon and transformation have been set.
                if (isOpen1) {//开
                    //切换
                    binding.ivSwitch1.setImageResource(R.mipmap.eye_close);
                    //隐藏--->密文显示
                    binding.registerInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {//关
                    binding.ivSwitch1.setImageResource(R.mipmap.eye_open);
                    //密文显示--->隐藏
                    binding.registerInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isOpen1 = !isOpen1;
                // 更新View
                binding.registerInputPwd.refreshState();
                // 将光标移到最后
                binding.registerInputPwd.setSelection(binding.registerInputPwd.getText().toString().trim().length());
                break;
            case R.id.iv_switch_2://开关2
                // Same toggle as the first switch, applied to the confirmation field with its own
                // isOpen2 flag.
                if (isOpen2) {//开
                    //切换
                    binding.ivSwitch2.setImageResource(R.mipmap.eye_close);
                    //隐藏--->密文显示
                    binding.registerInputConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {//关
                    binding.ivSwitch2.setImageResource(R.mipmap.eye_open);
                    //密文显示--->隐藏
                    binding.registerInputConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isOpen2 = !isOpen2;
                // 更新View
                binding.registerInputConfirmPwd.refreshState();
                // 将光标移到最后
                binding.registerInputConfirmPwd.setSelection(binding.registerInputConfirmPwd.getText().toString().trim().length());
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the send-code countdown and drops the EventBus subscription made in initView.
        CountDownUtils.getInstance().cancel();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void backUrl(String url) {
        // Upload callback: shows the image on registerHead and keeps its URL for the next
        // submitRegister.
        ImageLoader.loadImage(this, url, binding.registerHead);
        imageHeadUrl = url;
        LogUtils.info("url == " + url);
    }


    /**
     * 选中头像后上传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(ImgSingleSelectActivity.SelectSinglePhotoEvent event) {
        // Uploads the picked image with this activity as the OSSImageUrlBack, so the result
        // returns through backUrl. The subscription mode delivers the event on the main thread.
        OSSUtils.uploadPhoto(RegisterActivity.this, event.img, this);
    }
}
