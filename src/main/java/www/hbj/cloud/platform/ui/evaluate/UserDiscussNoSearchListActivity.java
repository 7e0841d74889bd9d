/*
 * Shows a paged list of evaluations: the current user's own when no car type is passed, or those
 * for one car type otherwise. initView reads the car type, builds the adapter and requests page 1.
 * Results arrive through the view model's dataEvaluate LiveData, which initData observes, and
 * showEvaluateList merges them into mList and rebinds the adapter. The pull-to-refresh layout
 * resets or advances mPage before each request. Tapping a row opens its detail screen, and tapping
 * a thumbnail opens a zoomed image.
 */
package www.hbj.cloud.platform.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.TagFlowHelper;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.UserDiscussNoSearchRecyLayBinding;
import www.hbj.cloud.platform.ui.ZoomImageActivity;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;

public class UserDiscussNoSearchListActivity extends BaseBarActivity<UserDiscussNoSearchRecyLayBinding, UserDiscussModel>
        implements EmptyViewUtil.OnRefreshViewListener {
    /**
     * Null or empty means the screen lists the user's own evaluations; otherwise getData picks the
     * car-type query and title.
     */
    private String carType;

    private BaseQuickAdapter adapter;

    /**
     * 1-based page number sent with every request; refresh sets it back to 1 and load-more
     * increments it before fetching.
     */
    private int mPage = 1;
    /**
     * Rows gathered across pages; cleared when a result with page number 1 arrives, and handed to
     * the adapter on every result.
     */
    private List<EvaluateBean> mList = new ArrayList<>();
    private List<EvaluateBean> allList = new ArrayList<>();
    /**
     * Starts this screen with the car type as the "carType" extra that initView reads back; pass
     * null to list the user's own evaluations.
     */
    public static void toActivity(Context context, String carType) {
        Intent intent = new Intent(context, UserDiscussNoSearchListActivity.class);
        intent.putExtra("carType", carType);
        context.startActivity(intent);
    }

    @Override
    protected Class<UserDiscussModel> VMClass() {
        return UserDiscussModel.class;
    }

    @Override
    public void initData() {
        // Every emission of dataEvaluate goes through showEvaluateList, whether it comes from the
        // first load, a refresh or a load-more.
        viewModel.dataEvaluate.observe(this, this::showEvaluateList);
    }

    @Override
    public void initView() {
        carType = getIntent().getStringExtra("carType");
        initAdapter();
        setPaddingTop(binding.barView.barLayout);
        binding.barView.barLayout.setBackgroundColor(getColorResources(R.color.white));
        binding.barView.back.setOnClickListener(this::onBackClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((abAdapter, view, position) -> onEvaluateItemClick(abAdapter, view, position));
        mPage = 1;
        // Flag "1" makes getData pass this activity to the view model as its refresh listener;
        // only the initial load and onRefreshView use it.
        getData(carType, "1");
        initListener();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBgColor(R.color.white);
    }

    private void initAdapter() {
        // Each row shows tag labels, a read-only star score, the text, time, author and car, plus
        // a nested three-column grid of thumbnails.
        adapter = new BaseQuickAdapter<EvaluateBean, BaseViewHolder>(R.layout.home_recy_item) {
            @Override
            protected void convert(BaseViewHolder holder, EvaluateBean item) {
                FlowLayout llhistory = holder.getView(R.id.lltag_history);
                List<String> strList = ActivityUtils.splitLabels(item.appraiseLabel);
                TagFlowHelper.setTags(llhistory, strList);
                StarBar starBar1 = holder.getView(R.id.star_bar);
                starBar1.setClickAble(false);
                starBar1.setStarMark(item.appraiseScore);

                // Hides the content view when the evaluation has no text, so an empty line takes
                // no space.
                if (TextUtils.isEmpty(item.appraiseContent)) {
                    holder.setGone(R.id.tv_content, true);
                } else {
                    holder.setGone(R.id.tv_content, false);
                }
                holder.setText(R.id.tv_content, item.appraiseContent);
                holder.setText(R.id.tv_time, item.createTime);

                holder.setText(R.id.tv_address_user, item.nickName + "  " + item.carTypeName);
                holder.setText(R.id.tv_car_type, item.carInfo);
                String url = item.appraiseUrl;
                // A new image adapter is built each time a row is bound, so a recycled row never
                // keeps the previous row's pictures.
                List<String> imgUrlList = ActivityUtils.splitImages(url);
                BaseQuickAdapter<String, BaseViewHolder> imgAdapter= new BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_recy_iamge_item) {
                    @Override
                    protected void convert(BaseViewHolder imgHolder, String imgItem) {
                        ImageView imageView = imgHolder.getView(R.id.car_img);
                        ImageLoader.displayImage(UserDiscussNoSearchListActivity.this,imgItem,imageView);
                        imageView.setOnClickListener(v -> onImageClick(imgItem,v));
                    }

                    // Caps the grid at three thumbnails: with five URLs only the first three show,
                    // and with two the default count of two is used.
                    @Override
                    public int getItemCount() {
                        if (getData().size() > 3) {
                            return 3;
                        }
                        return getDefItemCount();
                    }
                };
                RecyclerView rvImg = holder.getView(R.id.recycler_view);
                rvImg.setLayoutManager(new GridLayoutManager(UserDiscussNoSearchListActivity.this, 3));
                rvImg.setAdapter(imgAdapter);
                imgAdapter.setNewInstance(imgUrlList);

                // Compares the row position with the data size, so with 10 items only position 9
                // hides its divider.
                if (holder.getLayoutPosition() == getData().size() - 1) {
                    //判断数据源的最后一个位置并隐藏分割线
                    holder.setVisible(R.id.line, false);
                } else {
                    holder.setVisible(R.id.line, true);
                }

            }
        };
    }

    private void onEvaluateItemClick(BaseQuickAdapter abAdapter, View view, int position) {
        // Opens the detail screen with the tapped evaluation, taken from the adapter's current
        // data.
        UserDiscussDetailActivity.startActivity(this, (EvaluateBean) abAdapter.getData().get(position));
    }
    private void onImageClick(String url, View view) {
        // Wraps the single tapped URL in a one-item list because the zoom screen takes a list of
        // KeyValueBean.
        ArrayList<KeyValueBean> arrayList = new ArrayList();
        KeyValueBean keyValueBean = new KeyValueBean(url);
        arrayList.add(keyValueBean);
        ZoomImageActivity.toActivity(UserDiscussNoSearchListActivity.this, arrayList);
    }

    /**
     * Chooses the query by whether carType is empty and sets the matching title. It passes this
     * activity as the refresh listener only when refreshFlag is "1"; any other flag passes null.
     */
    private void getData(String carType, String refreshFlag) {
        if (TextUtils.isEmpty(carType)) {
            binding.barView.titleView.setText("我的评价");
            if ("1".equals(refreshFlag)) {
                viewModel.myEvaluate(mPage, this);
            } else {
                viewModel.myEvaluate(mPage, null);
            }
        } else {
            binding.barView.titleView.setText("车辆评价");
            if ("1".equals(refreshFlag)) {
                viewModel.myCarEvaluate(mPage, carType, this);
            } else {
                viewModel.myCarEvaluate(mPage, carType, null);
            }
        }
    }



    private void showEvaluateList(BaseListBean listBeans) {
        // Both pull states are closed first, so the indicator stops for whichever action requested
        // this page.
        binding.smartRefreshLayout.finishLoadMore(true);
        binding.smartRefreshLayout.finishRefresh(true);
        // Page 1 means a fresh start, so earlier rows are dropped; if page 1 itself has no rows,
        // the empty view is set.
        if (listBeans.pageNum == 1) {
            mList.clear();
            if (!ListUtils.isNotEmpty(listBeans.list))
                adapter.setEmptyView(EmptyViewUtil.createEmptyView(UserDiscussNoSearchListActivity.this, "数据为空", ""));
        }
        if (ListUtils.isNotEmpty(listBeans.list)) {
            mList.addAll(listBeans.list);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The same mList instance is handed over each time, and notifyDataSetChanged then redraws
        // the whole list after the append.
        adapter.setNewInstance(mList);
        adapter.notifyDataSetChanged();
    }

    private void initListener() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData(carType, "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 so that showEvaluateList clears the old rows when the result
                // arrives.
                mPage = 1;
                getData(carType, "");
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected UserDiscussNoSearchRecyLayBinding bindingView() {
        return UserDiscussNoSearchRecyLayBinding.inflate(getLayoutInflater());
    }

    /**
     * Called from an empty view's refresh action; reloads the current mPage and passes this
     * activity as the listener again.
     */
    @Override
    public void onRefreshView() {
        getData(carType, "1");
    }
}
