/*
 * Shows a searchable, paged list of people and opens their details on tap. Edits to the search box
 * are debounced on a main-thread Handler. After 800 ms without a change, delayRun resets to page
 * 1, stores the text in carTypeName and calls getData. Pull-to-refresh, load-more and the
 * empty-view refresh also adjust mPage and call getData. Results come back through the laddieBean
 * LiveData into showLaddieList, which resets mList on page 1 or appends to it otherwise. mPage,
 * carTypeName and mList are the state these paths share.
 */
package www.hbj.cloud.platform.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.SrlRecyEditLayBinding;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.LaddieItemBean;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussModel;
import www.hbj.cloud.platform.utils.CallPhoneUtils;

/**
 * Laddie list page
 */
public class LaddieListActivity extends BaseBarActivity<SrlRecyEditLayBinding, UserDiscussModel> implements  EmptyViewUtil.OnRefreshViewListener {

    /**
     * One-based page counter; refresh, search and the empty-view refresh set it to 1, and
     * load-more adds 1 before each request.
     */
    private int mPage = 1;
    /**
     * Created while the Activity is constructed on the main thread, so delayRun runs on the main
     * thread and can touch the views.
     */
    private Handler handler = new Handler();
    private String carTypeName;
    private BaseQuickAdapter laddieListAdapter;
    /**
     * Runs 800 ms after the last edit. It starts a fresh search from page 1 and re-enables
     * load-more, which a page with no items may have cut off.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            mPage = 1;
            binding.smartRefreshLayout.setEnableLoadMore(true);
            // carTypeName is only set here, so refresh and load-more reuse the last debounced
            // text; it is null for the first load.
            carTypeName = binding.edContent.getText().toString();
            getData();
        }
    };
    /**
     * Holds every page received since the last page-1 result; the adapter is given this same list
     * object.
     */
    private List<LaddieItemBean> mList = new ArrayList<>();
    private List<LaddieItemBean> allList = new ArrayList<>();

    /**
     * get data
     */
    private void getData() {
        // Sends the current page and the search text; the result arrives later through laddieBean,
        // not as a return value.
        viewModel.getLaddieList(mPage, carTypeName, this);
    }

    @Override
    protected Class<UserDiscussModel> VMClass() {
        return UserDiscussModel.class;
    }

    @Override
    public void initData() {
        viewModel.laddieBean.observe(this, this::showLaddieList);
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        binding.recyclerView.setAdapter(laddieListAdapter);
        binding.back.setOnClickListener(v -> onBackClick(v));
        initListener();

        mPage = 1;
        // The first load runs with no search text and does not wait for the debounce.
        getData();
        binding.tvCancel.setOnClickListener(v -> onClearClick(v));
        binding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Each change cancels the pending run and posts it again. For example, typing "a"
                // and then "b" within 800 ms sends one query, 800 ms after the "b".
                handler.postDelayed(delayRun, 800);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected SrlRecyEditLayBinding bindingView() {
        return SrlRecyEditLayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBgColor(R.color.white);
    }

    private void initAdapter() {
        //Laddie List Adapter
        laddieListAdapter = new BaseQuickAdapter<LaddieItemBean, BaseViewHolder>(R.layout.laddie_recy_item) {
            @Override
            protected void convert(BaseViewHolder helper, LaddieItemBean item) {
                ImageView carIv = helper.getView(R.id.image_head);
                ImageLoader.loadHeadImage(LaddieListActivity.this, item.avatar, carIv);
                helper.setText(R.id.tv_user_name, item.name);
                helper.setText(R.id.tv_car_address, "服务年限：" + item.workYear);
                helper.setText(R.id.tv_deal_num, item.tradeRecordCount + "");
                helper.setText(R.id.tv_user_score, item.totalAppraiseScore + "");

                List<String> listDtos = item.errandLabels;
                // Rows are recycled, so each branch sets the visibility of both label views. Zero
                // labels hide both, one label shows only the first, and two or more show the first
                // two.
                if (listDtos != null && listDtos.size() > 0) {
                    if (item.errandLabels.size() == 1) {
                        helper.setText(R.id.tv_label_1, item.errandLabels.get(0));
                        helper.setGone(R.id.tv_label_1, false);
                        helper.setGone(R.id.tv_label_2, true);
                    } else if (item.errandLabels.size() > 1) {
                        helper.setText(R.id.tv_label_1, item.errandLabels.get(0));
                        helper.setText(R.id.tv_label_2, item.errandLabels.get(1));
                        helper.setGone(R.id.tv_label_1, false);
                        helper.setGone(R.id.tv_label_2, false);
                    }
                } else {
                    helper.setGone(R.id.tv_label_1, true);
                    helper.setGone(R.id.tv_label_2, true);
                }

                // A new listener is set on every bind, so a recycled row dials the number of the
                // item now shown in it.
                helper.getView(R.id.iv_call_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallPhoneUtils.calPhone(LaddieListActivity.this, item.phonenumber);
                    }
                });

            }
        };

    }

    private void initListener() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response for page 2 is appended
                // below page 1 in showLaddieList.
                mPage++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        laddieListAdapter.setOnItemClickListener((adapter, view, position) -> openLaddieDetails(adapter, view, position));
    }

    /**
     * laddie list
     */
    private void showLaddieList(BaseListBean bean) {
        // Both indicators are stopped on every result, whichever gesture started the request.
        binding.smartRefreshLayout.finishLoadMore(true);
        binding.smartRefreshLayout.finishRefresh(true);

        // Clearing depends on the page number in the response, not on mPage. Only a page-1
        // response drops the accumulated rows, and an empty page 1 shows the empty view.
        if (bean.pageNum == 1) {
            mList.clear();
            if (!ListUtils.isNotEmpty(bean.list)) {
                laddieListAdapter.setEmptyView(EmptyViewUtil.getEmptyView(this, "数据为空", ""));
            }
        }

        // An empty page ends load-more with no more data; delayRun turns it back on for the next
        // search.
        if (ListUtils.isNotEmpty(bean.list)) {
            mList.addAll(bean.list);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The adapter is handed the same mList object each time, and notifyDataSetChanged redraws
        // it after rows are appended.
        laddieListAdapter.setNewInstance(mList);
        laddieListAdapter.notifyDataSetChanged();

    }

    //Laddie details
    private void openLaddieDetails(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up from the adapter's data by position, and its userId is passed on to
        // the details screen.
        List<LaddieItemBean> mList = laddieListAdapter.getData();
        LaddieDetailsActivity.startActivity(this, mList.get(position).userId);
    }

    /**
     * back to last page
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * clear the text
     */
    private void onClearClick(View view) {
        String s = binding.edContent.getText().toString();
        // Setting the text fires the TextWatcher, so clearing also triggers a debounced search
        // with empty text.
        if (!TextUtils.isEmpty(s)){
            binding.edContent.setText("");
        }

    }

    @Override
    protected void onDestroy() {
        // This drops any pending search, so delayRun does not run after the Activity is gone and
        // touch its binding.
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }

    @Override
    public void onRefreshView() {
        // Reloads page 1 using the last debounced search text.
        mPage = 1;
        getData();
    }
}
