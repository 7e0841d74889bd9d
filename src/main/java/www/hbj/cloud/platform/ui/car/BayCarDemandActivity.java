/*
 * Drives a car-search screen made of a horizontal brand strip, five cascading dropdown filters, a
 * price range popup and a result list. All of these controls write into one CarConfigBean, which
 * is sent to the view model as the search criteria. Option lists come from AppDataCache.carData()
 * and are re-read into the list fields whenever the view model reports config, brand or selection
 * results through its LiveData fields. Picking a filter stores its key, clears every filter below
 * it through reSetCarConfigBean, then asks the view model for narrowed options. Results come back
 * through carList, and showCarList either fills the list or shows a refreshable empty view.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DataBean;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DataChoosePopup;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.SelectPricePopWindown;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.AccentDividerDecoration;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.databinding.FindCarLayBinding;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;

/**
 * Acts as its own listener for view clicks, dropdown picks (onSingleItemClick), price picks
 * (priceData) and empty-view refresh (onRefreshView), so all of these callbacks share the filter
 * state held in the fields below.
 */
public class BayCarDemandActivity extends BaseBarActivity<FindCarLayBinding, BayCarDemandModel> implements View.OnClickListener, DataChoosePopup.DataSelectListener, SelectPricePopWindown.PriceListener, EmptyViewUtil.OnRefreshViewListener {
    /**
     * Option lists for the brand strip and each dropdown. After their initial empty lists they are
     * re-pointed at the lists inside AppDataCache.carData() rather than filled, so a popup shows
     * whatever the cache held when the field was last reassigned.
     */
    List<DataBean> carBrandList = new ArrayList<>();
    List<DataBean> carModelList = new ArrayList<>();
    List<DataBean> carTypeList = new ArrayList<>();
    List<DataBean> carOutColorList = new ArrayList<>();
    List<DataBean> carInColorList = new ArrayList<>();
    List<DataBean> carSpecsList = new ArrayList<>();
    /**
     * Label currently chosen in each of the five dropdowns, handed to the popup so it can mark the
     * current entry; each starts as, and is reset to, the matching placeholder.
     */
    private String selectItem1, selectItem2, selectItem3, selectItem4, selectItem5;
    /**
     * Placeholder texts from string resources, used as popup titles, as default labels and as the
     * value meaning no choice; selectType records which dropdown ("1" to "5") opened the popup, so
     * onSingleItemClick knows which filter the reply belongs to.
     */
    private String selectTypeItem1, selectTypeItem2, selectTypeItem3, selectTypeItem4, selectTypeItem5, selectType;
    private BaseQuickAdapter brandAdapter, carListAdapter;
    /**
     * Search criteria shared by every filter control and every getCarList call; it is created in
     * initView, so anything that writes to it must run after that.
     */
    private CarConfigBean carConfigBean;


    /**
     * 品牌选择效果
     *
     * @param positon
     */
    private void brandTitleView(int positon) {
        // Returns quietly when the brand list is null; a position outside the list still throws
        // from get.
        if (carBrandList == null) {
            return;
        }
        // Clears every check mark first so that exactly one brand is checked afterwards; the brand
        // adapter's convert shows the logo only for the checked item.
        for (DataBean dataBean : carBrandList) {
            dataBean.setCheck(false);
        }
        brandAdapter.notifyDataSetChanged();
        carBrandList.get(positon).setCheck(true);
        brandAdapter.notifyDataSetChanged();

        // Stores the chosen brand's key as the search brand and asks the view model for the option
        // lists that go with it.
        carConfigBean.setCarBrand(carBrandList.get(positon).getDataKey());
        viewModel.secondTitleList(carConfigBean);
    }

    @Override
    protected Class<BayCarDemandModel> VMClass() {
        return BayCarDemandModel.class;
    }

