/*
 * Shows a paged list of car authentication records, filtered by a status string picked from four
 * tabs. Every load goes through getData, which asks CarModel for page pageNum, 10 rows per page,
 * with the current mAuthStatus. Results come back through the carAuthList LiveData observed in
 * initData, and showCarList merges them into mList. Tab clicks, pull-to-refresh, a posted
 * VertifycarList event and the end of initView all restart at page 1 through getRefreshData, while
 * load-more moves to the next page. Tapping a row opens CarVerifyDetailActivity with that car's
 * id.
 */
package www.hbj.cloud.platform.ui.verify;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.AccentDividerDecoration;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityRhinoceroscarlistBinding;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.car.data.CarListItemAdapter;

@Route(path = "/app/VertifyCarListActivity")
public class VertifyCarListActivity extends BaseTitleActivity<ActivityRhinoceroscarlistBinding, CarModel> {

    /**
     * One-based page index sent with each request. getRefreshData resets it to 1 and load-more
     * increments it. showCarList reads it to choose between replacing and appending, so it must
     * still hold the requested page when the result arrives.
     */
    private int pageNum = 1;
    /**
     * Status filter passed to getCarAuthList: "" for the first tab, and "1", "2" and "3" for the
     * other three.
     */
    private String mAuthStatus = "";
    private CarListItemAdapter userDiscussAdapter;
    /**
     * Rows gathered across all loaded pages. The same instance is handed to the adapter after
     * every result.
     */
    private List<CarItemBean> mList = new ArrayList<>();

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    public void getData() {
        // Page and page size are sent as strings, with the size fixed at "10". For example,
        // pageNum 3 becomes "3".
        viewModel.getCarAuthList(pageNum + "", "10", this.mAuthStatus, this);
    }

    public void getRefreshData() {
        // The page is reset before getData so that the response clears mList in showCarList rather
        // than appending to stale rows.
        pageNum = 1;
        // Turns load-more back on after an empty page or initView has turned it off.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        getData();
    }

    @Override
    public void initData() {
        // Results for every page and every filter arrive through this single observer.
        viewModel.carAuthList.observe(this, bean -> {
            showCarList(bean);
        });
    }

    /**
     * Page 1 replaces the list and later pages append to it. An empty page calls setEnableLoadMore(false), the
     * same call initView makes before the first load.
     */
    private void showCarList(BaseListBean bean) {

        // A null result returns before the finishLoadMore() and finishRefresh() calls on the refresh layout.
        if (bean == null) {
            return;
        }

        this.binding.smartRefreshLayout.finishLoadMore();
        this.binding.smartRefreshLayout.finishRefresh();
        // For example, after a refresh with 10 rows returned, the list is cleared and then holds
        // those 10. A later page 2 appends its rows after them.
        if (pageNum == 1) {
            mList.clear();
            // The empty view is only set when the first page comes back empty. An empty later page
            // leaves the rows already shown.
            if (!ListUtils.isNotEmpty(bean.list)) {
                userDiscussAdapter.setEmptyView(EmptyViewUtil.createEmptyView(this, "数据为空", ""));
            }
        }
        if (ListUtils.isNotEmpty(bean.list)) {
            mList.addAll(bean.list);
        } else {
            // pageNum keeps the value it was given for this empty page until the next refresh
            // resets it.
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        // The same mList instance is passed each time, so the adapter's data and mList stay one
        // list.
        userDiscussAdapter.setNewInstance(mList);
        userDiscussAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);

        //筛选
        binding.llType1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Each tab sets its status and reloads from page 1. It then shows its own
                // indicator with a0077FF text and hides the other three, whose text turns a2B2B2B.
                mAuthStatus = "";
                getRefreshData();
                binding.viewType1.setVisibility(View.VISIBLE);
                binding.tvType1.setTextColor(getResources().getColor(R.color.a0077FF));
                binding.viewType2.setVisibility(View.INVISIBLE);
                binding.tvType2.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType3.setVisibility(View.INVISIBLE);
                binding.tvType3.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType4.setVisibility(View.INVISIBLE);
                binding.tvType4.setTextColor(getResources().getColor(R.color.a2B2B2B));
            }
        });
        binding.llType2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                mAuthStatus = "1";
                getRefreshData();
                binding.viewType1.setVisibility(View.INVISIBLE);
                binding.tvType1.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType2.setVisibility(View.VISIBLE);
                binding.tvType2.setTextColor(getResources().getColor(R.color.a0077FF));
                binding.viewType3.setVisibility(View.INVISIBLE);
                binding.tvType3.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType4.setVisibility(View.INVISIBLE);
                binding.tvType4.setTextColor(getResources().getColor(R.color.a2B2B2B));
            }
        });
        binding.llType3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                mAuthStatus = "2";
                getRefreshData();
                binding.viewType1.setVisibility(View.INVISIBLE);
                binding.tvType1.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType2.setVisibility(View.INVISIBLE);
                binding.tvType2.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType3.setVisibility(View.VISIBLE);
                binding.tvType3.setTextColor(getResources().getColor(R.color.a0077FF));
                binding.viewType4.setVisibility(View.INVISIBLE);
                binding.tvType4.setTextColor(getResources().getColor(R.color.a2B2B2B));
            }
        });
        binding.llType4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                mAuthStatus = "3";
                getRefreshData();
                binding.viewType1.setVisibility(View.INVISIBLE);
                binding.tvType1.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType2.setVisibility(View.INVISIBLE);
                binding.tvType2.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType3.setVisibility(View.INVISIBLE);
                binding.tvType3.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewType4.setVisibility(View.VISIBLE);
                binding.tvType4.setTextColor(getResources().getColor(R.color.a0077FF));
            }
        });

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and keeps the current filter.
                getRefreshData();
            }
        });

        // Same call showCarList makes on an empty page. getRefreshData undoes it with setEnableLoadMore(true).
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request so that getData asks for the next
                // page. showCarList then appends it because pageNum is no longer 1.
                pageNum++;
                getData();
            }
        });

        binding.recyclerView.addItemDecoration(new AccentDividerDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        userDiscussAdapter = new CarListItemAdapter(this, true);
        binding.recyclerView.setAdapter(userDiscussAdapter);
        userDiscussAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's data is mList, set through setNewInstance, so position indexes the
                // rows shown.
                CarItemBean bean = (CarItemBean) adapter.getData().get(position);
                CarVerifyDetailActivity.toActivity(VertifyCarListActivity.this, bean.id);

            }
        });
        // This is the first load. It must run after the adapter is created, because showCarList
        // calls userDiscussAdapter.
        getRefreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(VertifycarList mListBean) {
        getRefreshData();
    }

    @Override
    protected ActivityRhinoceroscarlistBinding bindingView() {
        return ActivityRhinoceroscarlistBinding.inflate(getLayoutInflater());
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("认证车辆");
        return builder.build();
    }

    @Override
    public void onRetry() {
        // Only defers to the base class.
        super.onRetry();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty event type posted through EventBus. Only its class matters, because updateInfo
     * subscribes by parameter type.
     */
    public static class VertifycarList implements Serializable {
    }
}
