/*
 * Shows a paged car list with four filter tabs, pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. Each tab stores a status value and calls getRefreshData, which
 * resets to page 1 and asks CarModel for that page. CarModel publishes each page through its
 * carAuthList LiveData. updateCarList then appends the page to mList or replaces its contents, and
 * hands mList to the adapter. An EventBus event also triggers a refresh, and the fragment
 * registers for events while its view exists.
 */
package www.hbj.cloud.platform.ui.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.AccentDividerDecoration;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.FragmentRhinoceroscarlistBinding;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.car.data.CarListItemAdapter;

@Route(path = "/app/VertifyCarListActivity")
public class VerifyCarListFragment extends BaseVmDbFragment<FragmentRhinoceroscarlistBinding, CarModel> {
    /**
     * Created in initView; updateCarList and the item click handler both assume it already exists.
     */
    private CarListItemAdapter userDiscussAdapter;
    /**
     * One-based page number. Only getRefreshData resets it to 1, and only load-more increments it.
     */
    private int pageNum = 1;
    /**
     * Status filter sent with every request. The first tab sets it to an empty string and the
     * other tabs set "1", "2" or "3".
     */
    private String mAuthStatus = "";
    /**
     * Holds every page loaded since the last refresh. The same list instance is passed to the
     * adapter each time.
     */
    private List<CarItemBean> mList = new ArrayList<>();

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // initView sends the first request before initData adds the observer. The response is
        // still handled because LiveData delivers its latest value to an observer once that
        // observer is attached and active.
        initView();
        initData();
    }

    public void getData() {
        // The page number is sent as a string and the page size is fixed at "10". The current
        // filter goes with each call, so changing mAuthStatus affects only later requests.
        viewModel.getCarAuthList(pageNum + "", "10", mAuthStatus, null);
    }

    public void getRefreshData() {
        pageNum = 1;
        // Load-more is turned back on here because an earlier empty page may have turned it off.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        getData();
    }

    public void initData() {
        // The observer is bound to the fragment's lifecycle, so updates arrive only while the
        // fragment is active.
        viewModel.carAuthList.observe(this, list -> {
            updateCarList(list);
        });
    }

    private void updateCarList(BaseListBean list) {
        // Both the refresh and the load-more indicators are stopped, because the same callback
        // serves both kinds of request.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // Page 1 means a refresh or a filter change, so earlier pages are dropped before the new
        // data is added.
        if (pageNum == 1) {
            mList.clear();
            // The empty view is set only when the first page has no items. A later empty page
            // keeps the items already shown.
            if (!ListUtils.isNotEmpty(list.list)) {
                userDiscussAdapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), "数据为空", ""));
            }
        }

        // Load-more is turned off only when a page comes back empty, not when it is short. For
        // example, with 23 matching cars, pages 1 to 3 return 10, 10 and 3 items, and only the
        // empty page 4 turns load-more off.
        if (ListUtils.isNotEmpty(list.list)) {
            mList.addAll(list.list);
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        // The whole accumulated list is handed over again and then fully redrawn, instead of only
        // the appended range being inserted.
        userDiscussAdapter.setNewInstance(mList);
        userDiscussAdapter.notifyDataSetChanged();
    }


    public void initView() {
        // Registration happens during init and is undone in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        binding.llType1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Each tab stores its status, reloads from page 1, and then highlights its own
                // indicator and text while resetting the other three.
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRefreshData();
            }
        });
        // Load-more starts disabled, and the getRefreshData call at the end of initView turns it
        // back on.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. updateCarList appends the result
                // because pageNum is no longer 1.
                pageNum++;
                getData();
            }
        });

        binding.recyclerView.addItemDecoration(new AccentDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        userDiscussAdapter = new CarListItemAdapter(getActivity(), true);
        binding.recyclerView.setAdapter(userDiscussAdapter);
        userDiscussAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read from the adapter's data, which is mList, and its id is passed
                // to the detail screen.
                CarItemBean authVO = (CarItemBean) adapter.getData().get(position);
                CarVerifyDetailActivity.toActivity(getActivity(), authVO.id);
            }
        });

        // Loads the first page with the initial empty status filter.
        getRefreshData();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        setPaddingTop(binding.topView);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops updateInfo from touching a binding that
        // no longer exists.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * Runs on the main thread. Any event of this type reloads the list from page 1 with the
     * current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(VertifyCarListActivity.VertifycarList vertifycarList) {
        getRefreshData();
    }

    public static class VertifycarList implements Serializable {

    }

    @Override
    protected FragmentRhinoceroscarlistBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentRhinoceroscarlistBinding.inflate(inflater, container, false);
    }
}
