/*
 * Drives the find-a-car screen: a horizontal brand strip, a car result list and a filter popup,
 * all fed by BayCarDemandModel. Start-up runs as a chain through LiveData: initView requests the
 * full config, configSuccess leads to setCarData, and setCarData selects the first brand. That
 * selection calls secondTitleList, whose brandListSuccess refreshes the option lists from
 * AppDataCache and requests the car list, which showCarList renders. The six option lists and
 * carConfigBean are screen state shared by these steps, and the lists are re-read from
 * AppDataCache.carData() after each signal rather than taken from a response. The filter-popup
 * callbacks copy the current brand into the popup's bean before querying.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.CarFilterPopup;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DataBean;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.AccentDividerDecoration;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.databinding.FindCarNewLayBinding;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;

public class BayCarDemandNewActivity extends BaseBarActivity<FindCarNewLayBinding, BayCarDemandModel>
        implements View.OnClickListener, CarFilterPopup.OnFilterListener, CarFilterPopup.OnSelectItemListener {

    /**
     * These option lists for the brand strip and the popup columns start empty and are later
     * replaced by the lists held in AppDataCache.carData().
     */
    List<DataBean> carBrandList = new ArrayList<>();
    List<DataBean> carModelList = new ArrayList<>();
    List<DataBean> carTypeList = new ArrayList<>();
    List<DataBean> carOutColorList = new ArrayList<>();
    List<DataBean> carInColorList = new ArrayList<>();
    List<DataBean> carSpecsList = new ArrayList<>();
    private BaseQuickAdapter carListAdapter;
    private BaseQuickAdapter brandAdapter;
    /**
     * Holds the filter state for the brand strip and for list requests. It is created in initView,
     * and its carBrand is the value copied into the popup's beans.
     */
    private CarConfigBean carConfigBean;

    /**
     * Marks exactly one brand as checked, records its key as the current brand and requests that
     * brand's config lists. The reply arrives through brandListSuccess, which in turn loads the
     * car list. brandAdapter must already exist when this runs.
     */
    private void brandTitleView(int position) {
        if (carBrandList == null) {
            return;
        }
        for (DataBean act : carBrandList) {
            act.setCheck(false);
        }
        brandAdapter.notifyDataSetChanged();
        carBrandList.get(position).setCheck(true);
        brandAdapter.notifyDataSetChanged();
        carConfigBean.setCarBrand(carBrandList.get(position).getDataKey());
        viewModel.secondTitleList(carConfigBean);
    }

    private void getCarConfig() {
        viewModel.carConfigData(new CarConfigBean(), this);
    }

    /**
     * Builds both adapters. They are attached to views in initCarList and given listeners in
     * initListener, so both of those must run after this.
     */
    private void initAdapter() {
        carListAdapter = new BaseQuickAdapter<CarItemBean, BaseViewHolder>(R.layout.home_rhinoceroscar_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, CarItemBean item) {
                ImageView carImage = helper.getView(R.id.car_image);
                ImageLoader.loadImage(BayCarDemandNewActivity.this,item.carFrontUrl,carImage);
                helper.setText(R.id.tv_cat_model,item.carTypeName);
                helper.setText(R.id.tv_car_specs,item.carSpecsName);
                // The fixed labels are concatenated with the names, so a null name shows as the
                // text null.
                helper.setText(R.id.tv_car_color,"外观"+item.carOutColorName +"/内饰"+item.carInColorName);
                helper.setText(R.id.tv_car_price,item.carPrice+"万");
            }
        };
        brandAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.second_title_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DataBean item) {
                helper.setText(R.id.tv_brand_name, item.getDataValue());
                CheckBox cbView = helper.getView(R.id.cb_view);
                ImageView iv_brand_logo = helper.getView(R.id.iv_brand_logo);
                // The checked brand shows its logo instead of its name, and every other brand
                // shows its name with the logo hidden. Both branches set both views because view
                // holders are recycled and may carry the other state.
                cbView.setChecked(item.isCheck());
                if (cbView.isChecked()) {
                    helper.setGone(R.id.tv_brand_name, true);
                    helper.setGone(R.id.iv_brand_logo, false);
                    ImageLoader.loadLogo(BayCarDemandNewActivity.this,item.dataLogo,iv_brand_logo);
                } else {
                    helper.setGone(R.id.tv_brand_name, false);
                    helper.setGone(R.id.iv_brand_logo, true);
                }
            }
        };
    }

    private void initCarList() {
        binding.recyclerView.addItemDecoration(new AccentDividerDecoration(this,LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BayCarDemandNewActivity.this));
        binding.recyclerView.setAdapter(carListAdapter);

        binding.brandRecyclerView.setLayoutManager(new LinearLayoutManager(BayCarDemandNewActivity.this, RecyclerView.HORIZONTAL, false));
        binding.brandRecyclerView.setAdapter(brandAdapter);

    }

    private void initListener() {
        binding.filtrateView.setOnClickListener(this);
        brandAdapter.setOnItemClickListener((adapter, view, position) -> onBrandItemClick(adapter, view, position));
        carListAdapter.setOnItemClickListener((adapter, view, position) -> onCarItemClick(adapter, view, position));
    }

    /**
     * Renders a carList update. null covers both an empty result and a failed request; in either
     * case the adapter is cleared and the empty view is shown, and that view's refresh callback
     * does nothing.
     */
    private void showCarList(BaseListBean data) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.llView.setVisibility(View.VISIBLE);
        if (data == null || data.list == null || data.list.size() <= 0) {
            carListAdapter.setNewInstance(null);
            carListAdapter.setEmptyView(EmptyViewUtil.createEmptyView(this, "没有搜到您想要的车辆哟！", new EmptyViewUtil.OnRefreshViewListener() {
                @Override
                public void onRefreshView() {
                }
            }));
            return;
        }
        carListAdapter.setNewInstance(data.list);
    }

    private void onConfigSuccess(Boolean aBoolean) {
        if (aBoolean) {
            setCarData();
        }
    }

    /**
     * Leaves carBrandList as it is and re-reads only the dependent lists, then queries cars for
     * the brand that brandTitleView just stored.
     */
    private void onBrandListSuccess(Boolean aBoolean) {
        if (aBoolean) {
            carModelList = AppDataCache.carData().modelVos;
            carTypeList = AppDataCache.carData().typeVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
            carSpecsList = AppDataCache.carData().specsVos;
            viewModel.getCarList(carConfigBean, this);
        }
    }

    /**
     * Refreshes lists according to the code carried in the posted DataBean. "1" re-reads the type,
     * specs and both colour lists; "2" re-reads specs and both colours; "3" both colours; "4" the
     * inner colour only. "01" re-reads every list except brands, resets the brand to the first
     * entry and reloads the car list. The popup is then updated with the same code whichever
     * branch ran.
     */
    private void onSelectListChanged(DataBean item) {
        if ("1".equals(item.getDataValue())) {
            carTypeList = AppDataCache.carData().typeVos;
            carSpecsList = AppDataCache.carData().specsVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
        } else if ("2".equals(item.getDataValue())) {
            carSpecsList = AppDataCache.carData().specsVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
        } else if ("3".equals(item.getDataValue())) {
            carInColorList = AppDataCache.carData().inColorVos;
            carOutColorList = AppDataCache.carData().outColorVos;
        } else if ("4".equals(item.getDataValue())) {
            carInColorList = AppDataCache.carData().inColorVos;
        } else if ("01".equals(item.getDataValue())) {
            carModelList = AppDataCache.carData().modelVos;
            carTypeList = AppDataCache.carData().typeVos;
            carSpecsList = AppDataCache.carData().specsVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
            // Resets the brand to the first entry without updating the check marks on the strip.
            carConfigBean.setCarBrand(carBrandList.get(0).getDataKey());
            viewModel.getCarList(carConfigBean, this);
        }
        CarFilterPopup.getInstance().updateLists(item.getDataValue(), carBrandList, carTypeList, carSpecsList, carInColorList, carOutColorList);
    }

    /**
     * Reloads all six lists from the cache, shows the brands and selects the first one, which
     * starts the brand-specific load. It needs carData() to be non-null and needs brandAdapter and
     * carConfigBean to exist.
     */
    private void setCarData() {
        carBrandList = AppDataCache.carData().brandVos;
        carModelList = AppDataCache.carData().modelVos;
        carTypeList = AppDataCache.carData().typeVos;
        carOutColorList = AppDataCache.carData().outColorVos;
        carInColorList = AppDataCache.carData().inColorVos;
        carSpecsList = AppDataCache.carData().specsVos;
        brandAdapter.setNewInstance(carBrandList);
        brandTitleView(0);
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, BayCarDemandNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<BayCarDemandModel> VMClass() {
        return BayCarDemandModel.class;
    }

    @Override
    protected FindCarNewLayBinding bindingView() {
        return FindCarNewLayBinding.inflate(getLayoutInflater());
    }

    /**
     * Observers are registered here. If the cache already holds config, the strip is filled at
     * once, and the configSuccess reply to the request from initView runs setCarData a second
     * time.
     */
    @Override
    public void initData() {
        viewModel.carList.observe(this, this::showCarList);
        if (AppDataCache.carData() != null) {
            setCarData();
        }
        viewModel.configSuccess.observe(this, this::onConfigSuccess);
        viewModel.brandListSuccess.observe(this, this::onBrandListSuccess);
        viewModel.selectListSuccess.observe(this, this::onSelectListChanged);
    }

    private void onBrandItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog shown here is dismissed by getCarList's callbacks or by the failure path of
        // secondTitleList.
        LoadingDialog.getInstance(BayCarDemandNewActivity.this).showIfActive();
        brandTitleView(position);
        carConfigBean.setCarBrand(carBrandList.get(position).getDataKey());
        // selectType is set after secondTitleList has been called, so it applies to later requests
        // that send this bean, such as the getCarList in onBrandListSuccess.
        carConfigBean.selectType = "01";
    }

    private void onCarItemClick(BaseQuickAdapter adapter, View view, int position) {
        //车辆详情
        BayCarDetailsActivity.toActivity(this, "" + ((CarItemBean) adapter.getData().get(position)).id);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initView() {
        binding.titleView.setText("帮我找车");
        binding.back.setOnClickListener(this::onBackClick);
        // The config request is sent before the adapters are built, and its reply reaches
        // setCarData only through the configSuccess observer registered in initData.
        carConfigBean = new CarConfigBean(1, 10, "1");
        getCarConfig();
        setPaddingTop(binding.barView);
        initAdapter();
        initListener();
        initCarList();
    }

    @Override
    public void onClick(View v) {
        // The singleton popup is given the current option lists each time it opens, so it reflects
        // the latest cache refresh. Brands are not passed here; they reach the popup only through
        // updateLists.
        if (v.getId() == R.id.filtrate_view) {
            //筛选弹窗
            CarFilterPopup carFilterPopup = CarFilterPopup.getInstance();
            carFilterPopup.attach(this, "");
            carFilterPopup.setModelList(carModelList);
            carFilterPopup.setTypeList(carTypeList);
            carFilterPopup.setSpecsList(carSpecsList);
            carFilterPopup.setOutColorList(carOutColorList);
            carFilterPopup.setInColorList(carInColorList);
            carFilterPopup.setFilterListener(this);
            carFilterPopup.setSelectListener(this);
            carFilterPopup.refreshAllAdapters();
            carFilterPopup.toggle();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFilterContent(CarConfigBean carConfigBean) {
        // A selectType of "100" restarts from the full config load instead of querying cars.
        // Otherwise the popup's bean takes the strip's current brand, so the filters apply within
        // that brand.
        if ("100".equals(carConfigBean.selectType)) {
            getCarConfig();
            return;
        }
        carConfigBean.carBrand = this.carConfigBean.carBrand;
        viewModel.getCarList(carConfigBean, this);
    }

    @Override
    public void onSelectItem(CarConfigBean carConfigBean) {
        // The column change is sent with the current brand, and the result comes back through
        // selectListSuccess to onSelectListChanged.
        carConfigBean.carBrand = this.carConfigBean.carBrand;
        viewModel.selectTitleList(carConfigBean, carConfigBean.selectType, this);
    }
}
