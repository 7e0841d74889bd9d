/*
 * Lists cars matching the CarConfigBean passed in the "data" extra and opens a car's detail screen
 * when it is tapped. initView sets up the list and requests the first page of 50 items, initData
 * observes carList, and handleCarList shows either the empty view or the rows. onRetry repeats the
 * same request with the same filter.
 */
package www.hbj.cloud.platform.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.RecyLayBinding;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.car.CarModel;

@Route(path = "/app/RhinocerCarListActivity")
public class RhinocerCarListActivity extends BaseTitleActivity<RecyLayBinding, CarModel> {

    /**
     * Raw adapter type; its items are CarItemBean, which the click handler casts each one back to.
     */
    private BaseQuickAdapter userDiscussAdapter;
    /**
     * Filled from the "data" extra by the generated injector; initView dereferences it, so it must
     * be set before initView runs.
     */
    @Autowired(name = "data")
    CarConfigBean carConfigBean;

    @Override
    public void initData() {
        // Each carList reply replaces the whole list, since only one page is ever requested.
        viewModel.carList.observe(this, data -> {
            handleCarList(data);
        });
    }

    private void handleCarList(BaseListBean data) {
        // A null reply, a null list or an empty list all show the empty view instead of the rows.
        if (data == null || data.list == null || data.list.size() <= 0) {
            setEmptyView();
        } else {
            setContentView();
            userDiscussAdapter.setNewInstance(data.list);
        }
    }

    @Override
    public void initView() {
        binding.recyclerView.addItemDecoration(new www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.InsetDividerDecoration(this,LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initAdapter();
        binding.recyclerView.setAdapter(userDiscussAdapter);
        userDiscussAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarItemBean carItemBean = (CarItemBean) adapter.getData().get(position);
                BayCarDetailsActivity.toActivity(RhinocerCarListActivity.this, carItemBean.id + "");
            }
        });

        // Only the first 50 matching cars are asked for; no later page is requested.
        carConfigBean.setPageNum(1);
        carConfigBean.setPageSize(50);

        viewModel.getCarList(carConfigBean, this);
    }

    @Override
    public www.hbj.cloud.baselibrary.ngr_library.base.TitleBar onCreateHeader(www.hbj.cloud.baselibrary.ngr_library.base.TitleBar.TitleBarBuilder builder) {
        builder.setTitle("犀牛车库");
        return builder.build();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Resends the same filter, still page 1 with size 50 as set in initView.
        viewModel.getCarList(carConfigBean, this);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    @Override
    protected RecyLayBinding bindingView() {
        return RecyLayBinding.inflate(getLayoutInflater());
    }

    private void initAdapter() {
        userDiscussAdapter = new BaseQuickAdapter<CarItemBean, BaseViewHolder>(R.layout.rhinoceroscar_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, CarItemBean carItemBean) {
                ImageView carImage = baseViewHolder.getView(R.id.car_image);
                ImageLoader.loadImage(RhinocerCarListActivity.this, carItemBean.carFrontUrl, carImage);
                baseViewHolder.setText(R.id.tv_cat_model, carItemBean.carTypeName);
                // Specs and exterior color share one line, separated by three spaces; the price
                // below is shown as its plain string form.
                baseViewHolder.setText(R.id.tv_car_specs, carItemBean.carSpecsName + "   " + carItemBean.carOutColorName);
                baseViewHolder.setText(R.id.tv_car_in_color, "内饰" + carItemBean.carInColorName);
                baseViewHolder.setText(R.id.tv_tip_content, carItemBean.baseConfig);
                baseViewHolder.setText(R.id.tv_car_price, carItemBean.carPrice + "");
            }
        };
    }
}
