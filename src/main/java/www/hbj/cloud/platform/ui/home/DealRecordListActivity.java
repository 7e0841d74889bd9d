/*
 * Lists the deal records of the user whose id arrives as the "userId" extra. initView builds the
 * adapter and asks the view model for page 1. Results come back through dealRecodeList, which
 * initData observes. showDealRecords then either fills the adapter or shows an empty view whose
 * refresh action calls onRefreshView to reload page 1. Tapping a record opens the car details for
 * its carId.
 */
package www.hbj.cloud.platform.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.RecyLayBinding;
import www.hbj.cloud.platform.ui.bean.DealItemBean;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussModel;

public class DealRecordListActivity extends BaseTitleActivity<RecyLayBinding, UserDiscussModel>
        implements EmptyViewUtil.OnRefreshViewListener {

    /**
     * Read from the intent in initView and sent unchanged with every request.
     */
    private String userId;

    private BaseQuickAdapter dealRecordAdapter;

    /**
     * Page number sent to getDealRecodeList; this screen only ever sets it to 1.
     */
    private int mPage = 1;

    @Override
    protected Class<UserDiscussModel> VMClass() {
        return UserDiscussModel.class;
    }

    @Override
    public void initData() {
        viewModel.dealRecodeList.observe(this, this::showDealRecords);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        initAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(dealRecordAdapter);
        mPage = 1;
        getData();
    }

    private void getData() {
        viewModel.getDealRecodeList(userId, mPage);
    }

    private void initAdapter() {
        (dealRecordAdapter = new BaseQuickAdapter<DealItemBean, BaseViewHolder>(R.layout.deal_record_item) {
            @Override
            protected void convert(BaseViewHolder holder, DealItemBean item) {
                ImageView imageView = holder.getView(R.id.car_image);
                ImageLoader.displayImage(DealRecordListActivity.this, item.carUrl, imageView);
                holder.setText(R.id.tv_service_user, getString(R.string.service_user,item.nickName));
                holder.setText(R.id.tv_model_num, getString(R.string.model_num,item.carModelName));
                holder.setText(R.id.tv_user_phone, getString(R.string.user_phone,item.phonenumber));
                holder.setText(R.id.tv_deal_time, getString(R.string.deal_time,item.tradeTime));
            }
        }).setOnItemClickListener((adapter, view, position) -> onDealItemClick(adapter, view, position));
    }

    private void onDealItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the record by position in the adapter's data and passes only its carId to the
        // details screen.
        BayCarDetailsActivity.toActivity(DealRecordListActivity.this, ((DealItemBean)dealRecordAdapter.getData().get(position)).carId);
    }

    private void showDealRecords(List<DealItemBean> dealRecords) {
        // Null and empty results both show the same empty view with a refresh action and return
        // early, so the adapter keeps any rows it already had.
        if (dealRecords == null) {
            dealRecordAdapter.setEmptyView(EmptyViewUtil.createEmptyViewWithRefresh(this, "小哥还没有交易记录哟！", this));
            return;
        } else if(dealRecords != null && dealRecords != null && dealRecords.size() <= 0) {
            dealRecordAdapter.setEmptyView(EmptyViewUtil.createEmptyViewWithRefresh(this, "小哥还没有交易记录哟！", this));
            return;
        }
        // A non-empty list replaces the adapter's data outright rather than being appended.
        dealRecordAdapter.setNewInstance(dealRecords);
    }

    @Override
    public void onRefreshView() {
        mPage = 1;
        getData();
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("成交记录");
        return builder.build();
    }

    /**
     * Entry point: the userId given here becomes the extra that initView reads.
     */
    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, DealRecordListActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected RecyLayBinding bindingView() {
        return  RecyLayBinding.inflate(getLayoutInflater());

    }
}
