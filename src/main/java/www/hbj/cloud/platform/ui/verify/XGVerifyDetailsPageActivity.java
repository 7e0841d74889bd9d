/*
 * Shows one identity authentication record, chosen by the long "id" intent extra, and lets the
 * user confirm it. onResume fetches the details each time the screen resumes. The observed
 * identityAuthBean fills the images, title and name line according to authType. The confirm button
 * sends the same id to verifyResult, and a true value from the success LiveData closes the
 * activity.
 */
package www.hbj.cloud.platform.ui.verify;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.databinding.VerifyDetailsLayBinding;
import www.hbj.cloud.platform.ui.bean.IdentityAuthBean;

public class XGVerifyDetailsPageActivity extends BaseTitleActivity<VerifyDetailsLayBinding, VerifyModel> {

    @Override
    protected Class<VerifyModel> VMClass() {
        return VerifyModel.class;
    }

    @Override
    public void initData() {
        viewModel.identityAuthBean.observe(this, bean -> {
            showIdentityDetails(bean);
        });
        viewModel.success.observe(this, bean -> {
              finishOnSuccess(bean);
        });
    }

    /**
     * Captured in onCreateHeader and reused later to change the title. showIdentityDetails relies
     * on onCreateHeader having run first.
     */
    TitleBar.TitleBarBuilder mBuilder;

    private void showIdentityDetails(IdentityAuthBean bean) {
        ImageLoader.loadImage(binding.itemImg1, bean.sfzzmUrl);
        ImageLoader.loadImage(binding.itemImg2, bean.sfzfmUrl);
        ImageLoader.loadImage(binding.itemImg3, bean.scsfzUrl);

        // authType "1" shows name and phone and hides the fourth image. Any other value, null
        // included, shows the company line and the fourth image.
        if ("1".equals(bean.authType)) {
            mBuilder.setTitle("小哥认证");
            mBuilder.build();
            binding.tvName.setText("姓名：" + bean.name + "    电话：" + bean.phone);

            binding.itemImg4.setVisibility(View.GONE);
            binding.tvYYZZ.setVisibility(View.GONE);

        } else {
            mBuilder.setTitle("商家认证");
            mBuilder.build();

            ImageLoader.loadImage(binding.itemImg4, bean.yyzzUrl);
            binding.tvName.setText("公司全称：" + bean.name + "    电话：" + bean.phone);

            binding.itemImg4.setVisibility(View.VISIBLE);
            binding.tvYYZZ.setVisibility(View.VISIBLE);
        }

    }

    private void finishOnSuccess(Boolean bean) {
        // The Boolean is unboxed, and only true closes the screen.
        if(bean){
            finish();
        }
    }

    @Override
    public void initView() {
        binding.confirm.setOnClickListener(v -> {
            requestVerify(v);
        });
    }

    private void requestVerify(View v) {
        // The id is sent as a decimal string. A missing extra gives 0, sent as "0".
        viewModel.verifyResult(getIntent().getLongExtra("id", 0L) + "");
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        mBuilder = builder;
        return builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched in onResume, so the details reload every time the screen comes back to the
        // foreground.
        long authenticationId = getIntent().getLongExtra("id", 0L);
        viewModel.getIdentityAuthDetails(authenticationId);
    }

    @Override
    protected VerifyDetailsLayBinding bindingView() {
        return VerifyDetailsLayBinding.inflate(getLayoutInflater());
    }

    /**
     * Launch helper. It stores the id as the long extra "id", which onResume and requestVerify
     * read back.
     */
    public static void toActivity(Context context, long id) {
        Intent intent = new Intent(context, XGVerifyDetailsPageActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
