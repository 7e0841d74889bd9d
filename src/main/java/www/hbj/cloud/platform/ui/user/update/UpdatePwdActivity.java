/*
 * Runs a change-password screen with three masked password fields, an eye button beside each to
 * show or hide its text, and a commit button. initView sets up the title bar and calls
 * initListener, which configures the fields and installs debounced click listeners. On commit, the
 * fields are checked in order and, if all pass, the old and new passwords go to the view model.
 * initData observes the view model's success flag; a true value opens the login screen and closes
 * this one. Three boolean fields, one per input, hold the show/hide state.
 */
package www.hbj.cloud.platform.ui.user.update;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.UpDataPwdLayBinding;
import www.hbj.cloud.platform.ui.user.forget.ForgetPasswordModel;
import www.hbj.cloud.platform.utils.ARouteIntentUtils;

/**
 * 修改密码界面
 */

@Route(path = "/baselibrary/UpDatePwdNextActivity")
public class UpdatePwdActivity extends BaseBarActivity<UpDataPwdLayBinding, ForgetPasswordModel> {

    /**
     * Each flag is true while its field shows plain text and false while it is masked. All start
     * false to match the password masking set in initListener, and only the matching eye listener
     * flips them.
     */
    private boolean isCheckOldPwd;
    private boolean isCheckNewPwd;
    private boolean isCheckConfirmNewPwd;

    @Override
    protected Class<ForgetPasswordModel> VMClass() {
        return ForgetPasswordModel.class;
    }

    @Override
    public void initData() {

        // The observer is bound to this activity's lifecycle, so updates stop once the screen is
        // destroyed.
        viewModel.success.observe(this, pageBean -> onUpdateSuccess(pageBean));
    }

    @Override
    public void initView() {

        setPaddingTop(binding.barView.barLayout);

        binding.barView.back.setOnClickListener(v -> onBackClick(v));

        binding.barView.titleView.setText("修改密码");

        initListener();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBgColor(R.color.white);
    }

    private void initListener() {

        // Each field starts masked, is capped at 20 characters, hides the length display and shows
        // a delete icon. Starting masked must stay in step with the false initial flags, or the
        // first tap would show the wrong icon.
        binding.updateInputOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.updateInputOldPwd.setMaxLengthShow(false);
        binding.updateInputOldPwd.setMaxLength(20);
        binding.updateInputOldPwd.setDelIconShow(true);

        binding.updateInputNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.updateInputNewPwd.setMaxLengthShow(false);
        binding.updateInputNewPwd.setMaxLength(20);
        binding.updateInputNewPwd.setDelIconShow(true);

        binding.updateInputConfirmNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.updateInputConfirmNewPwd.setMaxLengthShow(false);
        binding.updateInputConfirmNewPwd.setMaxLength(20);
        binding.updateInputConfirmNewPwd.setDelIconShow(true);

        binding.updateIvOldPwd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Flag false means masked: the tap switches to HideReturnsTransformationMethod,
                // which shows the text as typed, and to the open-eye icon, then the flag becomes
                // true. The next tap restores masking and the closed-eye icon.
                if (isCheckOldPwd) {
                    binding.updateIvOldPwd.setImageResource(R.mipmap.eye_close);
                    binding.updateInputOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.updateIvOldPwd.setImageResource(R.mipmap.eye_open);
                    binding.updateInputOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isCheckOldPwd = !isCheckOldPwd;
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end. The trimmed length is never longer than the text, so the index stays in
                // range; with trailing spaces the cursor lands before them.
                binding.updateInputOldPwd.refreshState();
                // 把光标移到输入内容末尾
                binding.updateInputOldPwd.setSelection(
                        binding.updateInputOldPwd.getText().toString().trim()
                                .length());
            }
        });

        binding.updateIvNewPwd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Same toggle as the old-password button, for the new-password field and its own
                // flag.
                if (isCheckNewPwd) {
                    binding.updateIvNewPwd.setImageResource(R.mipmap.eye_close);
                    binding.updateInputNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.updateIvNewPwd.setImageResource(R.mipmap.eye_open);
                    binding.updateInputNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isCheckNewPwd = !isCheckNewPwd;
                binding.updateInputNewPwd.refreshState();
                // 把光标移到输入内容末尾
                binding.updateInputNewPwd.setSelection(
                        binding.updateInputNewPwd.getText().toString().trim().length()
                );
            }
        });

        binding.updateIvConfirmNewPwd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Same toggle, for the confirm field and its own flag.
                if (isCheckConfirmNewPwd) {
                    binding.updateIvConfirmNewPwd.setImageResource(R.mipmap.eye_close);
                    binding.updateInputConfirmNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.updateIvConfirmNewPwd.setImageResource(R.mipmap.eye_open);
                    binding.updateInputConfirmNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isCheckConfirmNewPwd = !isCheckConfirmNewPwd;
                binding.updateInputConfirmNewPwd.refreshState();
                // 把光标移到输入内容末尾
                binding.updateInputConfirmNewPwd.setSelection(
                        binding.updateInputConfirmNewPwd.getText().toString().trim()
                                .length());
            }
        });


        binding.commit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // All three values are trimmed, so leading and trailing spaces are dropped both
                // for the checks and for what is sent.
                String olePwd = binding.updateInputOldPwd.getText().toString().trim();
                String newPwd = binding.updateInputNewPwd.getText().toString().trim();
                String confirmNewPwd = binding.updateInputConfirmNewPwd.getText().toString().trim();
                // Checks run in a fixed order: old, new, then confirm, each tested for empty
                // before StringUtils.isValidPassword. The first failure shows its toast and
                // returns, so a tap gives one message. For example, an empty old password with
                // mismatched new entries shows only old_pwd_not_empty.
                if (TextUtils.isEmpty(olePwd)) {
                    ToastUtils.show(getString(R.string.old_pwd_not_empty));
                    return;
                } else {
                    if (!StringUtils.isValidPassword(olePwd)) {
                        ToastUtils.show(getString(R.string.old_pwd_error));
                        return;
                    }
                }
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.show(getString(R.string.new_pwd_not_empty));
                    return;
                } else {
                    if (!StringUtils.isValidPassword(newPwd)) {
                        ToastUtils.show(getString(R.string.new_pwd_error));
                        return;
                    }
                }
                if (TextUtils.isEmpty(confirmNewPwd)) {
                    ToastUtils.show(getString(R.string.confirm_new_pwd_not_empty));
                    return;
                } else {
                    if (!StringUtils.isValidPassword(confirmNewPwd)) {
                        ToastUtils.show(getString(R.string.confirm_new_pwd_error));
                        return;
                    }
                }

                // The match test runs only after both values pass the format check, and it is an
                // exact, case-sensitive comparison.
                if (!newPwd.equals(confirmNewPwd)) {
                    ToastUtils.show(getString(R.string.input_pwd_not_same));
                    return;
                }

                // Only the old and new values are sent; the confirm value is used only in the
                // local check. The result comes back through the success observer set in initData.
                viewModel.updatePassword(olePwd, newPwd);
            }
        });
    }

    /**
     * A false result leaves the screen open so the user can try again.
     */
    private void onUpdateSuccess(Boolean pageBean) {
        if (pageBean) {
            ARouteIntentUtils.toLoginActivity();
            finish();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected UpDataPwdLayBinding bindingView() {
        return UpDataPwdLayBinding.inflate(getLayoutInflater());
    }
}
