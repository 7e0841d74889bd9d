/*
 * Collects an email address and a code for binding an email to the account. initData cancels any
 * countdown left on the shared CountDownUtils, and initView applies top padding and then wires the
 * two buttons. The commit button checks its inputs in a fixed order and shows a toast for the
 * first check that fails. The send-code button starts a countdown of 6 on its own view.
 */
package www.hbj.cloud.platform.ui.user;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.CountDownUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.InputUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.BindEmailLayBinding;

/**
 * The ARouter path lets other modules open this screen by path instead of by class.
 */
@Route(path = "/baselibrary/BindEmailActivity")
public class BindEmailActivity extends BaseTitleActivity<BindEmailLayBinding, BindEmailModel> {


    /**
     * Returns the model class that matches the second type argument of BaseTitleActivity.
     */
    @Override
    protected Class<BindEmailModel> VMClass() {
        return BindEmailModel.class;
    }

    @Override
    public void initData() {
        // CountDownUtils is a shared instance, so any countdown still running from another screen
        // is cancelled before this one can start its own.
        CountDownUtils.getInstance().cancel();
    }

    @Override
    public void initView() {
        setPaddingTop();
        initListener();
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitleRes(R.string.bing_email_title);
        return builder.build();
    }

    @Override
    protected BindEmailLayBinding bindingView() {
        return BindEmailLayBinding.inflate(getLayoutInflater());
    }

    private void initListener() {
        // Combining the text class with the email-address variation asks the soft keyboard for its
        // email layout.
        binding.bindInputEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        InputUtils.setInputType(binding.bindInputCode, "TYPE_CODE");
        binding.commit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                // The checks run in order: empty email, then email format, then empty code. Each
                // one returns after its toast, so only one message shows per click. Because of
                // trim, an input of spaces only counts as empty.
                if (TextUtils.isEmpty(binding.bindInputEmail.getText().toString().trim())) {
                    ToastUtils.show(getString(R.string.phone_not_empty));
                    return;
                }
                if (!StringUtils.isValidFormat(binding.bindInputEmail.getText().toString().trim())) {
                    ToastUtils.show(getString(R.string.place_correct_pone));
                    return;
                }
                if (TextUtils.isEmpty(binding.bindInputCode.getText().toString().trim())) {
                    ToastUtils.show(getString(R.string.phone_code_not_empty));
                    return;
                }
            }
        });

        binding.sendCode.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                // No input check comes first, so the countdown starts on every click that gets
                // through the debounce.
                CountDownUtils.getInstance().startCountDown(binding.sendCode, 6L);
            }
        });
    }

}
