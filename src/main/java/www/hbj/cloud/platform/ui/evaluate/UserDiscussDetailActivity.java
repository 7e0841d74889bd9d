/*
 * Shows one evaluation in read-only form: text, time, user and car lines, star score, tag chips
 * and a three-column image grid whose taps open a zoom view. The first render uses the bean passed
 * in the intent. The view model then loads the detail by id, and each result replaces the bean and
 * re-renders through initDetail, which rebuilds the adapter and refills the shared image list.
 */
package www.hbj.cloud.platform.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.TagFlowHelper;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityEstamatedetalBinding;
import www.hbj.cloud.platform.ui.ZoomImageActivity;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;

public class UserDiscussDetailActivity extends BaseTitleActivity<ActivityEstamatedetalBinding, UserDiscussModel> {
    EvaluateBean evaluateBean=null;

    /**
     * Needs evaluateBean to be non-null; it is called both with the intent bean and with each
     * loaded detail.
     */
    private void initDetail() {
        // Hides the content line when the text is null or empty.
        if(TextUtils.isEmpty(evaluateBean.appraiseContent))
            binding.tvContent.setVisibility(View.GONE);
        else {
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        binding.tvContent.setText(evaluateBean.appraiseContent);
        binding.tvTime.setText(evaluateBean.createTime);
        binding.tvAddressUser.setText(evaluateBean.nickName + "  " + evaluateBean.carTypeName);
        binding.tvCarType.setText(evaluateBean.carInfo);
        binding.starBar.setClickAble(false);
        binding.starBar.setStarMark(evaluateBean.appraiseScore);
        // Splits the stored label string into separate tag chips.
        TagFlowHelper.setTags(binding.llTagHistory, ActivityUtils.splitLabels(evaluateBean.appraiseLabel));

        DetailUserDiscussItemAdapter userDiscussItemAdapter = new DetailUserDiscussItemAdapter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(userDiscussItemAdapter);
        // Clearing first keeps a second render from duplicating images; the same list is later
        // handed to the zoom screen.
        if (list != null) list.clear();
        if (!TextUtils.isEmpty(evaluateBean.appraiseUrl)) {
            // Comma-separated value means several URLs. "u1,u2" gives two images, while "u1,"
            // gives one, because split drops trailing empty strings.
            if (evaluateBean.appraiseUrl.contains(","))//info里有，号为多路径
            {
                String[] imgs = evaluateBean.appraiseUrl.split(",");
                if (imgs.length == 1) {
                    list.add(new KeyValueBean(imgs[0]));
                    userDiscussItemAdapter.setNewInstance(list);
                } else {
                    for (int i = 0; i < imgs.length; i++) {
                        list.add(new KeyValueBean(imgs[i]));
                    }
                    userDiscussItemAdapter.setNewInstance(list);
                }
            } else {
                list.add(new KeyValueBean(evaluateBean.appraiseUrl));
                userDiscussItemAdapter.setNewInstance(list);
            }
        } else {
            // An empty list still resets the grid so no images from a previous bean remain.
            userDiscussItemAdapter.setNewInstance(list);
        }
        userDiscussItemAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));
    }

    private void onDetailLoaded(  EvaluateBean evaluateBean) {
        this.evaluateBean = evaluateBean;
        initDetail();
    }



    /**
     * Treats each item's dict label as an image URL and loads it into the cell.
     */
    class DetailUserDiscussItemAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {
        private Context mContext;
        public DetailUserDiscussItemAdapter(Context context) {
            super(R.layout.home_recy_iamge_item);
            this.mContext=context;
        }

        @Override
        protected void convert(BaseViewHolder holder, KeyValueBean item) {
            ImageView mImageView = holder.getView(R.id.car_img);
            ImageLoader.load(mContext, item.getDictLabel(), mImageView);
        }
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the full image list with the tapped index so the zoom screen opens on that image.
        ZoomImageActivity.toActivity(this, list, position);
    }

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in
     * initView.
     */
    public static void startActivity(Context context, EvaluateBean evaluateBean) {
        Intent intent=new Intent(context, UserDiscussDetailActivity.class);
        intent.putExtra("bean",evaluateBean);
        context.startActivity(intent);
    }

    @Override
    protected Class<UserDiscussModel> VMClass() {
        return UserDiscussModel.class;
    }


    private  ArrayList<KeyValueBean> list=new ArrayList<>();
    @Override
    public void initView() {
        // The intent bean is rendered at once, then its id is used to fetch a fresh detail that
        // the observer renders over it.
        evaluateBean=(EvaluateBean)getIntent().getSerializableExtra("bean");
        initDetail();
        viewModel.getLaddieDail(evaluateBean.id,this);
        viewModel.laddieDetail.observe(this,(bean)->onDetailLoaded(bean));

    }

    @Override
    public void initData() {

    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("评价详情");
        return builder.build();
    }

    @Override
    protected ActivityEstamatedetalBinding bindingView() {
        return ActivityEstamatedetalBinding.inflate(getLayoutInflater());
    }
}
