/*
 * Second step of a password reset: it takes a phone number and a verification code from
 * toActivity, collects a new password twice and submits all three through
 * ForgetPasswordModel.findPassword. It observes the model's success LiveData and simply closes
 * once it becomes true, without opening another screen. The phone and code are neither shown nor
 * edited here; they come only from the launching intent.
 */
package www.hbj.cloud.platform.ui.user.forget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.InputUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ForgetPwdNextLayBinding;

public class ForgetPasswordNextActivity extends BaseBarActivity<ForgetPwdNextLayBinding, ForgetPasswordModel> {
    /**
     * Read from the intent extras in initView. They stay null if the activity was started without
     * toActivity, and are then passed on as null.
     */
    String phoneNum, phoneCode;

    @Override
    protected Class<ForgetPasswordModel> VMClass() {
        return ForgetPasswordModel.class;
    }

    public static void toActivity(Context context, String phone, String code) {
        Intent intent = new Intent(context, ForgetPasswordNextActivity.class);
        // The extra keys "phoneNum" and "phoneCode" must match the ones read in initView.
        intent.putExtra("phoneNum", phone);
        intent.putExtra("phoneCode", code);
        context.startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBgColor(R.color.white);
    }

    @Override
    protected ForgetPwdNextLayBinding bindingView() {
        return ForgetPwdNextLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // onResetSuccess ignores the initial false that the observer receives; only a posted true
        // finishes the screen.
        viewModel.success.observe(this, aBoolean -> ForgetPasswordNextActivity.this.onResetSuccess(aBoolean));
    }

    private void onResetSuccess(Boolean aBoolean) {
        if (aBoolean) {
            finish();
        }
    }

    @Override
    public void initView() {
        phoneNum = getIntent().getStringExtra("phoneNum");
        phoneCode = getIntent().getStringExtra("phoneCode");

        setPaddingTop(binding.barView.barLayout);
        binding.barView.back.setOnClickListener(v -> this.onBackClick(v));
        binding.barView.titleView.setText("修改密码");

        // Both fields are set to password input through InputUtils, and this screen has no eye
        // toggle to reveal them.
        InputUtils.setInputType(binding.forgetInputPwd, "TYPE_PASSWORD");
        InputUtils.setInputType(binding.forgetInputConfirmPwd, "TYPE_PASSWORD");

        binding.commit.setOnClickListener(v -> this.onCommitClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCommitClick(View v) {
        // Checks run in this order: password empty, password format, confirmation empty,
        // confirmation format, then equality of the trimmed values. The first failure shows its
        // message and stops.
        if (TextUtils.isEmpty(binding.forgetInputPwd.getText().toString().trim())) {
            ToastUtils.showToast(R.string.pwd_not_empty);
            return;

        }
        if (!StringUtils.isPassword(binding.forgetInputPwd.getText().toString().trim())) {
            ToastUtils.showToast(R.string.place_input_pwd);
            return;
        }
        if (TextUtils.isEmpty(binding.forgetInputConfirmPwd.getText().toString().trim())) {
            ToastUtils.showToast(R.string.confirm_pwd_not_empty);
            return;
        }
        if (!StringUtils.isPassword(binding.forgetInputConfirmPwd.getText().toString().trim())) {
            ToastUtils.showToast(R.string.place_input_pwd);
            return;
        }
        if (!binding.forgetInputPwd.getText().toString().trim().equals(binding.forgetInputConfirmPwd.getText().toString().trim())) {
            ToastUtils.showToast(R.string.input_pwd_not_same);
            return;
        }
        // Code and phone come from the intent, not the form; the trimmed password is sent once and
        // the model repeats it for both password arguments.
        viewModel.findPassword(phoneCode, phoneNum, binding.forgetInputPwd.getText().toString().trim());

    }
}