    @Override
    public void initData() {
        // Each new result list from the view model is rendered by showCarList.
        viewModel.carList.observe(this, baseListBean -> {
            showCarList(baseListBean);
        });


        // When config data is already cached, the brand strip and option lists are filled at once
        // instead of waiting for configSuccess; setCarData uses brandAdapter and carConfigBean, so
        // both must already exist here.
        if (AppDataCache.carData() != null) {
            setCarData();
        }

        // configSuccess carries a success flag; the lists are refilled only for a true value with
        // cached data present.
        viewModel.configSuccess.observe(this, aBoolean -> {
            onConfigLoaded(aBoolean);
        });

        viewModel.brandListSuccess.observe(this, aBoolean -> {
            onBrandListLoaded(aBoolean);
        });


        // selectListSuccess delivers a DataBean whose value names the level that changed;
        // applySelectedList maps that value to the lists to re-read.
        viewModel.selectListSuccess.observe(this, d -> {
            applySelectedList(d);
        });

    }


    @Override
    public void initView() {
        binding.titleView.setText("帮我找车");
        // Criteria start with the constructor values shown here; the config request below uses a
        // separate default-constructed bean, so it does not carry these values.
        carConfigBean = new CarConfigBean(1, 10, "1");

        viewModel.carConfigData(new CarConfigBean(), this);
        setPaddingTop(binding.barView);
        // initAdapter must run before initListener and initCarList, because both use
        // carListAdapter or brandAdapter and would otherwise find them null.
        initAdapter();
        initListener();
        initCarList();

        initResources();
    }

    private void initResources() {
        // The same placeholder strings serve as popup titles and as the starting value of each
        // current selection.
        selectTypeItem1 = getString(R.string.place_check_car_model);
        selectTypeItem2 = getString(R.string.place_check_car_spec);
        selectTypeItem3 = getString(R.string.place_check_car_type);
        selectTypeItem4 = getString(R.string.place_check_car_out_color);
        selectTypeItem5 = getString(R.string.place_check_car_in_color);

        selectItem1 = selectTypeItem1;
        selectItem2 = selectTypeItem2;
        selectItem3 = selectTypeItem3;
        selectItem4 = selectTypeItem4;
        selectItem5 = selectTypeItem5;
    }

