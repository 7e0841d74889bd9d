/*
 * Shows a car's introduction videos grouped by tag, with a vertical list of tags and a two-column
 * grid of the selected tag's videos. initView requests videoDescriptionList for the carType from
 * the intent and observes carVideoDescriptionList. showTagList checks the first tag, shows its
 * videos and uses its name as the title. Tapping a tag moves the check, retitles the bar and swaps
 * the grid to that tag's rhinoFiles. Tapping a video opens LoadingVideoActivity with the video's
 * file path and name.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityVideodescriptionBinding;
import www.hbj.cloud.platform.ui.bean.VideoDescriptionBean;
import www.hbj.cloud.platform.ui.user.LoadingVideoActivity;

/**
 * description : 犀牛车视频介绍
 */
public class RhinocerCarVideoDescriptionActivity extends BaseTitleActivity<ActivityVideodescriptionBinding, CarModel> {

    BaseQuickAdapter titleAdapter;
    BaseQuickAdapter contentAdapter;
    /**
     * Replaced by the observed list in showTagList; each tag's check flag drives its highlight in
     * titleAdapter.
     */
    private List<VideoDescriptionBean> mTagList = new ArrayList<>();
    /**
     * Points at the same list object as the selected tag's rhinoFiles, not at a copy.
     */
    private ArrayList<VideoDescriptionBean.VideoDescriptionsDTO> mVideoList = new ArrayList<>();

    @Override
    public void initData() {

    }

    private void onTagSelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // All flags are cleared before the tapped tag is set, so exactly one tag is checked at a
        // time.
        for (VideoDescriptionBean videoDescriptionBean : mTagList) {
            videoDescriptionBean.check = false;
        }
        titleAdapter.notifyDataSetChanged();

        mTagList.get(position).check = true;
        titleAdapter.notifyDataSetChanged();
        mVideoList = mTagList.get(position).rhinoFiles;
        // The title is changed through the builder kept from onCreateHeader, and build() is called
        // again to apply it.
        mBuilder.setTitle(mTagList.get(position).videoTypeName);
        mBuilder.build();
        // Both branches hand the tag's videos to the grid; the empty branch also installs the "no
        // video uploaded" empty view, whose refresh callback does nothing.
        if (ListUtils.isNotEmpty(mVideoList)) {
            contentAdapter.setNewInstance(mVideoList);
        } else {
            contentAdapter.setNewInstance(mVideoList);
            contentAdapter.notifyDataSetChanged();
            contentAdapter.setEmptyView(EmptyViewUtil.createEmptyView(this, "还没有上传该项视频哟！", new EmptyViewUtil.OnRefreshViewListener() {
                @Override
                public void onRefreshView() {

                }
            }));
        }

    }

    private void initAdapter() {
        titleAdapter = new BaseQuickAdapter<VideoDescriptionBean, BaseViewHolder>(R.layout.item_videodescriptiontag) {
            @Override
            protected void convert(BaseViewHolder helper, VideoDescriptionBean item) {
                // The checkbox mirrors item.check, and its state picks a gray background for the
                // selected tag and white for the others.
                CheckBox cbView = helper.getView(R.id.cb_view);
                cbView.setChecked(item.check);
                if (cbView.isChecked()) {
                    helper.setBackgroundColor(R.id.tv_tag_name, getColorResources(R.color.gray));
                } else {
                    helper.setBackgroundColor(R.id.tv_tag_name, getColorResources(R.color.white));
                }
                helper.setText(R.id.tv_tag_name, item.videoTypeName);
            }
        };
        contentAdapter = new BaseQuickAdapter<VideoDescriptionBean.VideoDescriptionsDTO, BaseViewHolder>(R.layout.item_videodescriptionvideo) {

            @Override
            protected void convert(BaseViewHolder helper, VideoDescriptionBean.VideoDescriptionsDTO item) {
                helper.setText(R.id.video_type_name, item.fileName);
                ImageView videoView = helper.getView(R.id.img_video);
                // The video's first-frame image URL is loaded as the cover thumbnail.
                ImageLoader.loadCoverImage(RhinocerCarVideoDescriptionActivity.this, item.firstImageUrl, videoView);
            }
        };

    }

    private void onVideoSelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the grid's current data, which is the selected tag's video list.
        List<VideoDescriptionBean.VideoDescriptionsDTO> videoDescriptionsDTOS = baseQuickAdapter.getData();
        LoadingVideoActivity.toActivity(this,videoDescriptionsDTOS.get(position).filePath,videoDescriptionsDTOS.get(position).fileName);
    }

    @Override
    public void initView() {

        initAdapter();
        // The request uses carType from the intent, and its result arrives through the observer
        // registered at the end of this method.
        viewModel.videoDescriptionList(carType, this);
        binding.recyclerViewVideoTitle.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewVideoTitle.setAdapter(titleAdapter);
        binding.recyclerViewVideoContent.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerViewVideoContent.setAdapter(contentAdapter);
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTagSelected(adapter,view, position);
        });
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            onVideoSelected(adapter,view, position);
        });
        viewModel.carVideoDescriptionList.observe(this, list -> {
            showTagList(list);
        });
    }

    /**
     * The raw list is taken as the tag list. A null or empty result leaves the tags, the grid and
     * the title unchanged.
     */
    private void showTagList(List list) {
        mTagList = list;
        if (ListUtils.isNotEmpty(mTagList)) {
            // The first tag is pre-checked, so it starts highlighted and its videos fill the grid.
            mTagList.get(0).check = true;
            titleAdapter.setNewInstance(mTagList);
            mBuilder.setTitle(mTagList.get(0).videoTypeName);
            mBuilder.build();
            if (ListUtils.isNotEmpty(mTagList.get(0).rhinoFiles)) {
                contentAdapter.setNewInstance(mTagList.get(0).rhinoFiles);
            } else {
                contentAdapter.setNewInstance(mTagList.get(0).rhinoFiles);
                contentAdapter.notifyDataSetChanged();
                contentAdapter.setEmptyView(EmptyViewUtil.createEmptyView(this, "还没有上传该项视频哟！", new EmptyViewUtil.OnRefreshViewListener() {
                    @Override
                    public void onRefreshView() {

                    }
                }));
            }
        }
    }

    /**
     * Kept from onCreateHeader so later tag changes can rewrite the title.
     */
    TitleBar.TitleBarBuilder mBuilder;

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        mBuilder = builder;
        // A placeholder title that showTagList replaces with the first tag's name once data
        // arrives.
        mBuilder.setTitle("方向盘/中控");
        return mBuilder.build();
    }

    private String carType;

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        // Passed straight to videoDescriptionList; it is null if the extra was not supplied.
        carType = intent.getStringExtra("carType");
    }

    /**
     * Stores carType under the key that resloveIntent reads back.
     */
    public static void startActivity(Context context, String carType) {
        Intent intent = new Intent(context, RhinocerCarVideoDescriptionActivity.class);
        intent.putExtra("carType", carType);
        context.startActivity(intent);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }


    @Override
    protected ActivityVideodescriptionBinding bindingView() {
        return ActivityVideodescriptionBinding.inflate(getLayoutInflater());
    }
}
