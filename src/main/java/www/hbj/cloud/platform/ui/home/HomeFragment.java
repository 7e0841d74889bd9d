/*
 * Builds the app's home screen: a banner, a function menu, recommended brands, a trade-count
 * display, a featured car, a recommended car list, questions and user evaluations. init sets up
 * adapters, views, listeners and LiveData observers in that order. Each onResume or
 * pull-to-refresh calls getData, which asks HomeModel for every section; each result comes back
 * through its own observer, and an update method pushes it into the matching adapter or view.
 * Navigation from banners, menu cells, brand cells, list rows and the quick-action buttons first
 * checks UserSession.hasValidToken and starts the AuthLoginUtils login flow when there is no
 * token. EventBus registration spans onAttach to onDetach so user-data refresh events can switch
 * the role-specific quick-action panels.
 */
package www.hbj.cloud.platform.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.TagFlowHelper;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.DividerItemDecoration;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.InsetDividerDecoration;
import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.baselibrary.ngr_library.model.BannerBean;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.auth.AuthLoginUtils;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.databinding.FragmentHomeBinding;
import www.hbj.cloud.platform.ui.CarBrandBean;
import www.hbj.cloud.platform.ui.MainActivity;
import www.hbj.cloud.platform.ui.ZoomImageActivity;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.ui.bean.MenuBean;
import www.hbj.cloud.platform.ui.bean.QuestionBean;
import www.hbj.cloud.platform.ui.bean.RecomendCarItemBean;
import www.hbj.cloud.platform.ui.car.BayCarDemandNewActivity;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.car.HotCarBrandActivity;
import www.hbj.cloud.platform.ui.car.SearchRhinocerCarListActivity;
import www.hbj.cloud.platform.ui.car.SelectCarByCarBrandActivity;
import www.hbj.cloud.platform.ui.car.data.CarListItemAdapter;
import www.hbj.cloud.platform.ui.cartype.MoreBrandActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussDetailActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussListActivity;
import www.hbj.cloud.platform.ui.order.MyOrderListActivity;
import www.hbj.cloud.platform.ui.verify.CarVerifyActivity;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.utils.FormatListUtils;

/**
 * Pairs FragmentHomeBinding with HomeModel through BaseVmDbFragment, which supplies the binding
 * and viewModel fields; VMClass and bindingView tell the base class what to create. The fragment
 * is also the click handler for the quick-action views registered in initListener.
 */
public class HomeFragment extends BaseVmDbFragment<FragmentHomeBinding, HomeModel> implements View.OnClickListener {

    /**
     * Brands from the latest recommendation response; replaced as a whole in updateCarBrands and
     * read by the brand click handler at the tapped position.
     */
    private List<CarBrandBean> mCarBrandList = new ArrayList<>();
    /**
     * Menu entries from the function-list response; mRhinocerosFunction indexes it with the
     * clicked position, so updateMenuList and initMenu keep it identical to the list the menu
     * adapter shows.
     */
    private List<MenuBean> menuList = new ArrayList<>();
    private BaseQuickAdapter mRhinocerosFunctionAdapter;
    private BaseQuickAdapter mCarBrandAdapter;
    private BaseQuickAdapter evaluateAdapter;
    private BaseQuickAdapter userDiscussAdapter;
    /**
     * Uses the questions screen's own adapter type so the home list renders questions the same way
     * that screen does.
     */
    private RhinocerosQuestionsListActivity.RhinocerosListAdapter questionsAdapter;
    /**
     * Host activity, cast in onAttach and used to switch tabs; the host must be a MainActivity or
     * that cast throws ClassCastException.
     */
    private MainActivity mMainActivity;

