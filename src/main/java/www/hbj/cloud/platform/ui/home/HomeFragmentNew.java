/*
 * Builds the home screen from three lists and a row of shortcuts. One is a collapsible question
 * list fed by the view model's questionMuti LiveData, one is a review list and one is a car list,
 * the last two filled from AppDataCache when it already holds data. init wires everything in a
 * fixed order, and onResume asks the view model for fresh data on each return to the screen. Taps
 * on titles, links and list items open other screens through onClick or the item-click handlers.
 * An EventBus UserDataRefresh event runs updateInfo on the main thread, which shows the trade
 * total as seven digits, sets the merchant shortcut's visibility and, for some auth statuses,
 * shows a role-specific verification popup.
 */
package www.hbj.cloud.platform.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.DividerItemDecoration;
import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ViewRadiusUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.databinding.FragmentHomeNewBinding;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.platform.ui.MainActivity;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.ui.bean.QuestionBean;
import www.hbj.cloud.platform.ui.car.BayCarDemandNewActivity;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussDetailActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussListActivity;
import www.hbj.cloud.platform.ui.verify.CarVerifyActivity;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.ui.verify.XiaogeVerifyActivity;

/**
 * 首页
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class HomeFragmentNew extends www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment<FragmentHomeNewBinding, HomeModel> implements View.OnClickListener {

    /**
     * Supplies HomeModel as the view model type, matching the HomeModel type argument given to the
     * base fragment, whose viewModel field is used throughout.
     */
    @Override
    protected Class<HomeModel> VMClass() {
        return HomeModel.class;
    }

    /**
     * initAdapter must run before initEvaluateView and initOptimizationView, because those two
     * attach evaluateAdapter and userDiscussAdapter, which would still be null if called earlier.
     * initView builds its own adapter, so it can safely run first.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initView();
        initListener();
        initAdapter();
        initEvaluateView();
        initOptimizationView();
    }

    /**
     * Popup title, message and button text chosen by role() for the current audit status, just
     * before they are handed to the popup window.
     */
    private String tip;
    private String tipTitle;
    private String tipButton;

    /**
     * 初始化控件view
     */
    private void initView() {
        // Rounds only the bottom corners of the title area, with a 15dp radius converted to pixels
        // for the device density.
        ViewRadiusUtil.setViewBottomRadius(getActivity(), binding.relTitleView, DensityUtil.dp2px(15));
        binding.titleView.setBackgroundColor(getActivity().getColor(R.color.c_0077ff));

        // Vertical layout manager that refuses horizontal scrolling, so the question list can only
        // move up and down.
        LinearLayoutManager layoutManagerRhinocerosQuestions =
                new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(layoutManagerRhinocerosQuestions);
        //创建适配器
        laddieListAdapter = new RhinocerosQuestionsListActivity.RhinocerosListAdapter();
        // Reuses the list adapter defined in RhinocerosQuestionsListActivity, so question rows
        // look the same here as on the full list screen.
        binding.recyclerView.setAdapter(laddieListAdapter);

        // Every emission of questionMuti replaces the shown list through setQuestionList, and the
        // request for page 1 triggers the first emission.
        viewModel.questionMuti.observe(this, list -> setQuestionList(list));
        viewModel.getQuestionListForHomefragment(1);

        //设置适配器中的数据
        laddieListAdapter.setNewInstance(mList);

        // 点击条目时展开或收起
        laddieListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips the close flag of the tapped question, then notifyDataSetChanged rebinds
                // every row so the expanded or collapsed state becomes visible.
                mList.get(position).close = !mList.get(position).close;
                laddieListAdapter.notifyDataSetChanged();
            }
        });
        initData();
    }

    /**
     * Starts as an empty list so the adapter has data before the first load. setQuestionList swaps
     * the reference, so the click handler always reads the same list the adapter shows.
     */
    private List<QuestionBean.QuestionDTO> mList = new ArrayList<>();

    /**
     * The raw List from the LiveData is assigned without a check, so its elements are assumed to
     * be QuestionDTO. The click handler relies on this when it reads the close flag. Any exception
     * is printed and not rethrown.
     */
    private void setQuestionList(List list) {
        try {
            mList = list;
            laddieListAdapter.setNewInstance(mList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        viewModel.questionMuti.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
            }
        });
        viewModel.getQuestionListForHomefragment(1);
    }

    /**
     * Set in onAttach by casting the host activity, so it is null before attach, and a host that
     * is not a MainActivity causes a ClassCastException there.
     */
    private MainActivity mMainActivity;

    private RhinocerosQuestionsListActivity.RhinocerosListAdapter laddieListAdapter;

    /**
     * Each listener here routes to onClick, which chooses the action by the id of the clicked
     * view.
     */
    private void initListener() {
        binding.lockUserEvaluate.setOnClickListener(this);
        binding.tvRhinocerosQuestions.setOnClickListener(this);
        binding.tvOptimizationList.setOnClickListener(this);
        binding.tvYouxuan.setOnClickListener(this);
        binding.tvEvalute.setOnClickListener(this);
        binding.tvQuestion.setOnClickListener(this);
        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.ll3.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.tvSell.setOnClickListener(this);
        binding.ll4.setOnClickListener(this);
    }

    BaseQuickAdapter evaluateAdapter;
    private BaseQuickAdapter userDiscussAdapter;

    private void initAdapter() {
        // Binds one review row. The star bar is made read-only so it only displays appraiseScore.
        evaluateAdapter = new BaseQuickAdapter<EvaluateBean, BaseViewHolder>(R.layout.home_recy_item) {
            @Override
            protected void convert(BaseViewHolder holder, EvaluateBean item) {
                StarBar mStarBar = holder.getView(R.id.star_bar);
                mStarBar.setClickAble(false);
                mStarBar.setStarMark(item.appraiseScore);
                holder.setText(R.id.tv_content, item.appraiseContent);
                holder.setText(R.id.tv_time, item.createTime);
                holder.setText(R.id.tv_address_user, item.nickName);
                holder.setText(R.id.tv_car_type, item.carInfo);
                // Hides the divider on the last row only. With 3 reviews, position 2 equals 3 - 1
                // and loses its line. The else branch sets visible explicitly because recycled
                // holders may carry a hidden line from an earlier last row.
                if (holder.getLayoutPosition() == getData().size() - 1) {
                    holder.setVisible(R.id.line, false);
                } else {
                    holder.setVisible(R.id.line, true);
                }
            }
        };

        // Binds one car card, with the image loaded from carFrontUrl and the text fields taken
        // from the CarItemBean.
        userDiscussAdapter = new BaseQuickAdapter<CarItemBean, BaseViewHolder>(R.layout.rhinoceroscar_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, CarItemBean item) {

                ImageView bcImg = holder.getView(R.id.car_image);
                ImageLoader.loadImage(getActivity(), item.carFrontUrl, bcImg);

                holder.setText(R.id.tv_cat_model, item.carTypeName);
                // Spec name and exterior colour share one text view, separated by three spaces.
                holder.setText(R.id.tv_car_specs, item.carSpecsName + "   " + item.carOutColorName);
                holder.setText(R.id.tv_car_in_color, "内饰" + item.carInColorName);
                holder.setText(R.id.tv_tip_content, item.baseConfig);
                // TextUtils.isEmpty treats null and "" alike, so cars without a baseConfig hide
                // the tip view instead of showing a blank line.
                if (TextUtils.isEmpty(item.baseConfig)) {
                    holder.setVisible(R.id.tv_tip_content, false);
                } else {
                    holder.setVisible(R.id.tv_tip_content, true);
                }
                // Concatenating with "" turns carPrice into text whatever its declared type.
                holder.setText(R.id.tv_car_price, "" + item.carPrice);
            }
        };
    }

    /**
     * Shows cached reviews only when AppDataCache returns a non-null, non-empty list. Otherwise
     * the adapter is left without data by this method.
     */
    private void initEvaluateView() {
        binding.evaluateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.evaluateRecyclerView.setAdapter(evaluateAdapter);
        if (AppDataCache.getEvaluateList() != null) {
            if (AppDataCache.getEvaluateList().size() > 0) {
                evaluateAdapter.setNewInstance(AppDataCache.getEvaluateList());
            }
        }

        // Item taps are handed to onEvaluateItemClick along with the adapter, so the handler reads
        // the tapped bean from the adapter's data.
        evaluateAdapter.setOnItemClickListener((adapter, view, position) -> onEvaluateItemClick(adapter, view, position));

    }

    /**
     * 优选设置
     */
    private void initOptimizationView() {
        // Same vertical, no-horizontal-scroll setup as the question list, here for the car list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.optimizationRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL));
        binding.optimizationRecyclerView.setLayoutManager(layoutManager);
        binding.optimizationRecyclerView.setAdapter(userDiscussAdapter);
        // Keeps the car list from taking focus.
        binding.optimizationRecyclerView.setFocusable(false);
        // As with reviews, the car adapter gets cached data only when the cache holds at least one
        // entry.
        if (AppDataCache.getCarListData() != null) {
            if (AppDataCache.getCarListData().size() > 0) {
                userDiscussAdapter.setNewInstance(AppDataCache.getCarListData());
            }
        }

        userDiscussAdapter.setOnItemClickListener((adapter, view, position) -> onCarItemClick(adapter, view, position));

    }

    /**
     * Reads the tapped item from the adapter's own data by position. A cast is needed because the
     * adapter is raw. The numeric id is turned into a String for BayCarDetailsActivity. The same
     * token check as in onClick gates the navigation.
     */
    private void onCarItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserSession.hasValidToken()) {
            CarItemBean carItemBean = (CarItemBean) adapter.getData().get(position);
            BayCarDetailsActivity.toActivity(getActivity(), carItemBean.id + "");
        }
    }

    /**
     * Passes the whole EvaluateBean to the detail screen rather than only an id, under the same
     * token check as car items.
     */
    private void onEvaluateItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserSession.hasValidToken()) {
            EvaluateBean evaluateBean = (EvaluateBean) adapter.getData().get(position);
            UserDiscussDetailActivity.startActivity(getActivity(), evaluateBean);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with the unregister(this) call in onDetach; keep the two in matching lifecycle callbacks.
        EventBus.getDefault().register(this);
        // Cached so onClick can switch tabs on the host without casting again.
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onClick(View view) {
        // Several ids share one branch so the title and the link text lead to the same screen.
        // Every branch is skipped while UserSession.hasValidToken() returns true.
        switch (view.getId()) {
            case R.id.lock_user_evaluate:
            case R.id.tv_evalute:
                if (!UserSession.hasValidToken()) {
                    UserDiscussListActivity.toActivity(getActivity(), "all");
                }
                break;
            case R.id.tv_optimization_list:
            case R.id.tv_youxuan:
                if (!UserSession.hasValidToken()) {
                    // Switches the host activity to tab index 1 instead of starting a new
                    // activity.
                    mMainActivity.setTab(1);
                }
                break;
            case R.id.ll_3://跑腿啊啊小哥
                if (!UserSession.hasValidToken()) {
                    startActivity(new Intent(getActivity(), LaddieListActivity.class));
                }
                break;
            case R.id.ll_2://我要买
            case R.id.ll_4:
            case R.id.tv_buy:
                if (!UserSession.hasValidToken()) {
                    BayCarDemandNewActivity.toActivity(getActivity());
                }
                break;
            case R.id.tv_sell:
                if (!UserSession.hasValidToken()) {
                    // Only a primary role of exactly "merchant" opens CarVerifyActivity; other
                    // roles do nothing on this tap.
                    if (UserSession.getPrimaryRole().equals("merchant")) {
                        CarVerifyActivity.toActivity(getActivity());
                    }
                }
                break;
            case R.id.tv_rhinoceros_questions://犀牛问答
            case R.id.tv_question:
                if (!UserSession.hasValidToken()) {
                    startActivity(new Intent(getActivity(),RhinocerosQuestionsListActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops EventBus delivery of UserDataRefresh to this fragment once it leaves its activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The review list is requested only while AppDataCache holds none. The user evaluation, the
     * car configuration and the car list with the same CarConfigBean arguments are requested on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppDataCache.getEvaluateList() == null) {
            viewModel.getEvaluateList();
        }
        if (AppDataCache.getCarListData() == null) {
            viewModel.getCarList(new CarConfigBean(1, 5, "1"));
        }
        viewModel.getUserEvaluate();
        viewModel.carConfig();
        viewModel.getCarList(new CarConfigBean(1, 5, "1"));
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, which is required because it
     * writes to views. It returns at once when no user is stored in the session.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(MainActivity.UserDataRefresh userDataRefresh) {
        UserLoginBean userLoginBean = UserSession.getUser();
        if (userLoginBean == null) return;
        //交易金额
        String tradeTotalCount = UserSession.getUser().tradeTotalCount;
        if (!StringUtils.isEmpty(tradeTotalCount)) {
            // Left-pads the count with zeros to seven digits, so "1234" becomes "0001234" and the
            // seven views show 0,0,0,1,2,3,4. Integer.parseInt throws NumberFormatException for
            // non-numeric text. An eight-digit value such as "12345678" stays eight characters
            // long, and only its first seven digits are shown.
            tradeTotalCount = String.format("%07d", Integer.parseInt(tradeTotalCount));
            binding.tvPrice1.setText(tradeTotalCount.substring(0, 1));
            binding.tvPrice2.setText(tradeTotalCount.substring(1, 2));
            binding.tvPrice3.setText(tradeTotalCount.substring(2, 3));
            binding.tvPrice4.setText(tradeTotalCount.substring(3, 4));
            binding.tvPrice5.setText(tradeTotalCount.substring(4, 5));
            binding.tvPrice6.setText(tradeTotalCount.substring(5, 6));
            binding.tvPrice7.setText(tradeTotalCount.substring(6, 7));
        }

        // Putting the constant first keeps the comparison from throwing when the primary role is
        // null. Only merchants see ll1.
        if ("merchant".equals(UserSession.getPrimaryRole())) {
            binding.ll1.setVisibility(View.VISIBLE);
        } else {
            binding.ll1.setVisibility(View.GONE);
        }
        if (userLoginBean != null) {
            // Auth statuses "0", "1" and "3" lead to a verification popup through role(). "2" only
            // logs, and any other value does nothing.
            if ("0".equals(userLoginBean.authStatus)) {
                role(userLoginBean, "0");
            } else if ("1".equals(userLoginBean.authStatus)) {
                role(userLoginBean, "1");
            } else if ("2".equals(userLoginBean.authStatus)) {
                LogUtils.info("认证通过");
            } else if ("3".equals(userLoginBean.authStatus)) {
                role(userLoginBean, "3");
            }
        }

    }

    /**
     * Delegates with an empty fileContext.
     */
    private void role(UserLoginBean userLoginBean, String audit_status) {
        role(userLoginBean, audit_status, "");
    }

    private void role(UserLoginBean userLoginBean, String audit_status, String fileContext) {
        try {
            LogUtils.logDebug("rolerole");
            String role = UserSession.getPrimaryRole();
            // For "errand_boy", the popup's confirm action opens XiaogeVerifyActivity for each of
            // the three statuses; only the title, message and button text differ.
            if ("errand_boy".equals(role)) {
                if ("0".equals(audit_status)) {
                    tip = "实名认证后才能成为跑腿小哥";
                    tipTitle = "跑腿小哥认证";
                    tipButton = "去认证";
                } else if ("1".equals(audit_status)) {
                    tip = "正在认证中，点击按钮查看认证详细信息";
                    tipTitle = "认证状态";
                    tipButton = "去查看";
                } else if ("3".equals(audit_status)) {
                    tip = "认证失败，请重新提交认证信息";
                    tipTitle = "认证状态";
                    tipButton = "去修改";
                }
                www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.MessagePopupWindow popupWindow = www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.MessagePopupWindow.getInstance();
                popupWindow.setup(getActivity(), "2", false);
                popupWindow.setBackListener(new www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.MessagePopupWindow.BackListener() {
                    @Override
                    public void back() {
                        if ("0".equals(audit_status)) {
                            XiaogeVerifyActivity.toActivity(getActivity());
                        } else if ("1".equals(audit_status)) {
                            XiaogeVerifyActivity.toActivity(getActivity());
                        } else if ("3".equals(audit_status)) {
                            XiaogeVerifyActivity.toActivity(getActivity());
                        }
                    }
                });
                // The fields set just above are pushed into the popup before toggle is called.
                popupWindow.setTitle(tipTitle);
                popupWindow.setTip(tip);
                popupWindow.setConfirmText(tipButton);
                popupWindow.toggle();

            } else if ("merchant".equals(role)) {
                if ("0".equals(audit_status)) {
                    tip = "实名认证后才能成为商家";
                    tipTitle = "商家认证";
                    tipButton = "去认证";
                } else if ("1".equals(audit_status)) {
                    tip = "正在认证中，点击按钮查看认证详细信息";
                    tipTitle = "认证状态";
                    tipButton = "去查看";
                } else if ("3".equals(audit_status)) {
                    tip = "认证失败，请重新提交认证信息";
                    tipTitle = "认证状态";
                    tipButton = "去修改";
                }
                www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.MessagePopupWindow popupWindow = www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.MessagePopupWindow.getInstance();
                popupWindow.setup(getActivity(), "2", false);
                popupWindow.setBackListener(new www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.MessagePopupWindow.BackListener() {
                    @Override
                    public void back() {
                        SellerVerifyActivity.toActivity(getActivity());
                    }
                });
                popupWindow.setTitle(tipTitle);
                popupWindow.setTip(tip);
                popupWindow.setConfirmText(tipButton);
                popupWindow.toggle();
            } else if ("shop_user".equals(role)) {

            }
        } catch (Exception e) {
            // Any exception while building or showing the popup is printed and swallowed, so
            // updateInfo finishes normally.
            e.printStackTrace();
        }
    }

    /**
     * Inflates the generated binding with attachToParent set to false, so the view is not added to
     * the container here.
     */
    @Override
    protected FragmentHomeNewBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentHomeNewBinding.inflate(inflater, container, false);
    }


}