    private void initListener() {
        binding.selectItem1.setOnClickListener(this);
        binding.selectItem2.setOnClickListener(this);
        binding.selectItem3.setOnClickListener(this);
        binding.selectItem4.setOnClickListener(this);
        binding.selectItem5.setOnClickListener(this);
        binding.selectItem6.setOnClickListener(this);
        binding.tvFiltrate.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.back.setOnClickListener(this);

        // Tapping a result row opens that car's details.
        carListAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCarItemClick(adapter, view, position);
        });
    }

    private void initCarList() {
        binding.recyclerView.addItemDecoration(new AccentDividerDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(carListAdapter);


        // Brands scroll horizontally in a single row.
        binding.brandRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.brandRecyclerView.setAdapter(brandAdapter);
    }

    private void initAdapter() {
        carListAdapter = new BaseQuickAdapter<CarItemBean, BaseViewHolder>(R.layout.home_rhinoceroscar_item) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, CarItemBean item) {
                // Each result row shows the front image, model name and spec, the colors as
                // "外观<outer>/内饰<inner>", and the price followed by 万, so a carPrice of 12.5
                // renders as "12.5万".
                ImageView img = holder.getView(R.id.car_image);
                ImageLoader.loadImage(BayCarDemandActivity.this, item.carFrontUrl, img);
                holder.setText(R.id.tv_cat_model, item.carTypeName);
                holder.setText(R.id.tv_car_specs, item.carSpecsName);
                holder.setText(R.id.tv_car_color, ("外观" + item.carOutColorName + "/内饰" + item.carInColorName));
                holder.setText(R.id.tv_car_price, item.carPrice + "万");
            }
        };

        brandAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.second_title_item) {

            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataBean item) {
                holder.setText(R.id.tv_brand_name, item.getDataValue());
                CheckBox cb_view = holder.getView(R.id.cb_view);
                ImageView imageView = holder.getView(R.id.iv_brand_logo);
                // The checkbox mirrors the item's check flag: a checked brand shows its logo and
                // hides its name, and an unchecked one shows its name and hides the logo (setGone
                // with true hides the view).
                cb_view.setChecked(item.isCheck());
                if (cb_view.isChecked()) {
                    holder.setGone(R.id.tv_brand_name, true);
                    holder.setGone(R.id.iv_brand_logo, false);
                    ImageLoader.loadLogoImage(BayCarDemandActivity.this, item.dataLogo, imageView);
                } else {
                    holder.setGone(R.id.tv_brand_name, false);
                    holder.setGone(R.id.iv_brand_logo, true);
                }

            }
        };


        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBrandItemClick(adapter, view, position);
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_item_1:
                // Opens the dropdown only when its list has entries; an empty list ends the click
                // without a popup.
                if (carModelList != null && carModelList.size() <= 0) {
                    return;
                }
                // selectType must be set before the popup opens, because onSingleItemClick reads
                // it to route the pick to this dropdown's field.
                selectType = "1";
                showPopupWindow(selectItem1, selectTypeItem1, carModelList);
                break;
            case R.id.select_item_2:
                if (carSpecsList != null && carSpecsList.size() <= 0) {
                    return;
                }
                selectType = "2";
                showPopupWindow(selectItem2, selectTypeItem2, carSpecsList);
                break;
            case R.id.select_item_3:
                if (carTypeList != null && carTypeList.size() <= 0) {
                    return;
                }
                selectType = "3";
                showPopupWindow(selectItem3, selectTypeItem3, carTypeList);
                break;
            case R.id.select_item_4:
                if (carOutColorList != null && carOutColorList.size() <= 0) {
                    return;
                }
                selectType = "4";
                showPopupWindow(selectItem4, selectTypeItem4, carOutColorList);
                break;
            case R.id.select_item_5:
                if (carInColorList != null && carInColorList.size() <= 0) {
                    return;
                }
                selectType = "5";
                showPopupWindow(selectItem5, selectTypeItem5, carInColorList);
                break;

            case R.id.select_item_6:
                // The chosen price range comes back through priceData.
                SelectPricePopWindown.show(this, this);
                break;
            case R.id.tv_filtrate: //筛选框显示
                // Shows the filter panel and hides the result list and its wrapper until confirm,
                // or a non-empty result, hides the panel again.
                binding.lineShowView.setVisibility(View.VISIBLE);
                binding.tvFiltrate.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.llView.setVisibility(View.GONE);
                break;
            case R.id.confirm: //确定搜索
                binding.lineShowView.setVisibility(View.GONE);
                binding.tvFiltrate.setVisibility(View.VISIBLE);
                // Shows a loading dialog and searches with the criteria gathered so far.
                LoadingDialog.getInstance(this).showIfActive();


                viewModel.getCarList(carConfigBean, BayCarDemandActivity.this);
                break;
        }
    }

    /**
     * 车源列表
     *
     * @param bean
     */
    private void showCarList(BaseListBean bean) {
        // The result views are made visible for every response, empty or not.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.llView.setVisibility(View.VISIBLE);

        // The condition reduces to: bean and its list are non-null and the list has at least one
        // element; only then is the filter panel hidden and the rows replaced.
        if (bean != null && bean.list != null && (bean.list == null || bean.list.size() > 0)) {
            binding.lineShowView.setVisibility(View.GONE);
            binding.tvFiltrate.setVisibility(View.VISIBLE);
            //有数据返回主界面
            carListAdapter.setNewInstance(bean.list);
        } else {
            // In every other case the current rows are cleared and an empty view is shown, whose
            // refresh action calls onRefreshView and repeats the same search.
            if (carListAdapter.getData() != null) {
                carListAdapter.getData().clear();
            }
            carListAdapter.setEmptyView(EmptyViewUtil.createEmptyView(this, "这里还没你要找的车哟！", this));
        }

    }

    private void onConfigLoaded(Boolean aBoolean) {
        if (aBoolean && AppDataCache.carData() != null) {
            setCarData();
        }
    }

    private void onBrandListLoaded(Boolean aBoolean) {
        if (aBoolean) {
            // A successful brand-level load re-reads every option list except the brand list
            // itself, then searches with the current criteria.
            carModelList = AppDataCache.carData().modelVos;
            carTypeList = AppDataCache.carData().typeVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
            carSpecsList = AppDataCache.carData().specsVos;

            viewModel.getCarList(carConfigBean, BayCarDemandActivity.this);
        }
    }

    /**
     * 品牌进行的操作
     *
     * @param adapter:adapter
     * @param view:view
     * @param position:点击的哪一个
     */
    private void onBrandItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Brand is the top level, so a new brand first clears the model, spec, type, both colors
        // and the price; only then is the new brand stored and its option lists requested.
        reSetCarConfigBean("5");
        LoadingDialog.getInstance(BayCarDemandActivity.this).showIfActive();
        brandTitleView(position);
        carConfigBean.setCarBrand(carBrandList.get(position).getDataKey());
    }

    /**
     * 进入车辆进行进行操作
     *
     * @param adapter:adapter
     * @param view:view
     * @param position:点击的哪一个
     */
    private void onCarItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's id is passed on as a string; position indexes the adapter's current data.
        CarItemBean carItemBean = (CarItemBean) adapter.getData().get(position);
        BayCarDetailsActivity.toActivity(BayCarDemandActivity.this, carItemBean.id + "");
    }


    /**
     * 重置状态
     *
     * @param SelectedType：当前选择的值
     */
    private void reSetCarConfigBean(String SelectedType) {
        // Every reset also clears the price range and restores its label, whatever level changed.
        binding.selectItem6.setText("价格区间  0 - 不限");
        carConfigBean.setHighPrice("");
        carConfigBean.setLowPrice("");

        // Levels cascade from brand to model, then to spec and type, then outer color, then inner
        // color. A change clears only the filters under it and keeps the changed filter's own key,
        // which the caller has already set; picking a model, for example, keeps carModel but
        // clears spec, type and both colors.
        if ("1".equals(SelectedType)) {
            carConfigBean.setCarSpecs("");
            carConfigBean.setCarType("");
            carConfigBean.setCarOutColor("");
            carConfigBean.setCarInColor("");
            binding.selectItem2.setText(selectTypeItem2);
            binding.selectItem3.setText(selectTypeItem3);
            binding.selectItem4.setText(selectTypeItem4);
            binding.selectItem5.setText(selectTypeItem5);
            selectItem2 = selectTypeItem2;
            selectItem3 = selectTypeItem3;
            selectItem4 = selectTypeItem4;
            selectItem5 = selectTypeItem5;
        } else if ("2".equals(SelectedType)) {
            carConfigBean.setCarOutColor("");
            carConfigBean.setCarInColor("");
            binding.selectItem4.setText(selectTypeItem4);
            binding.selectItem5.setText(selectTypeItem5);
            selectItem4 = selectTypeItem4;
            selectItem5 = selectTypeItem5;
        } else if ("3".equals(SelectedType)) {
            carConfigBean.setCarOutColor("");
            carConfigBean.setCarInColor("");
            binding.selectItem4.setText(selectTypeItem4);
            binding.selectItem5.setText(selectTypeItem5);
            selectItem4 = selectTypeItem4;
            selectItem5 = selectTypeItem5;
        } else if ("4".equals(SelectedType)) {
            carConfigBean.setCarInColor("");
            binding.selectItem5.setText(selectTypeItem5);
            selectItem5 = selectTypeItem5;
        } else if ("5".equals(SelectedType)) { //当改变品牌的时候
            carConfigBean.setCarModel("");
            carConfigBean.setCarSpecs("");
            carConfigBean.setCarType("");
            carConfigBean.setCarOutColor("");
            carConfigBean.setCarInColor("");
            binding.selectItem1.setText(selectTypeItem1);
            binding.selectItem2.setText(selectTypeItem2);
            binding.selectItem3.setText(selectTypeItem3);
            binding.selectItem4.setText(selectTypeItem4);
            binding.selectItem5.setText(selectTypeItem5);
            selectItem1 = selectTypeItem1;
            selectItem2 = selectTypeItem2;
            selectItem3 = selectTypeItem3;
            selectItem4 = selectTypeItem4;
            selectItem5 = selectTypeItem5;
        }
    }


    /**
     * 应用选择的集合
     *
     * @param d:DataBean
     */
    private void applySelectedList(DataBean d) {
        // The value of d names the level that changed, and the lists under it are re-read from the
        // cache; "1" (model) re-reads type, spec and both colors.
        if ("1".equals(d.getDataValue())) {
            carTypeList = AppDataCache.carData().typeVos;
            carSpecsList = AppDataCache.carData().specsVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
        } else if ("2".equals(d.getDataValue())) { //版型
            carSpecsList = AppDataCache.carData().specsVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
        } else if ("3".equals(d.getDataValue())) {
            carInColorList = AppDataCache.carData().inColorVos;
            carOutColorList = AppDataCache.carData().outColorVos;
        } else if ("4".equals(d.getDataValue())) { //外观
            carInColorList = AppDataCache.carData().inColorVos;
        } else if ("01".equals(d.getDataValue())) {
            carModelList = AppDataCache.carData().modelVos;
            carTypeList = AppDataCache.carData().typeVos;
            carSpecsList = AppDataCache.carData().specsVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
            carConfigBean.setCarBrand(carBrandList.get(0).getDataKey());
            viewModel.getCarList(carConfigBean, BayCarDemandActivity.this);
        } else if ("02".equals(d.getDataValue())) {
            carModelList = AppDataCache.carData().modelVos;
            carTypeList = AppDataCache.carData().typeVos;
            carSpecsList = AppDataCache.carData().specsVos;
            carOutColorList = AppDataCache.carData().outColorVos;
            carInColorList = AppDataCache.carData().inColorVos;
            viewModel.getCarList(carConfigBean, BayCarDemandActivity.this);
        }
    }

    /**
     * 将数据存储到内存中去
     */
    private void setCarData() {
        // Takes all six lists from the cache, shows the brands and selects the first one, which
        // also stores its key and requests its option lists; an empty brand list makes get(0)
        // throw.
        carBrandList = AppDataCache.carData().brandVos;
        carModelList = AppDataCache.carData().modelVos;
        carTypeList = AppDataCache.carData().typeVos;
        carOutColorList = AppDataCache.carData().outColorVos;
        carInColorList = AppDataCache.carData().inColorVos;
        carSpecsList = AppDataCache.carData().specsVos;
        brandAdapter.setNewInstance(carBrandList);
        brandTitleView(0);
        carConfigBean.setCarBrand(carBrandList.get(0).dataKey);
    }


    /**
     * 显示弹框
     *
     * @param list
     * @param title
     */
    private void showPopupWindow(String currentItem, String title, List<DataBean> list) {
        // Whatever instance getInstance returns is re-bound on each call with this dropdown's
        // list, its title and the activity as listener, so a pick always reaches
        // onSingleItemClick.
        DataChoosePopup popupWindow = DataChoosePopup.getInstance();
        popupWindow.bind(this, list, title, true);
        popupWindow.setListener(this);

        // The current label is passed so the popup can mark it, and toggle then shows the popup.
        popupWindow.setSelectedValue(currentItem);
        popupWindow.toggle();

    }


    /**
     * Starts the screen without extras; all criteria are built inside the activity.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, BayCarDemandActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected FindCarLayBinding bindingView() {
        // Inflates the layout binding that the base class exposes as binding.
        return FindCarLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefreshView() {
        viewModel.getCarList(carConfigBean, BayCarDemandActivity.this);
    }

    @Override
    public void onSingleItemClick(DataBean dataBean) {
        // Routes the pick by selectType: store the label and key, update the button text, clear
        // the lower filters, then request narrowed lists for this level.
        if ("1".equals(selectType)) {
            selectItem1 = dataBean.getDataValue();
            carConfigBean.setCarModel(dataBean.getDataKey());
            // Picking the placeholder entry restores the plain placeholder; any other value is
            // shown with a prefix, so a value "A" becomes "型号 - A".
            binding.selectItem1.setText(selectTypeItem1.equals(dataBean.getDataValue()) ? selectTypeItem1 : "型号 - " + dataBean.getDataValue());

            // Runs both for a real value (the label differs from the placeholder) and when the
            // placeholder entry itself was picked. The reset comes after setCarModel, and level
            // "1" does not clear carModel, so the new key survives.
            if (!binding.selectItem1.getText().toString().trim().equals(selectTypeItem1) || selectTypeItem1.equals(dataBean.getDataValue())) {
                reSetCarConfigBean("1");
            }

            // The updated criteria and level "1" go to the view model to narrow the lower lists.
            viewModel.selectTitleList(carConfigBean, "1", BayCarDemandActivity.this);
        } else if ("2".equals(selectType)) {
            selectItem2 = dataBean.getDataValue();
            carConfigBean.setCarSpecs(dataBean.getDataKey());
            binding.selectItem2.setText(selectTypeItem2.equals(dataBean.getDataValue()) ? selectTypeItem2 : "版型 - " + dataBean.getDataValue());

            if (!binding.selectItem2.getText().toString().trim().equals(selectTypeItem2) || selectTypeItem2.equals(dataBean.getDataValue())) {
                reSetCarConfigBean("2");
            }
            // Same pattern as the model branch, with level "2" for spec.
            viewModel.selectTitleList(carConfigBean, "2", BayCarDemandActivity.this);
        } else if ("3".equals(selectType)) {
            selectItem3 = dataBean.getDataValue();
            carConfigBean.setCarType(dataBean.getDataKey());
            binding.selectItem3.setText(selectTypeItem3.equals(dataBean.getDataValue()) ? selectTypeItem3 : "车型 - " + dataBean.getDataValue());

            if (!binding.selectItem3.getText().toString().trim().equals(selectTypeItem3) || selectTypeItem3.equals(dataBean.getDataValue())) {
                reSetCarConfigBean("3");
            }
            // Same pattern with level "3" for type.
            viewModel.selectTitleList(carConfigBean, "3", BayCarDemandActivity.this);
        } else if ("4".equals(selectType)) {
            selectItem4 = dataBean.getDataValue();
            carConfigBean.setCarOutColor(dataBean.getDataKey());
            binding.selectItem4.setText(selectTypeItem4.equals(dataBean.getDataValue()) ? selectTypeItem4 : "外观颜色 - " + dataBean.getDataValue());
            if (!binding.selectItem4.getText().toString().trim().equals(selectTypeItem4) || selectTypeItem4.equals(dataBean.getDataValue())) {
                reSetCarConfigBean("4");
            }
            // Same pattern with level "4" for outer color.
            viewModel.selectTitleList(carConfigBean, "4", BayCarDemandActivity.this);
        } else if ("5".equals(selectType)) {
            // Inner color is the last level: nothing below it is cleared, no list request is made,
            // and the price range is kept.
            selectItem5 = dataBean.getDataValue();
            carConfigBean.setCarInColor(dataBean.getDataKey());
            binding.selectItem5.setText(selectTypeItem5.equals(dataBean.getDataValue()) ? selectTypeItem5 : "内饰颜色 - " + dataBean.getDataValue());
        }
    }

    @Override
    public void priceData(SelectPricePopWindown.SelectPriceStr selectPriceStr) {
        // Empty bounds read as 0 and 不限, so a low of "5" with an empty high shows "价格  5万 - 不限".
        binding.selectItem6.setText(new StringBuilder().append("价格  ").append(TextUtils.isEmpty(selectPriceStr.lowPrice) ? "0" : selectPriceStr.lowPrice + "万").append(" - ").append(TextUtils.isEmpty(selectPriceStr.highPrice) ? "不限" : selectPriceStr.highPrice + "万").toString());
        // The raw strings, empty ones included, go into the criteria; any later filter reset
        // clears them again.
        carConfigBean.setHighPrice(selectPriceStr.highPrice);
        carConfigBean.setLowPrice(selectPriceStr.lowPrice);
    }

}