    /**
     * Only the position matters; adapter and view are ignored and the work happens in
     * mRhinocerosFunction.
     */
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        mRhinocerosFunction(position);
    }


    /**
     * Kept next to questionsAdapter so a row position maps to the question whose close flag is
     * toggled.
     */
    private List<QuestionBean.QuestionDTO> mListQuestion = new ArrayList<>();


    /**
     * Flips the close flag of the tapped question and redraws the whole list so the row shows its
     * new state; this needs no login.
     */
    private void onQuestionItemClick(BaseQuickAdapter adapter, View view, int position) {
        mListQuestion.get(position).close = !mListQuestion.get(position).close;
        questionsAdapter.notifyDataSetChanged();
    }

    /**
     * Opens details for the tapped recommended car; concatenating with an empty string turns the
     * id into the text the details screen expects.
     */
    private void onUserDiscussItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserSession.hasValidToken()) {
            AuthLoginUtils.getInstance().initAuth(getActivity());
            return;
        }
        CarItemBean carItemBean = (CarItemBean) adapter.getData().get(position);
        BayCarDetailsActivity.toActivity(getActivity(), carItemBean.id + "");
    }



    /**
     * Routes a banner tap by bannerType: "1" builds a CarBrandBean carrying only bussId as its id
     * and opens that brand's car list, "2" treats bussId as a car id for the details screen, "3"
     * only logs. Any other type does nothing, including the local placeholder banner, whose
     * bannerType is never set. position is not used.
     */
    private void onBannerClick(int position, BannerBean item) {
        if (!UserSession.hasValidToken()) {
            AuthLoginUtils.getInstance().initAuth(getActivity());
            return;
        }
        if ("1".equals(item.bannerType)) {// 品牌
            CarBrandBean brandBean = new CarBrandBean();
            brandBean.id = item.bussId;
            SelectCarByCarBrandActivity.toActivity(getActivity(), brandBean);
        } else if ("2".equals(item.bannerType)) {// 车源
            BayCarDetailsActivity.toActivity(getActivity(), item.bussId);
        } else if ("3".equals(item.bannerType)) {
            LogUtils.i("bannerType == " + item.bannerType);
        }
    }

    /**
     * Requests every home section from HomeModel without waiting; results arrive through the
     * LiveData observers registered in initData. Called from onResume and from pull-to-refresh, so
     * each return to the screen reloads all sections.
     */
    private void getData() {
        viewModel.getCarList(new CarConfigBean(1, 5, "1"));// 推荐
        viewModel.getQuestionListForHomefragment(1);// 犀牛答疑
        viewModel.getUserEvaluate();//用户评价
        viewModel.carConfig();
        viewModel.carRecommend();//推荐车辆
        viewModel.tradeRecordNumber();//交易记录
        viewModel.carBrandRecommend();//品牌
        viewModel.getBannerList();//轮播图
        viewModel.getFunctionList();//获取犀牛首页功能菜单数据

    }

    /**
     * Stores the question list for position lookups and hands it to the adapter; the raw List is
     * unchecked, and any exception is printed rather than thrown.
     */
    private void updateQuestions(List questions) {
        try {
            mListQuestion = questions;
            questionsAdapter.setNewInstance(questions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates all list adapters; it has to run before initView, initListener and initEvaluateView,
     * which attach or configure these fields and would otherwise meet nulls.
     */
    private void initAdapter() {
        questionsAdapter = new RhinocerosQuestionsListActivity.RhinocerosListAdapter();
        userDiscussAdapter = new CarListItemAdapter(getActivity());
        questionsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onQuestionItemClick(adapter, view, position);
        });
        // Menu cell showing the function name and an icon loaded from functionIcon.
        mRhinocerosFunctionAdapter = new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_function) {
            @Override
            protected void convert(BaseViewHolder holder, MenuBean item) {
                try {
                    holder.setText(R.id.tv_name, item.functionName);
                    ImageLoader.loadIcon(getActivity(), item.functionIcon, (ImageView) holder.getView(R.id.img));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mCarBrandAdapter = new BaseQuickAdapter<CarBrandBean, BaseViewHolder>(R.layout.item_carbrand) {
            @Override
            protected void convert(BaseViewHolder holder, CarBrandBean item) {
                try {
                    holder.setText(R.id.tv_name, item.brandName);
                    // An imgSrc of -1 sends the cell to load brandLogo remotely with def_car_img
                    // as the fallback; any other value is used directly as a drawable resource id.
                    if (item.imgSrc == -1) {
                        ImageLoader.loadWithDefault(getActivity(), item.brandLogo, (ImageView) holder.getView(R.id.img), 1, R.mipmap.def_car_img);
                    } else {
                        holder.setImageResource(R.id.img, item.imgSrc);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Evaluation row: labels as tags, a read-only star score, the content (hidden when empty),
        // time, nickname with car type, car info and a thumbnail grid.
        evaluateAdapter = new BaseQuickAdapter<EvaluateBean, BaseViewHolder>(R.layout.home_recy_item) {
            @Override
            protected void convert(BaseViewHolder holder, EvaluateBean item) {
                TagFlowHelper.setTags((FlowLayout) holder.getView(R.id.lltag_history), ActivityUtils.toLabelList(item.appraiseLabel));
                StarBar starBar = (StarBar) holder.getView(R.id.star_bar);
                //设置触摸不可点击
                starBar.setClickAble(false);
                starBar.setStarMark(item.appraiseScore);
                if (TextUtils.isEmpty(item.appraiseContent)) {
                    holder.setGone(R.id.tv_content, true);
                } else {
                    holder.setGone(R.id.tv_content, false);
                }
                holder.setText(R.id.tv_content, item.appraiseContent);
                holder.setText(R.id.tv_time, item.createTime);
                holder.setText(R.id.tv_address_user, item.nickName + "  " + item.carTypeName);
                holder.setText(R.id.tv_car_type, item.carInfo);
                RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                // A new nested adapter is built on every bind, so a recycled row never keeps
                // another row's images.
                BaseQuickAdapter carImageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_recy_iamge_item) {

                    @Override
                    public int getItemCount() {
                        // Caps the thumbnails at three, one row of the three-column grid; with
                        // five URLs only the first three show, yet a tap still passes all five to
                        // the zoom screen.
                        if (getData().size() > 3) {
                            return 3;
                        } else {
                            return getDefItemCount();
                        }
                    }

                    @Override
                    protected void convert(BaseViewHolder holder, String item) {
                        ImageView carImg = (ImageView) holder.getView(R.id.car_img);
                        ImageLoader.loadImage(getActivity(), item, carImg);
                        // Collects every image URL of this evaluation and opens the zoom viewer at
                        // the tapped thumbnail's layout position, so tapping the second thumbnail
                        // starts at index 1.
                        carImg.setOnClickListener(v -> {
                            ArrayList<KeyValueBean> dataList = new ArrayList<>();
                            for (int i = 0; i < getData().size(); i++) {
                                KeyValueBean keyValueBean = new KeyValueBean(getData().get(i));
                                dataList.add(keyValueBean);
                            }
                            int position = holder.getLayoutPosition();
                            ZoomImageActivity.toActivity(getActivity(), dataList, position);

                        });
                    }
                };
                carImageAdapter.setNewInstance(ActivityUtils.toUrlList(item.appraiseUrl));
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView.setAdapter(carImageAdapter);
                // Hides the divider under the last evaluation only; with three rows, positions 0
                // and 1 show it and position 2 does not.
                if (holder.getLayoutPosition() == getData().size() - 1) {
                    holder.setVisible(R.id.line, false);
                } else {
                    holder.setVisible(R.id.line, true);

                }
            }
        };
        userDiscussAdapter.setOnItemClickListener((adapter, view, position) -> {
            onUserDiscussItemClick(adapter, view, position);
        });
    }

    /**
     * Rebuilds the banner child fragment from AppDataCache and swaps it into banner_view. The
     * local banner_01 image is placed first in both branches: with cached banners it precedes them
     * and type is "1"; with none it is the only entry and type is "2".
     */
    private void initBanner() {
        HBJBannerFragment fragment = HBJBannerFragment.newInstance();
        Bundle bundle = new Bundle();
        //bannerType  1-品牌，2-车源
        if (AppDataCache.getBannerList() != null && AppDataCache.getBannerList().size() > 0) {
            list = new ArrayList<>(AppDataCache.getBannerList());
            BannerBean bean = new BannerBean();
            bean.img = R.mipmap.banner_01;
            list.add(0, bean);
            bundle.putSerializable("list", (Serializable) list);
            bundle.putString("type", "1");
        } else {
            list = new ArrayList<>();
            BannerBean bean = new BannerBean();
            bean.img = R.mipmap.banner_01;
            list.add(bean);
            bundle.putString("type", "2");
            bundle.putSerializable("list", (Serializable) list);

        }
        fragment.setArguments(bundle);
        // Clicks come back to onBannerClick so the login check and routing stay in this fragment.
        fragment.setBannerClickListener((position, item) -> {
            onBannerClick(position, item);
        });
        // Uses the activity's fragment manager, so the fragment must be attached when this runs;
        // each call replaces whatever banner fragment was in banner_view.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.banner_view, fragment);
        transaction.commit();
    }

    /**
     * Banner entries last handed to the banner fragment; reassigned on every initBanner call.
     */
    List<BannerBean> list = new ArrayList<>();
    private List<String> evaluPicList = new ArrayList<>();

    /**
     * Registers one observer per HomeModel LiveData with this fragment as lifecycle owner, so
     * callbacks arrive only while it is at least started and stop once it is destroyed.
     */
    private void initData() {
        //犀牛问题
        viewModel.questionMuti.observe(this, questionBeanQuestion -> {
            updateQuestions(questionBeanQuestion);
        });
        //品牌推荐
        viewModel.carBrandRecommend.observe(this, carbrands -> {
            updateCarBrands(carbrands);
        });
        //交易记录条数
        viewModel.tradeRecordNumberMutable.observe(this, number -> {
            showTradeRecordNumber(number);
        });
        //用户评论
        viewModel.evaluateList.observe(this, evaluateList -> {
            updateEvaluateList(evaluateList);
        });
        //用户讨论
        viewModel.carList.observe(this, carList -> {
            updateCarList(carList);
        });
        //车辆推荐
        viewModel.carRecomend.observe(this, carRecommend -> {
            updateCarRecommend(carRecommend);
        });

        // 动态设置banner轮播图
        viewModel.bannerList.observe(this, data -> {
            onBannerListLoaded(data);
        });

        //获取犀牛首页功能菜单数据
        viewModel.functionList.observe(this, data -> {
            updateMenuList(data);
        });

    }

    /**
     * Shows cached evaluations at once when AppDataCache has any, so the section is filled before
     * the network result replaces it through updateEvaluateList.
     */
    private void initEvaluateView() {
        binding.evaluateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.evaluateRecyclerView.setAdapter(evaluateAdapter);
        if (AppDataCache.getEvaluateList() != null && AppDataCache.getEvaluateList().size() > 0) {
            evaluateAdapter.setNewInstance(AppDataCache.getEvaluateList());
        }


        evaluateAdapter.setOnItemClickListener((adapter, view, position) -> {
            onEvaluateItemClick(adapter, view, position);
        });
    }


    /**
     * Pull-to-refresh is enabled and load-more is not. layItem1 and layItem2 each contain an
     * ll_bay_car view, and both are sent to the single ll_bay_car case in onClick.
     */
    private void initListener() {
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        mRhinocerosFunctionAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMenuItemClick(adapter, view, position);
        });
        binding.layItem1.llBayCar.setOnClickListener(this);
        binding.layItem1.llSearchBoy.setOnClickListener(this);
        binding.layItem2.llBayCar.setOnClickListener(this);
        binding.layItem2.llCarVerify.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        binding.relYXCar.setOnClickListener(this);
        binding.relPJCar.setOnClickListener(this);
        binding.relWDCar.setOnClickListener(this);

    }

    //首页菜单
    private void initMenu() {
        // Runs each time menu data arrives: a new horizontal layout manager is set and the adapter
        // gets the current menuList, keeping tap positions aligned with mRhinocerosFunction.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclFunction.setLayoutManager(linearLayoutManager);
        mRhinocerosFunctionAdapter.setNewInstance(menuList);
    }


    /**
     * Attaches the recommended-car and question lists with their dividers, plus the menu adapter;
     * setFocusable(false) keeps the car list from taking focus.
     */
    private void initView() {
        binding.optimizationRecyclerView.addItemDecoration(new InsetDividerDecoration(getActivity(), 1));
        binding.optimizationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.optimizationRecyclerView.setAdapter(userDiscussAdapter);
        binding.optimizationRecyclerView.setFocusable(false);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(questionsAdapter);
        binding.recyclFunction.setAdapter(mRhinocerosFunctionAdapter);
    }

    /**
     * Hides the brand section when the response is null; otherwise shows it and rebuilds the grid.
     * The adapter shows the list returned by FormatListUtils.getBrandList, while a brand tap reads
     * mCarBrandList at the tapped position.
     */
    private void updateCarBrands(List list) {
        try {
            if (list == null) {
                binding.rlBrandrecommend.setVisibility(View.GONE);
                return;
            }
            binding.rlBrandrecommend.setVisibility(View.VISIBLE);
            mCarBrandList = list;
            // Column count is the brand count plus one, so 4 brands give 5 columns and an empty
            // list gives 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), mCarBrandList.size() + 1);
            binding.recyclBrandrecommend.setLayoutManager(gridLayoutManager);
            binding.recyclBrandrecommend.setAdapter(mCarBrandAdapter);
            mCarBrandAdapter.setNewInstance(FormatListUtils.getBrandList(mCarBrandList));
            // The listener is reattached on every update and checks the token at tap time; a cell
            // whose name is "更多" opens the full brand list instead of a brand.
            mCarBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    if (UserSession.hasValidToken()) {
                        CarBrandBean carBrandBean = (CarBrandBean) adapter.getData().get(position);
                        if ("更多".equals(carBrandBean.brandName)) {
                            //更多品牌
                            MoreBrandActivity.toActivity(getActivity());
                        } else {
                            SelectCarByCarBrandActivity.toActivity(getActivity(), mCarBrandList.get(position));
                        }
                    } else {
                        AuthLoginUtils.getInstance().initAuth(getActivity());
                    }
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the trade count as seven single-digit cells: the pattern pads with leading zeros, so
     * "123" becomes "0000123" and the cells read 0, 0, 0, 0, 1, 2, 3. An empty value leaves the
     * display unchanged; a non-numeric one makes parseInt throw, which is caught and printed.
     */
    private void showTradeRecordNumber(String number) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0000000");
            List<String> nums = new ArrayList<>();
            if (!TextUtils.isEmpty(number)) {
                String custId = decimalFormat.format(Integer.parseInt(number));

                for (int i = 0; i < 7; i++) {
                    nums.add(custId.substring(i, i + 1));
                }
                TagFlowHelper.showDigits(getActivity(), binding.flView, nums);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a menu tap by functionType: 1 opens orders, 2 opens vehicle verification when
     * authStatus is "2" and seller verification otherwise, 3 hot brands, 4 the purchase demand
     * form, 5 switches MainActivity to tab 2, 6 the questions list; other types do nothing.
     */
    private void mRhinocerosFunction(int position) {
        if (UserSession.hasValidToken()) {
            if ("1".equals(menuList.get(position).functionType)) {//车辆订单
                MyOrderListActivity.toActivity(getActivity());

            } else if ("2".equals(menuList.get(position).functionType)) {//车辆认证
                if (("2").equals(UserSession.getUser().authStatus)) {
                    CarVerifyActivity.toActivity(getActivity());
                } else {
                    SellerVerifyActivity.toActivity(getActivity());
                }

            } else if ("3".equals(menuList.get(position).functionType)) {//更多品牌
                HotCarBrandActivity.toActivity(getActivity());

            } else if ("4".equals(menuList.get(position).functionType)) {//车源需求

                if (UserSession.hasValidToken()) {
                    BayCarDemandNewActivity.toActivity(getActivity());
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
            } else if ("5".equals(menuList.get(position).functionType)) {
                mMainActivity.setTab(2);
            } else if ("6".equals(menuList.get(position).functionType)) {//犀牛百问
                startActivity(new Intent(getActivity(), RhinocerosQuestionsListActivity.class));
            }
        } else {
            AuthLoginUtils.getInstance().initAuth(getActivity());
        }
    }

    /**
     * Replaces the evaluation rows; any exception from the adapter is caught and printed.
     */
    private void updateEvaluateList(List evaluateList) {
        try {
            evaluateAdapter.setNewInstance(evaluateList);
            evaluateAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the recommended car rows shown in optimizationRecyclerView.
     */
    private void updateCarList(List carList) {
        userDiscussAdapter.setNewInstance(carList);
        userDiscussAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the featured-car card; a null result leaves the previous card in place. The click
     * listener is replaced on each update and captures this data, so an empty id shows a toast
     * instead of opening details.
     */
    private void updateCarRecommend(RecomendCarItemBean data) {
        if (data == null) return;

        ImageLoader.loadCarImage(getActivity(), data.carFrontUrl, binding.imgNominate);
        binding.tvNominate.setText(data.carTypeName);
        binding.tvCarNominateTitle.setText(data.recommendTitle);
        binding.llRecomend.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onClickInternal(View v) {
                if (UserSession.hasValidToken()) {
                    if (StringUtils.isEmpty(data.id)) {
                        ToastUtils.show("暂无推荐车辆");
                        return;
                    }
                    BayCarDetailsActivity.toActivity(getActivity(), data.id);
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
            }
        });
    }

    /**
     * Only a true value rebuilds the banner; initBanner reads the banners from AppDataCache, not
     * from this value.
     */
    private void onBannerListLoaded(Boolean data) {
        if (data)
            initBanner();
    }

    /**
     * Null menu data is ignored, so the previous menu stays on screen.
     */
    private void updateMenuList(List data) {
        if (data != null) {
            menuList = data;
            initMenu();
        }
    }

    /**
     * Opens the detail screen for the tapped evaluation once the login check passes.
     */
    private void onEvaluateItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserSession.hasValidToken()) {
            AuthLoginUtils.getInstance().initAuth(getActivity());
            return;
        }
        EvaluateBean evaluateBean = (EvaluateBean) adapter.getData().get(position);
        UserDiscussDetailActivity.startActivity(getActivity(), evaluateBean);
    }


    /**
     * Ends the refresh indicator straight away rather than when data arrives, then reloads every
     * section through getData.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        getData();

    }


    /**
     * Tells the base fragment which view model class to create for viewModel.
     */
    @Override
    protected Class VMClass() {
        return HomeModel.class;
    }


    /**
     * Receives UserDataRefresh events on the main thread: panel 1 shows for the errand_boy and
     * shop_user roles and panel 2 for merchant. A missing user or any other role leaves both
     * panels as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMessage(MainActivity.UserDataRefresh userDataRefresh) {

        UserLoginBean user = UserSession.getUser();
        if (user == null) return;


        String role = UserSession.getPrimaryRole();
        if (user != null) {
            if ("errand_boy".equals(role) || "shop_user".equals(role)) {
                binding.layItem1.lineItem1.setVisibility(View.VISIBLE);
                binding.layItem2.lineItem2.setVisibility(View.GONE);
            } else if ("merchant".equals(role)) {
                binding.layItem1.lineItem1.setVisibility(View.GONE);
                binding.layItem2.lineItem2.setVisibility(View.VISIBLE);

            }
        }

    }


    /**
     * Inflates with attachToRoot false because a fragment returns its root view for the framework
     * to attach.
     */
    @Override
    protected FragmentHomeBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Order matters: adapters first, then the views and listeners that use them, the cached
     * evaluations, and finally the observers whose callbacks write into those adapters.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        setPaddingTop(binding.llTopView);
        initAdapter();
        initView();
        initListener();
        initEvaluateView();
        initData();
    }

    /**
     * Registration here is matched by unregister in onDetach, so events reach the fragment only
     * while it is attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
        mMainActivity = (MainActivity) getActivity();
    }

    /**
     * Quick-action and shortcut taps; each case checks the token first and starts login when there
     * is none.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 我要买车
            case R.id.ll_bay_car:
                if (UserSession.hasValidToken()) {
                    BayCarDemandNewActivity.toActivity(getActivity());
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
            // 车辆认证
            case R.id.ll_car_verify:
                if (UserSession.hasValidToken()) {
                    // Merchants whose authStatus is not "2" go to seller verification; everyone
                    // else, verified merchants included, goes straight to vehicle verification.
                    if (UserSession.getPrimaryRole().equals("merchant") && !UserSession.getUser().authStatus.equals("2")) {
                        SellerVerifyActivity.toActivity(getActivity());
                    } else {
                        CarVerifyActivity.toActivity(getActivity());
                    }
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
            // 精准搜车
            case R.id.ll_search:
                if (UserSession.hasValidToken()) {
                    SearchRhinocerCarListActivity.startActivity(getActivity(), "");
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
            // 代买
            case R.id.ll_search_boy:
                if (UserSession.hasValidToken()) {
                    startActivity(new Intent(getActivity(), LaddieListActivity.class));
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
            // 优新车
            case R.id.rel_y_x_car:
                // Same tab switch as menu type 5.
                if (UserSession.hasValidToken()) {
                    mMainActivity.setTab(2);
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
            // 犀牛百问
            case R.id.rel_w_d_car:
            // Two view ids share this case and both open the questions list.
            case R.id.tv_rhinoceros_questions:
                if (UserSession.hasValidToken()) {
                    startActivity(new Intent(getActivity(), RhinocerosQuestionsListActivity.class));
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
            // 犀牛评价
            case R.id.rel_p_j_car:
                if (UserSession.hasValidToken()) {
                    UserDiscussListActivity.toActivity(getActivity(), "all");
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
        }

    }

    /**
     * Pairs with the register call in onAttach so a detached fragment stops receiving events.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads every section each time the fragment resumes, so returning from another screen shows
     * fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();

    }



}
