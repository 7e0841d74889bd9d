/*
 * Shows one car verification record, identified by the long "id" extra that toActivity stores, and
 * lets the user confirm it. Each onResume asks the view model for the record's details. The
 * carVerifyDetails observer loads five photos and fills in the text fields. The confirm button
 * sends carVerifyResult with the same id, and the screen closes when successVerify reports true.
 */
package www.hbj.cloud.platform.ui.verify;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar.TitleBarBuilder;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.databinding.CarVerifyDetailsLayBinding;
import www.hbj.cloud.platform.ui.bean.CarItemBean;

/**
 * 车辆认证详情页面
 */

public class CarVerifyDetailsPageActivity extends BaseTitleActivity<CarVerifyDetailsLayBinding, VerifyModel> {


    @Override
    protected Class<VerifyModel> VMClass() {
        return VerifyModel.class;
    }

    @Override
    public void initData() {

        viewModel.successVerify.observe(this, pageBean -> onVerifySuccess(pageBean));

        viewModel.carVerifyDetails.observe(this, carItemBean -> showCarDetails(carItemBean));
    }

    private void onVerifySuccess(Boolean pageBean) {
        if (pageBean) {
            finish();
        }
    }

    private void showCarDetails(CarItemBean carItemBean) {
        // The five image slots map in a fixed order: front, back, side, front at 45 degrees, and
        // back at 45 degrees.
        ImageLoader.load(this, carItemBean.carFrontUrl, binding.itemImg1);
        ImageLoader.load(this, carItemBean.carBehindUrl, binding.itemImg2);
        ImageLoader.load(this, carItemBean.carFlankUrl, binding.itemImg3);
        ImageLoader.load(this, carItemBean.carFront45Url, binding.itemImg4);
        ImageLoader.load(this, carItemBean.carBehind45Url, binding.itemImg5);
        binding.optionConfig.setText("选装配置:\n" + carItemBean.optionConfig);
        // The labels and values go into one string in this order: model, specs, type, exterior
        // colour, interior colour and brand.
        String content = "车辆型号:" + carItemBean.carModelName + "车辆规格:"+carItemBean.carSpecsName
                + "车辆类型:" + carItemBean.carTypeName +
                "车辆外观颜色:" + carItemBean.carOutColorName
                + "车辆内饰颜色:" + carItemBean.carInColorName
                + "车辆品牌:" + carItemBean.carBrandName;
        binding.tvContent.setText(content);
    }

    @Override
    public void initView() {
        binding.confirm.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        // The id is sent as a decimal string, so an id of 42 becomes "42"; if the extra is absent,
        // the default 0 gives "0".
        viewModel.carVerifyResult("" + getIntent().getLongExtra("id", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume reloads the details each time the screen becomes visible again, not
        // only on first creation.
        viewModel.carVerifyDetails("" + getIntent().getLongExtra("id", 0));
    }

    @Override
    protected CarVerifyDetailsLayBinding bindingView() {
        return CarVerifyDetailsLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public TitleBar onCreateHeader(TitleBarBuilder builder) {
        builder.setTitle("车辆认证");
        return builder.build();
    }

    /**
     * Stores the id under the "id" key, which both onConfirmClick and onResume read back.
     */
    public static void toActivity(Context context, long id) {
        Intent intent = new Intent(context, CarVerifyDetailsPageActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
