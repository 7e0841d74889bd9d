/*
 * Runs the forgot-password screen, where the user enters a phone number, a verification code and a
 * new password twice, then submits. The send-code button checks the phone number, asks
 * ForgetPasswordModel to send a code and starts a countdown on itself. The confirm button copies
 * all four inputs into fields, checks them in a fixed order and calls findPassword. The activity
 * observes the model's success LiveData and, once it turns true, opens the login screen with the
 * submitted phone number and closes. The two eye icons each flip their own flag to switch one
 * password field between masked and plain text.
 */
package www.hbj.cloud.platform.ui.user.forget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.CountDownUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ForgetPwdLayBinding;
import www.hbj.cloud.platform.utils.ARouteIntentUtils;

public class ForgetPasswordActivity extends BaseBarActivity<ForgetPwdLayBinding, ForgetPasswordModel> implements View.OnClickListener  {
    /**
     * True while the new-password field shows plain text; it starts false because initView masks
     * the field.
     */
    private boolean pwdEye = false;
    /**
     * True while the confirmation field shows plain text; it starts false for the same reason.
     */
    private boolean confirmPwdEye = false;
    /**
     * Set only by the confirm click, so phoneNum holds the number that was actually submitted when
     * onResetSuccess later reads it.
     */
    private String phoneNum, phoneCode, pwd, confirmPwd;

    @Override
    protected Class<ForgetPasswordModel> VMClass() {
        return ForgetPasswordModel.class;
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBgColor(R.color.white);
    }

    @Override
    protected ForgetPwdLayBinding bindingView() {
        return ForgetPwdLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // success starts as false, and LiveData hands its current value to a new observer, so
        // onResetSuccess is first called with false and must ignore it.
        viewModel.success.observe(this, aBoolean -> ForgetPasswordActivity.this.onResetSuccess(aBoolean));
    }

    private void onResetSuccess(Boolean aBoolean) {
        // Only a true, posted after a successful findPassword, moves on; false leaves the user on
        // the form.
        if (aBoolean) {
            ARouteIntentUtils.toLoginActivity(phoneNum);
            finish();
        }
    }

    @Override
    public void initView() {
        setPaddingTop(binding.barView.barLayout);
        binding.barView.back.setOnClickListener(v-> this.onBackClick(v));
        binding.barView.titleView.setText("忘记密码");

        // Both password fields start masked, as pwdEye/confirmPwdEye (false) say.
        binding.forgetInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.forgetInputConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.forgetInputPwd.setDelIconShow(true);
        binding.forgetInputConfirmPwd.setDelIconShow(true);
        binding.forgetInputPhone.setDelIconShow(true);
        binding.forgetInputCode.setDelIconShow(true);

        binding.forgetInputPhone.setMaxLengthShow(false);
        binding.forgetInputCode.setMaxLengthShow(false);

        binding.forgetInputPwd.setMaxLengthShow(false);
        // Both password fields cap input at 20 characters with the counter hidden; the phone and
        // code fields keep their default length.
        binding.forgetInputPwd.setMaxLength(20);

        binding.forgetInputConfirmPwd.setMaxLength(20);
        binding.forgetInputConfirmPwd.setMaxLengthShow(false);
        binding.ivPwdEye.setOnClickListener(this);
        binding.ivConfirmPwdEye.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);

        binding.forgetSendCode.setOnClickListener(v -> this.onSendCodeClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSendCodeClick(View v) {
        // Checks the trimmed phone number in two steps, empty and then format, showing the first
        // failing message and stopping.
        if (TextUtils.isEmpty(binding.forgetInputPhone.getText().toString().trim())) {
            ToastUtils.showToast(R.string.phone_not_empty);
            return;
        }
        if (!StringUtils.isPhone(binding.forgetInputPhone.getText().toString().trim())) {
            ToastUtils.showToast(R.string.place_correct_pone);
            return;
        }
        // "3" is passed through unchanged as the operation type of the code request.
        viewModel.sendCode(binding.forgetInputPhone.getText().toString().trim(),"3");
        // 设置计时
        CountDownUtils.getInstance().startCountDown(binding.forgetSendCode, 60L, new CountDownUtils.OnCountDownListener() {
            @Override
            public void back() {
                CountDownUtils.getInstance().cancel();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pwd_eye) {
            // pwdEye true means the text is currently visible, so this branch masks it again and
            // shows the closed eye; the else branch reveals it.
            if (pwdEye) {
                binding.forgetInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPwdEye.setImageResource(R.mipmap.eye_close);
            } else {
                binding.ivPwdEye.setImageResource(R.mipmap.eye_open);
                binding.forgetInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Refocusing the field and moving the cursor to the end lets typing continue at the
            // end of the text after the transformation method has been swapped.
            binding.forgetInputPwd.requestFocus();

            binding.forgetInputPwd.setSelection(binding.forgetInputPwd.getText().length());

            // The flag flips after the view has changed, so it matches what the field now shows.
            pwdEye = !pwdEye;

        } else if (id == R.id.iv_confirm_pwd_eye) {
            // Same toggle as above, driven by confirmPwdEye for the confirmation field.
            if (confirmPwdEye) {
                binding.ivConfirmPwdEye.setImageResource(R.mipmap.eye_close);
                binding.forgetInputConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.ivConfirmPwdEye.setImageResource(R.mipmap.eye_open);
                binding.forgetInputConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            binding.forgetInputConfirmPwd.requestFocus();

            binding.forgetInputConfirmPwd.setSelection(binding.forgetInputConfirmPwd.getText().length());
            confirmPwdEye = !confirmPwdEye;

        } else if (id == R.id.confirm) {
            // All four inputs are trimmed, so leading and trailing spaces never reach the checks
            // or the request.
            phoneNum = binding.forgetInputPhone.getText().toString().trim();
            phoneCode = binding.forgetInputCode.getText().toString().trim();
            pwd = binding.forgetInputPwd.getText().toString().trim();
            confirmPwd = binding.forgetInputConfirmPwd.getText().toString().trim();

            // Checks run in this order: phone empty, phone format, code empty, password empty,
            // password format, confirmation empty, confirmation format, then equality. The first
            // failure shows a toast and returns, so at most one message shows per click.
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.showToast(R.string.phone_not_empty);
                return;
            }
            if (!StringUtils.isPhone(phoneNum)) {
                ToastUtils.showToast(R.string.place_correct_pone);
                return;
            }
            if (TextUtils.isEmpty(phoneCode)) {
                ToastUtils.showToast(R.string.phone_code_not_empty);
                return;
            }

            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showToast(R.string.pwd_not_empty);
                return;

            }
            if (!StringUtils.isPassword(pwd)) {
                ToastUtils.showToast(R.string.place_input_pwd);
                return;
            }
            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.showToast(R.string.confirm_pwd_not_empty);
                return;
            }
            if (!StringUtils.isPassword(confirmPwd)) {
                ToastUtils.showToast(R.string.place_input_pwd);
                return;
            }
            // Compared after trimming, so "abc123 " and "abc123" count as the same password.
            if (!confirmPwd.equals(pwd)) {
                ToastUtils.showToast(R.string.input_pwd_not_same);
                return;
            }


            // The code goes first to match findPassword's parameter order (code, phone, pwd); pwd
            // is passed once and the model repeats it for both password arguments.
            viewModel.findPassword(phoneCode, phoneNum, pwd);
        }

    }
}
