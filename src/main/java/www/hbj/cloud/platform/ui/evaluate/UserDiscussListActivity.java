/*
 * Shows a paged, searchable list of user evaluations. Requests go through
 * UserDiscussModel.allUserEvaluate, and their results arrive on the dataEvaluate LiveData observed
 * in initData, which renderEvaluates draws. Every request reads the shared mPage and carTypeName.
 * initView runs a first load. Typing in the search field reloads page 1 after an 800 ms pause, and
 * pull-to-refresh and load-more go through the SmartRefreshLayout listener. Each row holds its own
 * picture grid, and tapping a row or a picture opens the detail or zoom screen.
 */
package www.hbj.cloud.platform.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.SrlRecyEditLayBinding;
import www.hbj.cloud.platform.ui.ZoomImageActivity;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.utils.ViewUtil;

/**
 * 用户讨论列表
 */
public class UserDiscussListActivity extends BaseBarActivity<SrlRecyEditLayBinding, UserDiscussModel> implements EmptyViewUtil.OnRefreshViewListener {

    /**
     * carTypeName holds the search text. It is still null for the first load in initView, so that
     * request carries no search filter.
     */
    private String carType, carTypeName;
    private BaseQuickAdapter adapter;
    /**
     * This is a 1-based page number. Refresh and the search debounce reset it to 1, and load-more
     * raises it before requesting, so renderEvaluates sees the page that was asked for.
     */
    private int mPage = 1;
    private List<EvaluateBean> mList = new ArrayList<>();
    private List<EvaluateBean> allList = new ArrayList<>();

    @Override
    protected SrlRecyEditLayBinding bindingView() {
        return SrlRecyEditLayBinding.inflate(getLayoutInflater());
    }

    public static void toActivity(Context context, String carType) {
        Intent intent = new Intent(context, UserDiscussListActivity.class);
        intent.putExtra("carType", carType);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected Class<UserDiscussModel> VMClass() {
        return UserDiscussModel.class;
    }

    @Override
    public void initData() {
        // The observer is bound to this activity's lifecycle, and every value posted to
        // dataEvaluate is rendered here.
        viewModel.dataEvaluate.observe(this, (userDiscussMutable) -> renderEvaluates(userDiscussMutable));
    }

    @Override
    public void initView() {

        carType = getIntent().getStringExtra("carType");
        binding.back.setOnClickListener(view -> onBackClick(view));
        binding.edContent.setHint("输入车辆型号即可查相关评论");
        binding.tvCancel.setOnClickListener(view -> onClearClick(view));
        binding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing three characters less than 800 ms apart cancels the first two postings,
                // so only one search request runs, 800 ms after the last character.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        mPage = 1;
        getData("");
        initListener();

    }

    private void initAdapter() {
        // Each row gets a new picture adapter and GridLayoutManager on every bind, so a recycled
        // row never keeps the previous row's pictures.
        adapter = new BaseQuickAdapter<EvaluateBean, BaseViewHolder>(R.layout.home_recy_item) {


            @Override
            protected void convert(BaseViewHolder helper, EvaluateBean bean) {
                FlowLayout tagFlowLayout = helper.getView(R.id.lltag_history);
                TagFlowHelper.setTags(tagFlowLayout, ActivityUtils.splitTags(bean.appraiseLabel));
                StarBar starBar = ((StarBar) helper.getView(R.id.star_bar));
                starBar.setClickAble(false);
                starBar.setStarMark(bean.appraiseScore);
                if (TextUtils.isEmpty(bean.appraiseContent)) {
                    helper.setGone(R.id.tv_content, true);
                } else {
                    helper.setGone(R.id.tv_content, false);
                }

                helper.setText(R.id.tv_content, bean.appraiseContent);
                helper.setText(R.id.tv_time, bean.createTime);

                helper.setText(R.id.tv_address_user, bean.nickName + "  " + bean.carTypeName);
                helper.setText(R.id.tv_car_type, bean.carInfo);

                List<String> evaluPicList = ActivityUtils.splitUrls(bean.appraiseUrl);
                BaseQuickAdapter picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_recy_iamge_item) {

                    // 最多显示 3 张图片
                    @Override
                    public int getItemCount() {
                        // This caps the grid at three cells. Five URLs show three cells, while two
                        // URLs fall back to the adapter's default count.
                        if (getData().size() > 3) return 3;
                        else return getDefItemCount();
                    }

                    @Override
                    protected void convert(BaseViewHolder contentHelper, String item) {
                        ImageView quesImg = (ImageView) contentHelper.getView(R.id.car_img);
                        ImageLoader.loadImage(UserDiscussListActivity.this, item, quesImg);
                        // The click handler passes the whole URL list, not only the three cells
                        // shown, so the zoom screen can reach every picture.
                        quesImg.setOnClickListener((view) -> openImageZoom(evaluPicList, contentHelper, view));

                    }
                };

                picAdapter.setNewInstance(evaluPicList);

                RecyclerView quesImgRecy = helper.getView(R.id.recycler_view);

                quesImgRecy.setLayoutManager(new GridLayoutManager(UserDiscussListActivity.this, 3));
                quesImgRecy.setAdapter(picAdapter);

                // Only the last row hides its divider. With 10 items, position 9 hides it and
                // positions 0 to 8 show it. Both branches set visibility because rows are
                // recycled.
                if (helper.getLayoutPosition() == getData().size() - 1) {
                    helper.setVisible(R.id.line, false);
                } else {
                    helper.setVisible(R.id.line, true);

                }
            }
        };

    }

