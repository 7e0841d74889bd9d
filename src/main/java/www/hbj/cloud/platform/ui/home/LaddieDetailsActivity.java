/*
 * Shows one person's profile and trade history, keyed by a userId passed in the launching Intent.
 * initView builds both adapters, reads the id and asks UserDiscussModel for deal records and
 * details. initData observes detailsBean and dealBean, which feed showDetails and showDealRecords.
 * showDetails fills the header views and the label grid; showDealRecords fills the deal list or an
 * empty view. Tapping a deal row opens BayCarDetailsActivity with that row's carId, the
 * deal-record header opens DealRecordListActivity, and the empty view's refresh re-requests deal
 * records through onRefreshView.
 */
package www.hbj.cloud.platform.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.LaddieDatailsLayBinding;
import www.hbj.cloud.platform.ui.bean.DealItemBean;
import www.hbj.cloud.platform.ui.bean.LaddieItemBean;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussModel;
import www.hbj.cloud.platform.utils.CallPhoneUtils;

/**
 * Laddie Details page
 */
public class LaddieDetailsActivity extends BaseBarActivity<LaddieDatailsLayBinding, UserDiscussModel> implements View.OnClickListener, EmptyViewUtil.OnRefreshViewListener {

    /**
     * Null until the first non-null details arrive; onClick falls back to the Intent id while it
     * is null.
     */
    private LaddieItemBean dataBean;
    /**
     * adapter shows the person's text labels, and laddieListAdapter shows deal records. Both must
     * be created by initAdapter before any observed value arrives, since the show methods call
     * into them.
     */
    private BaseQuickAdapter adapter, laddieListAdapter;
    private String userId;

    /**
     * Shows a toast when a share is cancelled, fails or succeeds.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onCancel(SHARE_MEDIA arg0) {
            ToastUtils.showToast("分享取消");
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable arg1) {
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onResult(SHARE_MEDIA arg0) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onStart(SHARE_MEDIA arg0) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 4000);
        }
    };


    private void initAdapter() {
        // record of deals
        laddieListAdapter = new BaseQuickAdapter<DealItemBean, BaseViewHolder>(R.layout.deal_record_item) {
            @Override
            protected void convert(BaseViewHolder helper, DealItemBean item) {

                ImageView carIv = helper.getView(R.id.car_image);
                // Every visible text is built from a string resource, with the item field as its
                // format argument.
                ImageLoader.loadImage(LaddieDetailsActivity.this, item.carUrl, carIv);
                helper.setText(R.id.tv_service_user, getString(R.string.service_user, item.nickName));
                helper.setText(R.id.tv_model_num, getString(R.string.model_num, item.carModelName));
                helper.setText(R.id.tv_user_phone, getString(R.string.user_phone, item.phonenumber));
                helper.setText(R.id.tv_deal_time, getString(R.string.deal_time, item.tradeTime));
            }
        };
        // The position indexes the adapter's current data list, which setNewInstance replaced in
        // showDealRecords.
        laddieListAdapter.setOnItemClickListener((adapter, view, position) -> openCarDetails(adapter, view, position));

        // labels of the laddie
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.label_item_lay) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        };
    }


    private void openCarDetails(BaseQuickAdapter adapter, View view, int position) {
        List<DealItemBean> mList = laddieListAdapter.getData();
        // The click parameters are not used; the row is looked up again from laddieListAdapter by
        // position.
        BayCarDetailsActivity.toActivity(this, mList.get(position).carId);
    }

    /**
     * refresh after openning laddie details page
     */
    private void showDetails(LaddieItemBean bean) {
        // Null details are ignored, so the screen and dataBean keep their earlier values.
        if (bean == null)
            return;
        dataBean = bean;
        resetView(bean);
    }

