/*
 * Shows a traceability report for one car passed in as a serialized CarItemBean. resloveIntent
 * reads the car. initView asks BayCarDemandModel.carReport for the report by the car's frame
 * number and observes reportMutable. showReportData copies the report's trade, shipping,
 * inspection and customs fields into text views, and also sets the car's name and front image. The
 * title bar's right action only shows a toast.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityRetrospectiveReportBinding;
import www.hbj.cloud.platform.ui.GetReportCarDataBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;

public class RetrospectiveReportActivity extends BaseTitleActivity<ActivityRetrospectiveReportBinding, BayCarDemandModel> implements View.OnClickListener {

    /**
     * Read from the "carItemBean" extra; it is null when the extra is missing, and then no report
     * is requested.
     */
    private CarItemBean mCarItemBean;

    @Override
    public void onClick(View v) {

    }

    private void initListener() {

    }

    private void showReportData(GetReportCarDataBean bean) {
        // Any exception, such as one from a null bean or a null mCarItemBean, is caught and
        // printed. Views set before the failing line keep their new text, and the rest keep their
        // old text.
        try {
            binding.tv2.setText(bean.tradeCountry);
            binding.tv3.setText(bean.shippingCountry);
            binding.tv4.setText(bean.originalCountry);

            binding.tv5.setText(bean.shipDepartureDate);
            binding.tv6.setText(bean.shipCompany);
            binding.tv7.setText(bean.shipName);

            binding.tv8.setText(bean.voyageNum);
            binding.tv9.setText(bean.expectedArrivalDate);
            binding.tv10.setText(bean.dismantleTime);

            binding.tv11.setText(bean.onlineInspectionTime);
            binding.tv12.setText(bean.originalCountry);
            binding.tv13.setText(bean.customsClearanceTime);


            binding.tvCarname.setText(mCarItemBean.carTypeName);
            ImageLoader.loadImage(this,mCarItemBean.carFrontUrl,binding.imgCar);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The car is stored under the same key that resloveIntent reads back with
     * getSerializableExtra.
     */
    public static void toActivity(Context context, CarItemBean carItemBean) {
        Intent intent = new Intent(context, RetrospectiveReportActivity.class);
        intent.putExtra("carItemBean", carItemBean);
        context.startActivity(intent);
    }

    @Override
    protected Class<BayCarDemandModel> VMClass() {
        return BayCarDemandModel.class;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // A report is requested only when a car was passed in and it has a non-empty frame number.
        // Otherwise the screen keeps its layout defaults.
        if (mCarItemBean != null && !StringUtils.isEmpty(mCarItemBean.carFrameNo)) {
            viewModel.carReport(mCarItemBean.carFrameNo, this);
        }
        viewModel.reportMutable.observe(this, bean -> {
            showReportData(bean);
        });


    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder mBuilder) {
        mBuilder.setTitle("一键追溯报告");
        // The right-hand "检验报告" action only shows a toast and opens nothing.
        mBuilder.setRightText("检验报告", R.color.c_0194FB, 14, view -> {
            ToastUtils.show("正在开发中");
        });
        return mBuilder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        mCarItemBean = (CarItemBean) intent.getSerializableExtra("carItemBean");
    }

    @Override
    protected ActivityRetrospectiveReportBinding bindingView() {
        return ActivityRetrospectiveReportBinding.inflate(getLayoutInflater());
    }
}
