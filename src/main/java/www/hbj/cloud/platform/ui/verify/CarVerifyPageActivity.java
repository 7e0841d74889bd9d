/*
 * Lists car verification entries in a RecyclerView and opens the details screen for the entry the
 * user taps. initView builds the adapter and attaches it with a vertical linear layout. Each
 * onResume requests page 1 from the view model, and the carVerifyList observer hands the result to
 * the adapter. Each row shows the model name, the brand name and the front photo.
 */
package www.hbj.cloud.platform.ui.verify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar.TitleBarBuilder;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.SrlRecyLayBinding;
import www.hbj.cloud.platform.ui.bean.CarAuthVO;

/**
 * 车辆认证列表页面
 */

public class CarVerifyPageActivity extends BaseTitleActivity<SrlRecyLayBinding, VerifyModel> {

    /**
     * A raw-typed reference to the adapter built in initAdapter; showCarList pushes each new list
     * into it.
     */
    BaseQuickAdapter mAdapter;

    @Override
    protected Class<VerifyModel> VMClass() {
        return VerifyModel.class;
    }

    @Override
    public void initData() {

        viewModel.carVerifyList.observe(this, footprintData -> showCarList(footprintData));

    }

    /**
     * A null result keeps the items already shown; any other list, even an empty one, replaces them.
     * Items must be CarAuthVO, the type the adapter binds.
     */
    private void showCarList(List carVerify) {
        if (carVerify != null) {
            mAdapter.setNewInstance(carVerify);
        }
    }

    @Override
    public void initView() {
        initAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initAdapter() {

        (mAdapter = new BaseQuickAdapter<CarAuthVO, BaseViewHolder>(R.layout.car_verify_list_item_lay) {
            @Override
            protected void convert(BaseViewHolder helper, CarAuthVO vo) {
                helper.setText(R.id.tv_type, vo.carModelName);
                helper.setText(R.id.tv_name, vo.carBrandName);
                ImageLoader.load(CarVerifyPageActivity.this, vo.carFrontUrl, (ImageView) helper.getView(R.id.car_image));
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The entry is read from the adapter's current data, so the position matches the
                // row that was tapped.
                CarAuthVO vo = (CarAuthVO) adapter.getData().get(position);
                // The boxed id is converted with intValue and widened to the long that toActivity
                // takes.
                CarVerifyDetailsPageActivity.toActivity(CarVerifyPageActivity.this, vo.id.intValue());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is requested on every resume, so the list reloads when the user returns from the
        // details screen.
        viewModel.carVerifyList(1);
    }

    @Override
    protected SrlRecyLayBinding bindingView() {
        return SrlRecyLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public TitleBar onCreateHeader(TitleBarBuilder builder) {
        builder.setTitle("车辆认证列表");
        return builder.build();
    }

    /**
     * No extras are needed; the list loads itself in onResume.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, CarVerifyPageActivity.class);
        context.startActivity(intent);
    }
}
