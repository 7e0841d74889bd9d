/*
 * Shows a paged, filterable car list with a row of dropdown headers and a row of removable filter
 * chips. Headers 1–7 open an OptionsPopWindow listing option beans, and header 8 opens the price
 * popup, which reports back through priceData. Each choice writes a query field into carConfigBean
 * and a display label into one of the car*Str fields. Then initSelectTag rebuilds the chips,
 * initTagData reloads option lists from selectcarConfigList, and getRefreshData requests page 1
 * through the view model, whose carList LiveData delivers pages to onCarListLoaded. mSelectType is
 * shared state: it picks which list a popup shows, which filter a tap sets and which option lists
 * a config response replaces.
 */
package www.hbj.cloud.platform.ui.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.OptionsPopWindow;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DataBean;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.SelectPricePopWindown;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.DividerItemDecoration;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.InsetDividerDecoration;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ViewRadiusUtil;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.FragmentRecommendBinding;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.ResCarDataBean;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.SelectTagItemBean;
import www.hbj.cloud.platform.ui.car.data.CarListItemAdapter;

/**
 * Implements PriceListener so SelectPricePopWindown.show can hand the chosen range back to
 * priceData; VMClass supplies the view model type.
 */
public class RhinocerCarListFragment extends BaseVmDbFragment<FragmentRecommendBinding, CarModel> implements SelectPricePopWindown.PriceListener {
    /**
     * One request body for both the option-list query and the car-list query, so filters, sort key
     * and paging travel together; reset replaces it with a fresh instance.
     */
    private CarConfigBean carConfigBean = new CarConfigBean();
    /**
     * Latest option response; initTagData copies some of its lists into the *Vos fields, depending
     * on mSelectType.
     */
    private ResCarDataBean mResCarDataBean = new ResCarDataBean();
    /**
     * Recycler inside the current dropdown popup; reassigned each time showConsultationOptions
     * builds a new popup.
     */
    RecyclerView mRecyclerView;
    OptionsPopWindow optionsPopWindow;
    private CarListItemAdapter userDiscussAdapter;

    /**
     * Option lists for the dropdowns, filled by initTagData and null until its first success; each
     * bean's check flag marks the highlighted row in the popup.
     */
    public List<DataBean> typeVos;
    public List<DataBean> brandVos;
    public List<DataBean> modelVos;
    public List<DataBean> specsVos ;
    public List<DataBean> inColorVos ;
    public List<DataBean> outColorVos ;
    /**
     * Sort options are built locally in initView rather than fetched, so this list starts
     * non-null.
     */
    public List<DataBean> cateVos = new ArrayList<>();

    /**
     * Filter being edited: 1 sort, 2 brand, 3 model, 4 type, 5 specs, 6 interior colour, 7
     * exterior colour, 8 price (set only from a chip). 0 at start and -1 after reset both fall to
     * the default branch in initTagData, which reloads every list.
     */
    private int mSelectType = 0 ;
    private boolean mNeedDialog = false ;
    /**
     * Display labels of the chosen options; a non-empty value produces a chip in initSelectTag,
     * and an empty one removes it.
     */
    private String carCateStr ;
    private String carBrandStr;
    private String carModelStr;
    private String carTypeStr ;
    private String carSpecsStr;
    private String carInColorStr;
    private String carOutColorStr;
    /**
     * 1-based page index, copied into carConfigBean before each request.
     */
    private int pageNum = 1 ;

    /**
     * Price range label and bounds from the price popup; the bounds are also copied into
     * carConfigBean.
     */
    private String priceStr;
    private String lowPrice = "" ;
    private String highPrice = "" ;
    private SelectPricePopWindown.SelectPriceStr mSelectPriceStr;
    private BaseQuickAdapter<SelectTagItemBean, BaseViewHolder> mSelectAdapter;
    /**
     * Chip data. The same list instance is handed to mSelectAdapter, so clearing it and notifying
     * updates the row.
     */
    private List<SelectTagItemBean> mListSelect =new ArrayList<>();

