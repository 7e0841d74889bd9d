/*
 * Binds a phone number in one of two modes, chosen by the "loginTye" intent extra. With no extra,
 * commit calls bindingPhone for the current account, and every complete 11-character number typed
 * is checked as it is entered. With the extra, commit calls bindingUser with the number, the code,
 * the login type and userId. Send-code validates the number, starts a countdown of 30 on the
 * button and asks the model to send a code. The screen finishes when the model's success LiveData
 * turns true, and onDestroy cancels the shared countdown.
 */
package www.hbj.cloud.platform.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.CountDownUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.BindPhoneLayBinding;

/**
 * <p>
 * 绑定手机
 * <p>
 */
@Route(path = "/baselibrary/BindPhoneActivity")
public class BindPhoneActivity extends BaseBarActivity<BindPhoneLayBinding, BindPhoneModel> {
    /**
     * This is the login type from the intent. When it is null or empty, the screen uses the plain
     * bind mode for the current account.
     */
    private String loginTye;
    /**
     * This value is only used by the bindingUser path, where it is sent as the user id.
     */
    private String userId;
    /**
     * Both the commit handler and the send-code handler overwrite this value with the trimmed
     * input on every click.
     */
    private String phoneNum;

    @Override
    protected Class<BindPhoneModel> VMClass() {
        return BindPhoneModel.class;
    }

    @Override
    public void initData() {
        // The model's success starts as FALSE, and that first value is delivered on observe.
        // finishIfSucceeded ignores it, so the screen closes only after a bind call posts true.
        viewModel.success.observe(this, aBoolean -> {
            finishIfSucceeded(aBoolean);
        });
    }

    @Override
    public void initView() {
        // Both extras are null when the screen is opened through toActivity(Context), and
        // TextUtils.isEmpty treats null as empty.
        loginTye = getIntent().getStringExtra("loginTye");
        userId = getIntent().getStringExtra("userId");
        setPaddingTop(binding.barView.barLayout);
        binding.barView.back.setOnClickListener(view -> {
            onBackClicked(view);
        });
        binding.barView.titleView.setText("绑定手机");
        binding.bindInputPhone.setMaxLengthShow(false);
        // The 11-character limit matches the length that onPhoneTextChanged waits for before it
        // checks the number.
        binding.bindInputPhone.setMaxLength(11);
        binding.bindInputPhone.setDelIconShow(true);

        binding.bindInputCode.setMaxLengthShow(false);
        binding.bindInputCode.setMaxLength(6);
        binding.bindInputCode.setDelIconShow(true);
        // The live number check is registered only in the plain bind mode.
        if (TextUtils.isEmpty(loginTye)) {
            binding.bindInputPhone.setEditTextChangeListener(text -> {
                onPhoneTextChanged(text);
            });
        }
        binding.commit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                phoneNum = binding.bindInputPhone.getText().toString().trim();
                String codeNum = binding.bindInputCode.getText().toString().trim();


                // The validation order matches BindEmailActivity: empty number, then format, then
                // empty code. The first failure shows a toast and stops the submit.
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.show(getString(R.string.phone_not_empty));
                    return;
                }
                if (!StringUtils.isValidFormat(phoneNum)) {
                    ToastUtils.show(getString(R.string.place_correct_pone));
                    return;
                }
                if (TextUtils.isEmpty(codeNum)) {
                    ToastUtils.show(getString(R.string.phone_code_not_empty));
                    return;
                }
                // The same inputs go to one of two endpoints, chosen by whether a login type was
                // passed in.
                if (TextUtils.isEmpty(loginTye)) {
                    viewModel.bindingPhone(phoneNum, codeNum);
                } else {
                    viewModel.bindingUser(phoneNum, codeNum, loginTye, userId);
                }

            }
        });

        binding.sendCode.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                phoneNum = binding.bindInputPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.show(getString(R.string.phone_not_empty));
                    return;
                }
                if (!StringUtils.isValidFormat(phoneNum)) {
                    ToastUtils.show(getString(R.string.place_correct_pone));
                    return;
                }
                // The countdown starts only after both checks pass, and it starts before the send
                // request is issued.
                CountDownUtils.getInstance().startCountDown(binding.sendCode, 30L);

                //发送验证码到手机
                viewModel.sendCode(phoneNum);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared countdown is cancelled when this screen is destroyed, so it does not keep
        // running on this screen's button.
        CountDownUtils.getInstance().cancel();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBgColor(R.color.white);
    }

    @Override
    protected BindPhoneLayBinding bindingView() {
        return BindPhoneLayBinding.inflate(getLayoutInflater());
    }

    /**
     * Passing a login type and a user id opens the screen in the bindingUser mode.
     */
    public static void toActivity(Context context, String loginTye, String userId) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("loginTye", loginTye);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * With no extras, the screen opens in the plain bind mode.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    /**
     * 完成绑定操作
     */
    private void finishIfSucceeded(Boolean aBoolean) {
        // This unboxes the value. The shown code only ever stores TRUE or FALSE in success, never
        // null.
        if (aBoolean) {
            finish();
        }
    }

    /**
     * 监听左上角操作
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 监听手机输入框变化，检查手机号格式正确性
     */
    private void onPhoneTextChanged(String text) {
        // Nothing happens until the text is exactly 11 characters long. For example, ten typed
        // digits are ignored, and the eleventh runs the format check and then checkPhone.
        if (text.length() == 11) {
            if (!StringUtils.isValidFormat(text)) {
                ToastUtils.show("手机号格式不正确");
                return;
            }
            // 检查手机号
            viewModel.checkPhone(text);
        }
    }
}