    /**
     * refresh deal record
     */
    private void showDealRecords(List list) {
        // With a null list, the refreshable empty view calls back to onRefreshView. The early
        // return skips the colour change and click listener below, so the deal-record header gets
        // no listener on this path.
        if (list == null) {
            laddieListAdapter.setEmptyView(EmptyViewUtil.getRefreshEmptyView(this, "小哥还没有交易记录哟！", this));
            return;
        }
        binding.tvMore.setTextColor(getColorResources(R.color.c_0077ff));
        // A non-empty list turns the header blue, makes it clickable and replaces the rows; for
        // example, three records give three rows. An empty list turns the header grey and shows
        // the empty view instead, and no listener is attached on that path.
        if (list != null && (list == null || list.size() > 0)) {
            binding.relDealRecord.setOnClickListener(this);
            laddieListAdapter.setNewInstance(list);
        } else {
            binding.tvMore.setTextColor(getColorResources(R.color.color_99));
            laddieListAdapter.setEmptyView(EmptyViewUtil.getRefreshEmptyView(this, "小哥还没有交易记录哟", this));
        }
    }

    private void resetView(LaddieItemBean bean) {
        // The listener captures this bean, so each new details value installs a fresh listener
        // that dials its own phone number.
        binding.imgcall.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                CallPhoneUtils.calPhone(LaddieDetailsActivity.this, bean.phonenumber);
            }
        });
        binding.tvServiceYear.setText(getString(R.string.service_year, bean.workYear));
        // The count is wrapped in parentheses before formatting; for example, 5 becomes "(5)"
        // inside the deal_record text.
        binding.tvDealRecord.setText(getString(R.string.deal_record, "(" + bean.tradeRecordCount + ")"));
        binding.tvName.setText(getString(R.string.user_name, bean.name));
        // The header shows the number as formatted by StringUtils.formatPhone, while the call
        // button above dials the raw value.
        binding.tvPhone.setText(getString(R.string.user_phone, StringUtils.formatPhone(bean.phonenumber)));

        List<String> listDtos = bean.errandLabels;
        // A null or empty label list leaves the label adapter as it was, so labels from an earlier
        // update stay on screen.
        if (listDtos != null && listDtos.size() > 0) {
            adapter.setNewInstance(bean.errandLabels);
        }
        ImageLoader.loadAvatar(this, bean.avatar, binding.imageHead);
    }

    /**
     * start activity
     */
    public static void startActivity(Context context, String userId) {
        // The "userId" extra is the only input this screen reads; initView takes it back out with
        // the same key.
        Intent intent = new Intent(context, LaddieDetailsActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected Class<UserDiscussModel> VMClass() {
        return UserDiscussModel.class;
    }

    @Override
    public void initData() {
        viewModel.detailsBean.observe(this, this::showDetails);
        viewModel.dealBean.observe(this, this::showDealRecords);
    }

    @Override
    public void initView() {
        initAdapter();
        binding.baseBar.titleView.setText("小哥详情");
        setPaddingTop(binding.baseBar.barLayout);
        // This is null when the Intent carries no such extra, and that null is passed on to both
        // requests and to onRefreshView.
        userId = getIntent().getStringExtra("userId");

        // Both requests start together, and their results reach the screen only through the
        // observers set up in initData, in whatever order they arrive.
        viewModel.getDealRecodeList(userId);
        viewModel.getLaddieDetails(userId);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setEnabled(false);
        binding.recyclerView.setAdapter(laddieListAdapter);


        // Labels are laid out in two vertical staggered columns.
        binding.labelRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.labelRecyclerView.setEnabled(false);
        binding.labelRecyclerView.setAdapter(adapter);

        binding.baseBar.back.setOnClickListener(this);
    }

    @Override
    protected LaddieDatailsLayBinding bindingView() {
        return LaddieDatailsLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://Back
                finish();
                break;
            case R.id.rel_deal_record://Transaction record
                // dataBean is set only by showDetails; until the details arrive, the id from the
                // intent is used.
                DealRecordListActivity.startActivity(this, dataBean != null ? dataBean.userId : userId);
                break;
        }
    }


    @Override
    public void onRefreshView() {
        // This re-requests only the deal records, using the id taken from the Intent.
        viewModel.getDealRecodeList(userId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
