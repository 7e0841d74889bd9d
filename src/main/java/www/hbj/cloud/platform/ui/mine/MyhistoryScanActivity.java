/*
 * Shows the user's car browsing history as a paged, pull-to-refresh list, and opens a car's detail
 * screen on tap. initView requests page 1 through viewModel.getHistoryCarList and observes
 * viewModel.carList. onCarListLoaded then stops the loading indicators and either replaces or
 * extends the shared mList. An empty first page ends early with the empty view and load-more
 * turned off. The nested DataRefresh type is the EventBus event that reloads this screen, and the
 * collection screen as well, from page 1, because both subscribe to it while alive.
 */
package www.hbj.cloud.platform.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.InsetDividerDecoration;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityHistoryscanBinding;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.car.data.CarListItemAdapter;

public class MyhistoryScanActivity extends BaseTitleActivity<ActivityHistoryscanBinding, CarModel> {


    private String mFirstSelectReason = "";//第一次选中的原因
    /**
     * Built in initAdapter() over mList itself, so list positions and adapter positions match.
     */
    private BaseQuickAdapter<CarItemBean, BaseViewHolder> userDiscussAdapter;
    /**
     * Page being requested, sent as a string. A null reply lowers it again, but never below 1.
     */
    private int pageNum = 1;//页码
    private List<CarItemBean> mList = new ArrayList<>();
    private int mUploadNumber = 0;
    private String shop_qualifications = "";

    @Override
    public void initData() {
    }

    /**
     * Example: from page 2 this asks for page 3. A null reply lowers pageNum back to 2, so the
     * next load-more retries page 3.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        this.pageNum++;
        getCarListData();
    }

    /**
     * Load-more is turned back on here because an empty page earlier in the session switches it
     * off.
     */
    private void getRefreshData() {
        this.binding.smartRefreshLayout.setEnableLoadMore(true);
        this.pageNum = 1;

        getCarListData();
    }

    private void goback() {
        finish();
    }

    /**
     * Must run before initView attaches the adapter to the RecyclerView.
     */
    private void initAdapter() {
        userDiscussAdapter = new CarListItemAdapter(this);
        userDiscussAdapter.setNewInstance(mList);
        userDiscussAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    // Any exception from the mList lookup or the launch is caught and printed, and
                    // no screen opens.
                    BayCarDetailsActivity.toActivity(MyhistoryScanActivity.this,mList.get(position).carId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called for every value the carList observer emits. Both refresh and load-more indicators are
     * finished before any branching, so neither spinner is left running.
     */
    private void onCarListLoaded(BaseListBean carItemBeanBaseListBean) {
        LoadingDialog.dismissDelayed();
        this.binding.smartRefreshLayout.finishLoadMore();
        this.binding.smartRefreshLayout.finishRefresh();
        if (carItemBeanBaseListBean == null) {
            // Undoes the increment from loadNextPage when the request yields null.
            if (this.pageNum > 1) {
                this.pageNum--;
            }
            return;
        }
        if (this.pageNum == 1) {
            // Page 1 always starts from an empty list, so a refresh does not stack old rows under
            // new ones.
            this.mList.clear();
            // An empty first page shows the empty view, redraws the cleared list, turns off
            // load-more and returns here.
            if (!ListUtils.isNotEmpty(carItemBeanBaseListBean.list)) {
                this.userDiscussAdapter.setEmptyView(EmptyViewUtil.createEmptyView(this, "数据为空", ""));
                this.binding.smartRefreshLayout.setEnableLoadMore(false);
                this.userDiscussAdapter.notifyDataSetChanged();
                return;
            }
        }
        // A non-empty page is appended. An empty later page calls setEnableLoadMore(false) and leaves mList as it
        // is.
        if (ListUtils.isNotEmpty(carItemBeanBaseListBean.list)) {
            this.mList.addAll(carItemBeanBaseListBean.list);
        } else {
            this.binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        // Rebinds the same mList object and redraws every row.
        this.userDiscussAdapter.setNewInstance(this.mList);
        this.userDiscussAdapter.notifyDataSetChanged();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyhistoryScanActivity.class));
    }


    @Override
    protected Class VMClass() {
        return CarModel.class;
    }

    /**
     * Nothing is returned. The page arrives through viewModel.carList.
     */
    public void getCarListData() {
        viewModel.getHistoryCarList(pageNum + "", this);
    }


    @Override
    public void initView() {
        initAdapter();
        // Vertical list whose manager also refuses horizontal scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        this.binding.rlList.addItemDecoration(new InsetDividerDecoration(this, LinearLayoutManager.VERTICAL));
        this.binding.rlList.setLayoutManager(linearLayoutManager);
        this.binding.rlList.setAdapter(userDiscussAdapter);
        this.binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                getRefreshData();

            }
        });
        this.binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadNextPage(refreshLayout);
        });
        // First request, for page 1. Its reply is handled by the observer attached just below.
        viewModel.getHistoryCarList(pageNum + "", this);
        viewModel.carList.observe(this, it -> {
            onCarListLoaded(it);
        });
    }


    @Override
    protected ActivityHistoryscanBinding bindingView() {
        return ActivityHistoryscanBinding.inflate(getLayoutInflater());
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle(  "浏览历史");
        return builder.build();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            // 白色状态栏，深色状态栏图标
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls finish() and still falls through to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            goback();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered until onDestroy, so DataRefresh events are received while the screen is in
        // the back stack.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler touches the refresh layout and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DataRefresh dataRefresh) {
       getRefreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Empty marker event. Posting one on the default EventBus makes both this screen and the
     * collection screen reload page 1.
     */
    public static class DataRefresh implements Serializable {
        public DataRefresh() {
        }
    }
}
