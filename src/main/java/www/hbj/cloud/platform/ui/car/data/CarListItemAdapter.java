/*
 * Binds each CarItemBean into one row layout of the car list. The row shows the front image,
 * model, specs, and exterior and interior colours, plus an optional status label and a price in 万
 * that appears only when a price exists.
 */
package www.hbj.cloud.platform.ui.car.data;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.ui.bean.CarItemBean;

/**
 * 类描述:车辆列表
 */
public class CarListItemAdapter extends BaseQuickAdapter<CarItemBean, BaseViewHolder> {

    /**
     * This Activity is passed to ImageLoader to load the front image.
     */
    private Activity mContext;
    //是否显示状态
    private boolean showCarStatus = false;

    public CarListItemAdapter(Activity mContext) {
        super(R.layout.home_rhinoceroscar_item);
        this.mContext = mContext;
    }

    /**
     * This constructor lets callers turn the status label on. The one-argument constructor leaves
     * it off.
     */
    public CarListItemAdapter(Activity mContext, boolean showCarStatus) {
        super(R.layout.home_rhinoceroscar_item);
        this.mContext = mContext;
        this.showCarStatus = showCarStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarItemBean item) {
        ImageView image = helper.getView(R.id.car_image);
        TextView tvStaus = helper.getView(R.id.tv_status);
        // Rows are recycled, so both branches set visibility. The status text is written only when
        // the label is shown.
        if (showCarStatus) {
            tvStaus.setVisibility(View.VISIBLE);
            tvStaus.setText(item.authStatusName);
        } else {
            tvStaus.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(mContext, item.carFrontUrl, image);
        helper.setText(R.id.tv_cat_model, item.carTypeName);
        helper.setText(R.id.tv_car_specs, item.carSpecsName);
        // Joins both colour names under fixed labels. For example, exterior 白 and interior 黑 give
        // "外观白/内饰黑".
        helper.setText(R.id.tv_car_color, "外观" + item.carOutColorName + "/" + "内饰" + item.carInColorName);
        // INVISIBLE rather than GONE keeps the price's space in the row when there is no price.
        if (StringUtils.isEmpty(item.carPrice)) {
            helper.getView(R.id.tv_car_price).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_car_price).setVisibility(View.VISIBLE);
        }
        // An empty price gives an empty string. Otherwise 万 is appended, so "12.5" shows as
        // "12.5万".
        helper.setText(R.id.tv_car_price, "" + (StringUtils.isEmpty(item.carPrice) ? "" : "" + item.carPrice + "万"));
    }
}