    /**
     * Each URL is wrapped in a KeyValueBean for ZoomImageActivity. The tapped cell's position in
     * the picture grid is the starting index, so a tap on the second picture opens at index 1.
     */
    private void openImageZoom(List<String> list, BaseViewHolder contentHelper, View view) {
        ArrayList<KeyValueBean> imageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imageList.add(new KeyValueBean(list.get(i)));
        }
        int layoutPosition = contentHelper.getLayoutPosition();
        ZoomImageActivity.toActivity(this, imageList, layoutPosition);
    }

    private void initItemAdapter(List<String> nineGridViewModels) {


    }

    private void initListener() {
        // Load-more raises mPage before requesting, and refresh goes back to page 1. Both pass
        // option "1", which sends a null Activity to the view model.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData("1");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData("1");
            }
        });
    }

    private Handler handler = new Handler();
    /**
     * The handler runs this once typing pauses. It restarts at page 1, re-enables load-more for
     * the new result set, and copies the field text into carTypeName before requesting.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            mPage = 1;
            binding.smartRefreshLayout.setEnableLoadMore(true);
            carTypeName = binding.edContent.getText().toString();
            getData("");
        }
    };

    /**
     * Option "1" passes null as the Activity to allUserEvaluate. Any other value passes this
     * activity, which goes to the request's HttpObserver. Both branches use the current mPage and
     * carTypeName.
     */
    private void getData(String option) {
        if ("1".equals(option)) {
            viewModel.allUserEvaluate(mPage, carTypeName, null);

        } else {
            viewModel.allUserEvaluate(mPage, carTypeName, UserDiscussListActivity.this);

        }
    }

    /**
     * 渲染列表数据
     */
    private void renderEvaluates(BaseListBean<EvaluateBean> dataListBean) {

        // The decision depends only on the size of the returned page. An empty page on any page
        // number installs the empty view; an empty page 1 also empties the list.
        if (dataListBean.list.size() > 0) {
            ViewUtil.updateRefreshView(binding.smartRefreshLayout, mPage, dataListBean.list, adapter);
        } else {
            ViewUtil.refreshFailed(binding.smartRefreshLayout, mPage);
            if (mPage == 1) {
                // On page 1 the empty list replaces the old rows, so a search with no matches
                // clears earlier results. On later pages the rows already loaded stay.
                adapter.setNewInstance(dataListBean.list);
            }

            adapter.setEmptyView(EmptyViewUtil.createEmptyView(this, "还没有评价哟！", ""));

        }

    }


    private void onClearClick(View view) {
        // setText fires the TextWatcher, so clearing an already empty field would schedule a
        // needless reload. The guard skips that case.
        if (!TextUtils.isEmpty(binding.edContent.getText().toString())) {
            binding.edContent.setText("");
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBgColor(R.color.white);
    }

    /**
     * This is called through EmptyViewUtil.OnRefreshViewListener. It reloads with the current page
     * and search text and passes this activity.
     */
    @Override
    public void onRefreshView() {
        getData("");
    }

    /**
     * 跳转到评论详情
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds only EvaluateBean items, so the cast holds for any position it
        // reports.
        EvaluateBean bean = (EvaluateBean) adapter.getData().get(position);
        UserDiscussDetailActivity.startActivity(this, bean);
    }

    @Override
    protected void onDestroy() {
        // This cancels a pending search, so delayRun cannot touch the binding or start a request
        // after the activity is gone.
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }
}