    /**
     * Rows accumulated across loaded pages; cleared when page 1 arrives.
     */
    private List<CarItemBean> mList = new ArrayList<>();
    /**
     * One-shot flag: when set, the next getCarListData passes the host activity to the view model
     * and then clears it.
     */
    public boolean ismNeedDialog = false;

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * Sends the current carConfigBean to the view model. The activity is passed only on the first
     * request after a filter choice, chip removal or reset. Load-more, pull-to-refresh, price and
     * payment reloads pass null, and clearing the flag makes it apply once.
     */
    public void getCarListData() {
        if(ismNeedDialog) {
           viewModel.getRhinoCarList(carConfigBean, getActivity());
            ismNeedDialog = false ;
        } else {
            viewModel.getRhinoCarList(carConfigBean, null);
        }
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initView();
    }

    public void initView() {
        // Reset clears every label and the chip row and replaces carConfigBean. mSelectType -1
        // makes initTagData take its default branch and reload every option list for the empty
        // filter.
        binding.tvReset.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                carCateStr = "";
                carBrandStr = "";
                carModelStr = "";
                carTypeStr = "";
                carSpecsStr = "";
                carInColorStr = "";
                carOutColorStr = "";
                priceStr = "";
                mSelectType = -1 ;
                carConfigBean = new CarConfigBean() ;
                initTagData();
                initDefaultColor();
                mListSelect.clear();
                mSelectAdapter.notifyDataSetChanged();
                // Makes the page-1 request below pass the activity.
                ismNeedDialog = true ;
                getRefreshData();
            }
        });
        ViewRadiusUtil.setViewRadius(getActivity(),binding.rlTop, DensityUtil.dp2px(15));
        // A fresh bean is set before the first option query. mSelectType is still 0 here, so
        // initTagData reloads all option lists.
        carConfigBean = new CarConfigBean() ;
        initTagData();

        // Headers 1–7 record which filter is being edited before opening the dropdown, because
        // showConsultationOptions reads mSelectType to choose both the list and the tap handling.
        binding.llClickType1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mSelectType = 1 ;
                showConsultationOptions(binding.llClickType1);
            }
        });
        binding.llClickType2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mSelectType = 2 ;
                showConsultationOptions(binding.llClickType2);
            }
        });
        binding.llClickType3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mSelectType = 3 ;
                showConsultationOptions(binding.llClickType3);
            }
        });
        binding.llClickType4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mSelectType = 4 ;
                showConsultationOptions(binding.llClickType4);
            }
        });
        binding.llClickType5.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mSelectType = 5 ;
                showConsultationOptions(binding.llClickType5);
            }
        });

        binding.llClickType6.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mSelectType = 6 ;
                showConsultationOptions(binding.llClickType6);
            }
        });

        binding.llClickType7.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mSelectType = 7 ;
                showConsultationOptions(binding.llClickType7);
            }
        });

        // The price header leaves mSelectType unchanged; the popup returns its result through
        // priceData.
        binding.llClickType8.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                SelectPricePopWindown.show(getActivity(),RhinocerCarListFragment.this);
            }
        });
        // Vertical car list with horizontal scrolling disabled; the chip row below is horizontal
        // with vertical scrolling disabled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.rlSelect.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL));
        binding.rlList.addItemDecoration(new InsetDividerDecoration(getActivity(), RecyclerView.VERTICAL));
        binding.rlList.setLayoutManager(linearLayoutManager);
        binding.rlSelect.setLayoutManager(linearLayoutManager2);
        // Both adapters must exist before they are attached below and before listeners are set on
        // them.
        initAdapter();
        initSelectAdapter() ;
        binding.rlSelect.setAdapter(mSelectAdapter);
        mSelectAdapter.setNewInstance(mListSelect);

        binding.rlList.setAdapter(userDiscussAdapter);

        userDiscussAdapter.setOnItemClickListener((adapter, view, position) -> onCarItemClick(adapter, view, position));
        // Page 1 with 10 rows per page; later, getRefreshData and onLoadMore update only the page
        // number.
        carConfigBean.setPageNum(pageNum);
        carConfigBean.setPageSize(10);

        // Every page result, from refresh or load-more, is delivered to onCarListLoaded.
        viewModel.carList.observe(this, bean -> onCarListLoaded(bean));
        // Pull-to-refresh reloads option lists for the current mSelectType, then restarts at page
        // 1.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                initTagData();
                getRefreshData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Sort options: an empty key for default order, "1" for price descending, "2" for price
        // ascending; the chosen key goes to carConfigBean.soft. The list is cleared first so the
        // three entries are not duplicated if this runs more than once.
        cateVos.clear();
        DataBean dataBean1 = new DataBean();
        dataBean1.dataKey = "" ;
        dataBean1.dataValue = "默认排序" ;

        DataBean dataBean2 = new DataBean();
        dataBean2.dataKey = "1" ;
        dataBean2.dataValue = "价格降序" ;

        DataBean dataBean3 = new DataBean();
        dataBean3.dataKey = "2" ;
        dataBean3.dataValue = "价格升序" ;
        cateVos.add(dataBean1);
        cateVos.add(dataBean2);
        cateVos.add(dataBean3);

        binding.titleView.setBackgroundColor( getActivity().getResources().getColor(R.color.white));
        binding.titleView.setTextColor( getResources().getColor(R.color.color_17));
        // Initial load of page 1 with the empty filter.
        getRefreshData();
    }

    /**
     * Removing a chip clears that filter and every filter that depends on it, as the dropdown
     * does, and unchecks the matching option rows. It then rebuilds chips, reloads option lists
     * and restarts at page 1. mSelectType takes the chip's type so initTagData refreshes the right
     * lists: removing the brand chip (type 2) reloads the model and type lists for the now empty
     * brand, and type 8 falls into the default branch and reloads all of them.
     */
    private void onSelectTagClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      mSelectType =   mListSelect.get(position).type ;
        switch (mListSelect.get(position).type) {
            case 1:
                carCateStr = "";
                carConfigBean.soft = "";
                for(int i =0 ;i<cateVos.size();i++) {
                    cateVos.get(i).check  = false ;
                }
                break;
            case 2:
                carBrandStr = "" ;
                carModelStr = "";
                carTypeStr = "";
                carSpecsStr = "";
                carConfigBean.carBrand = "" ;
                carConfigBean.carModel = "" ;
                carConfigBean.carType = "" ;
                carConfigBean.carSpecs = "" ;
                for(int i =0 ;i<brandVos.size();i++) {
                    brandVos.get(i).check  = false ;
                }
                break;
            case 3:
                for(int i =0 ;i<modelVos.size();i++) {
                    modelVos.get(i).check  = false ;
                }
                carModelStr = "";
                carTypeStr = "";
                carSpecsStr = "";
                carConfigBean.carModel = "" ;
                carConfigBean.carType = "" ;
                carConfigBean.carSpecs = "" ;
                break;
            case 4:
                for(int i =0 ;i<typeVos.size();i++) {
                    typeVos.get(i).check  = false ;
                }
                carTypeStr = "";
                carSpecsStr = "";
                carConfigBean.carType = "" ;
                carConfigBean.carSpecs = "" ;
                break;
            case 5:
                for(int i =0 ;i<specsVos.size();i++) {
                    specsVos.get(i).check  = false ;
                }
                carSpecsStr = "";
                carConfigBean.carSpecs = "" ;
                break;
            case 6:
                for(int i =0 ;i<inColorVos.size();i++) {
                    inColorVos.get(i).check  = false ;
                }
                carInColorStr = "";
                carConfigBean.carInColor = "" ;
                break;
            case 7:
                for(int i =0 ;i<outColorVos.size();i++) {
                    outColorVos.get(i).check  = false ;
                }
                carOutColorStr = "";
                carConfigBean.carOutColor = "" ;
                break;
            // The popup keeps its selected indexes in static fields, so they are zeroed here along
            // with the local and request bounds.
            case 8:
                priceStr = "";
                lowPrice = "";
                highPrice = "";
                SelectPricePopWindown.lowIndex = 0 ;
                SelectPricePopWindown.highIndex = 0 ;
                carConfigBean.lowPrice = "" ;
                carConfigBean.highPrice = "" ;
                break;
        }
        initSelectTag();
        initTagData();
        ismNeedDialog = true ;
        getRefreshData();
    }

    /**
     * Opens the detail screen for the tapped row, passing its id as a string.
     */
    private void onCarItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CarItemBean carItemBean = (CarItemBean) adapter.getData().get(position);
        BayCarDetailsActivity.toActivity(getActivity(), carItemBean.id + "");
    }

    /**
     * Restores the header colours and closes the dropdown; callers are the popup's own handlers,
     * since optionsPopWindow is only set in showConsultationOptions.
     */
    private void dismissDiag() {
        initDefaultColor();
        optionsPopWindow.dismiss();
    }
    /**
     * Both refresh and load-more indicators are stopped first, whichever started the request. A
     * null result rolls pageNum back so the next load-more asks for the same page again: a failed
     * page 3 leaves pageNum at 2. Page 1 replaces the rows and shows the empty-state view when
     * nothing comes back. An empty later page marks the end of data and keeps the existing rows.
     */
    private void onCarListLoaded(BaseListBean bean) {
        mNeedDialog = true ;
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        if (bean == null) {
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }
        if (pageNum == 1) {
            mList.clear() ;
            if (!ListUtils.isNotEmpty(bean.list)) {
                userDiscussAdapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), "还没有发布新的车辆哟！", null));
            }
        }
       if(ListUtils.isNotEmpty(bean.list)) {
           mList.addAll(bean.list);
       } else {
           binding.smartRefreshLayout.finishLoadMore();
           binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
       }

        // The adapter gets the same accumulated list each time, and notifyDataSetChanged redraws
        // it.
        userDiscussAdapter.setNewInstance(mList);
        userDiscussAdapter.notifyDataSetChanged();
    }

    /**
     * Any earlier end-of-data state belongs to the previous filter, so load-more and the
     * no-more-data flag are re-enabled before restarting at page 1.
     */
    private void getRefreshData() {
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setNoMoreData(false);
        pageNum = 1;
        carConfigBean.setPageNum(pageNum);
        getCarListData();
    }

    /**
     * Advances one page; onCarListLoaded steps back if the result is null.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        carConfigBean.setPageNum(pageNum);
        getCarListData();
    }

    private void initAdapter() {
        userDiscussAdapter = new CarListItemAdapter(getActivity());
    }

    @Override
    protected FragmentRecommendBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentRecommendBinding.inflate(inflater, container, false);
    }

    /**
     * Registration here pairs with unregistration in onDetach, so bus events reach the fragment
     * only while it is attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectPricePopWindown.SelectPriceStr priceText) {
    }

    /**
     * Returns all seven dropdown headers to the normal colour; showConsultationOptions highlights
     * one again when a popup opens.
     */
    private void initDefaultColor() {
        binding.tvType1.setTextColor( getResources().getColor(R.color.color_17));
        binding.tvType2.setTextColor( getResources().getColor(R.color.color_17));
        binding.tvType3.setTextColor( getResources().getColor(R.color.color_17));
        binding.tvType4.setTextColor( getResources().getColor(R.color.color_17));
        binding.tvType5.setTextColor( getResources().getColor(R.color.color_17));
        binding.tvType6.setTextColor( getResources().getColor(R.color.color_17));
        binding.tvType7.setTextColor( getResources().getColor(R.color.color_17));
    }
    /**
     * Any payment status event reloads the list from page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(PayUtil.PayStatus status) {
        getRefreshData();
    }

    /**
     * Chip adapter: each chip shows its label, and a tap removes that filter through
     * onSelectTagClick.
     */
    private void  initSelectAdapter() {
        mSelectAdapter = new BaseQuickAdapter<SelectTagItemBean, BaseViewHolder>(R.layout.rhselecttag_item){
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, SelectTagItemBean type) {
                RoundTextView tvResourceTypeTitle = baseViewHolder.getView(R.id.tv_label_1);
                tvResourceTypeTitle.setText(type.tag);

            }
        };
        mSelectAdapter.setOnItemClickListener((adapter, view, position) -> onSelectTagClick(adapter, view, position));
    }

    /**
     * Callback from the price popup; null is ignored. priceStr is set before initSelectTag because
     * the chip row reads it. The bounds go into carConfigBean and page 1 is requested, without
     * reloading option lists or setting the activity flag.
     */
    @Override
    public void priceData(SelectPricePopWindown.SelectPriceStr priceText) {
            if (priceText!= null) {
                priceStr = priceText.priceStr;
                initSelectTag() ;
                lowPrice = priceText.lowPrice ;
                highPrice = priceText.highPrice ;
                carConfigBean.lowPrice = lowPrice ;
                carConfigBean.highPrice = highPrice ;
                getRefreshData();
            }
    }

    /**
     * Rebuilds the chips in fixed order from type 1 to 8, one per non-empty label. For example, a
     * brand plus a price gives two chips, types 2 and 8, and each chip's type tells
     * onSelectTagClick which filter to clear.
     */
    private void initSelectTag() {
        mListSelect.clear();
        if(!StringUtils.isEmpty(carCateStr)) {
            SelectTagItemBean bean = new SelectTagItemBean();
            bean.type=1 ;
            bean.tag = carCateStr;
            mListSelect.add(bean);
        }

        if(!StringUtils.isEmpty(carBrandStr)) {
            SelectTagItemBean bean = new SelectTagItemBean();
            bean.type=2 ;
            bean.tag = carBrandStr;
            mListSelect.add(bean);
        }

        if(!StringUtils.isEmpty(carModelStr)) {
            SelectTagItemBean bean = new SelectTagItemBean();
            bean.type=3 ;
            bean.tag = carModelStr;
            mListSelect.add(bean);
        }

        if(!StringUtils.isEmpty(carTypeStr)) {
            SelectTagItemBean bean = new SelectTagItemBean();
            bean.type=4 ;
            bean.tag = carTypeStr;
            mListSelect.add(bean);
        }

        if(!StringUtils.isEmpty(carSpecsStr)) {
            SelectTagItemBean bean = new SelectTagItemBean();
            bean.type=5 ;
            bean.tag = carSpecsStr;
            mListSelect.add(bean);
        }

        if(!StringUtils.isEmpty(carInColorStr)) {
            SelectTagItemBean bean = new SelectTagItemBean();
            bean.type=6 ;
            bean.tag = carInColorStr;
            mListSelect.add(bean);
        }

        if(!StringUtils.isEmpty(carOutColorStr)) {
            SelectTagItemBean bean = new SelectTagItemBean();
            bean.type=7 ;
            bean.tag = carOutColorStr;
            mListSelect.add(bean);
        }

        if(!StringUtils.isEmpty(priceStr)) {
            SelectTagItemBean bean = new SelectTagItemBean();
            bean.type=8 ;
            bean.tag = priceStr;
            mListSelect.add(bean);
        }
        mSelectAdapter.setNewInstance(mListSelect);
        mSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Queries the option lists that match the current carConfigBean. The response is applied
     * asynchronously, so a dropdown opened before it arrives shows the earlier lists; on failure
     * the lists keep their previous contents.
     */
    @SuppressLint("CheckResult")
    private void initTagData() {
        RetrofitClient.getInstance().createService(ApiService.class).selectcarConfigList(carConfigBean).compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<ResCarDataBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<ResCarDataBean> resBean) {
                        mResCarDataBean = resBean.data ;
                                // Only lists downstream of the filter just changed are replaced:
                                // after a brand choice (2), the model and type lists; after a
                                // model choice (3), the type list. Choices 1 and 4 to 7 keep every
                                // list. Any other value, such as 0 at start, -1 after reset or 8
                                // from the price chip, takes all six lists.
                                switch (mSelectType) {
                                    case 1:

                                        break;
                                    case 2:
                                        modelVos =mResCarDataBean.modelVos;
                                        typeVos =mResCarDataBean.typeVos;
                                        break;
                                    case 3:
                                        typeVos =mResCarDataBean.typeVos;
                                        break;
                                    case 4:
                                        break;
                                    case 5:
                                        break;
                                    case 6:
                                        break;
                                    case 7:

                                        break;
                                    default:
                                        brandVos =mResCarDataBean.brandVos;
                                        modelVos =mResCarDataBean.modelVos;
                                        typeVos =mResCarDataBean.typeVos;
                                        specsVos =mResCarDataBean.specsVos;
                                        inColorVos =mResCarDataBean.inColorVos;
                                        outColorVos =mResCarDataBean.outColorVos;
                                        break;
                                }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                });
    }

    /**
     * Builds a new dropdown under the tapped header for the filter in mSelectType, first closing
     * any popup already showing so only one is open. A row tap records the choice, clears
     * dependent filters, rebuilds chips, reloads option lists, requests page 1 with the activity
     * flag set and closes the popup.
     */
    public void showConsultationOptions(View view) {
        if (optionsPopWindow != null && optionsPopWindow.isShowing()) {
            optionsPopWindow.dismiss();
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载popupWindow的布局文件
        View contentView = inflater.inflate(R.layout.view_pop_shopcategory, null);
        // Tapping the view_out view closes the popup and restores the header colours.
        contentView.findViewById(R.id.view_out).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                dismissDiag();
            }

        });
        mRecyclerView = contentView.findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        BaseQuickAdapter<DataBean, BaseViewHolder> mTagAdapter;
        // Rows whose check flag is set are drawn in the highlight colour, and the rest in the
        // normal colour.
        mTagAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_hotshopcate) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataBean data) {
                TextView view = holder.getView(R.id.tv_cate);
                view.setText(data.getDataValue());
                if(data.check) {
                    view.setTextColor(getResources().getColor(R.color.c_476df7));
                } else {
                    view.setTextColor(getResources().getColor(R.color.color_17));
                }
            }
        };
        mTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Each case stores the label for the chip and the key for the request, and checks
                // only the tapped row. The flags stay in the shared option list, so the row is
                // still highlighted the next time the dropdown opens.
                switch (mSelectType) {
                    case 1:
                        carCateStr = cateVos.get(position).dataValue;
                        carConfigBean.soft = cateVos.get(position).dataKey ;
                        for(int i = 0; i < cateVos.size(); i++) {
                            if(i== position) {
                                cateVos.get(i).check = true ;
                            } else {
                                cateVos.get(i).check = false ;
                            }
                        }
                        mTagAdapter.setNewInstance(cateVos);
                        mTagAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // A new brand invalidates model, type and specs, so their header captions
                        // and filters are reset.
                        binding.tvType3.setText("型号");
                        binding.tvType4.setText("车型");
                        binding.tvType5.setText("版型");
                        carModelStr = "";
                        carTypeStr = "";
                        carSpecsStr = "";
                        carConfigBean.carModel = "";
                        carConfigBean.carType = "";
                        carConfigBean.carSpecs = "";
                        carBrandStr = brandVos.get(position).dataValue;
                        carConfigBean.carBrand = brandVos.get(position).getDataKey() ;
                        for(int i = 0; i < brandVos.size(); i++) {
                            if(i== position) {
                                brandVos.get(i).check = true ;
                            } else {
                                brandVos.get(i).check = false ;
                            }
                        }
                        mTagAdapter.setNewInstance(brandVos);
                        break;
                    case 3:
                        // A new model resets type and specs.
                        binding.tvType4.setText("车型");
                        binding.tvType5.setText("版型");
                        carTypeStr = "";
                        carSpecsStr = "";
                        carConfigBean.carType = "";
                        carConfigBean.carSpecs = "";
                        carModelStr = modelVos.get(position).dataValue;
                        carConfigBean.carModel =modelVos.get(position).getDataKey();
                        for(int i = 0; i < modelVos.size(); i++) {
                            if(i== position) {
                                modelVos.get(i).check = true ;
                            } else {
                                modelVos.get(i).check = false ;
                            }
                        }
                        mTagAdapter.setNewInstance(modelVos);
                        break;
                    case 4:
                        // A new type resets specs only.
                        binding.tvType5.setText("版型");
                        carSpecsStr = "";
                        carConfigBean.carSpecs = "";
                        carTypeStr = typeVos.get(position).getDataValue();
                        carConfigBean.carType= typeVos.get(position).getDataKey();
                        for(int i = 0; i < typeVos.size(); i++) {
                            if(i== position) {
                                typeVos.get(i).check = true ;
                            } else {
                                typeVos.get(i).check = false ;
                            }
                        }
                        mTagAdapter.setNewInstance(typeVos);
                        break;
                    case 5:
                        carSpecsStr = specsVos.get(position).getDataValue();
                        carConfigBean.carSpecs = specsVos.get(position).getDataKey();
                        for(int i = 0; i < specsVos.size(); i++) {
                            if(i== position) {
                                specsVos.get(i).check = true ;
                            } else {
                                specsVos.get(i).check = false ;
                            }
                        }
                        mTagAdapter.setNewInstance(specsVos);
                        break;
                    case 6:
                        // A new interior colour resets the exterior colour.
                        binding.tvType7.setText("外观颜色");
                        carOutColorStr = "";
                        carConfigBean.carOutColor="";
                        carInColorStr = inColorVos.get(position).getDataValue();
                        carConfigBean.carInColor = inColorVos.get(position).getDataKey();
                        for(int i = 0; i < inColorVos.size(); i++) {
                            if(i== position) {
                                inColorVos.get(i).check = true ;
                            } else {
                                inColorVos.get(i).check = false ;
                            }
                        }

                        mTagAdapter.setNewInstance(inColorVos);
                        break;
                    case 7:
                        carOutColorStr = outColorVos.get(position).getDataValue();
                        carConfigBean.carOutColor =outColorVos.get(position).getDataKey();
                        for(int i = 0; i < outColorVos.size(); i++) {
                            if(i== position) {
                                outColorVos.get(i).check = true ;
                            } else {
                                outColorVos.get(i).check = false ;
                            }
                        }
                        mTagAdapter.setNewInstance(outColorVos);
                        break;
                }

                // Order matters: chips are rebuilt from the labels just set, and both the option
                // query and the page-1 request use the updated carConfigBean. The flag makes that
                // request pass the activity.
                initSelectTag();
                initTagData();
                ismNeedDialog = true ;
                getRefreshData();
                dismissDiag();

            }
        });

        mRecyclerView.setAdapter(mTagAdapter);
        // Highlights the tapped header and binds that filter's list; a value outside 1–7 leaves
        // the popup list unbound.
        switch (mSelectType) {
            case 1:
                binding.tvType1.setTextColor( getResources().getColor(R.color.c_476df7));
                mTagAdapter.setNewInstance(cateVos);
                break;
            case 2:
                binding.tvType2.setTextColor( getResources().getColor(R.color.c_476df7));
                mTagAdapter.setNewInstance(brandVos);
                break;
            case 3:
                binding.tvType3.setTextColor( getResources().getColor(R.color.c_476df7));
                mTagAdapter.setNewInstance(modelVos);
                break;
            case 4:
                binding.tvType4.setTextColor( getResources().getColor(R.color.c_476df7));
                mTagAdapter.setNewInstance(typeVos);
                break;
            case 5:
                binding.tvType5.setTextColor( getResources().getColor(R.color.c_476df7));
                mTagAdapter.setNewInstance(specsVos);
                break;
            case 6:
                binding.tvType6.setTextColor( getResources().getColor(R.color.c_476df7));
                mTagAdapter.setNewInstance(inColorVos);
                break;
            case 7:
                binding.tvType7.setTextColor( getResources().getColor(R.color.c_476df7));
                mTagAdapter.setNewInstance(outColorVos);
                break;
        }

        (optionsPopWindow) = new OptionsPopWindow(getActivity(), contentView,
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        // Not focusable, so the popup does not take input focus from the fragment.
        optionsPopWindow.setFocusable(false);
        // 显示 PopupWindow
        optionsPopWindow.showAsDropDown(view);
        // Dismissal by any route also restores the header colours through dismissDiag.
        optionsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissDiag();

            }
        });


    }
}
