/*
 * Full-screen vertical pager of videos. startActivity passes the list and a start index as extras,
 * and resloveIntent reads them back into mList and index. initView uses both values, so they hold
 * the passed data only if resloveIntent has already run. initView attaches MyLayoutManager2 and an
 * adapter that starts each bound item's video, then scrolls to the start index.
 */
package www.hbj.cloud.platform.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.MediaController;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.FullWindowVideoView;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.MyLayoutManager2;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.OnPageChangeListener;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityVideodetailBinding;
import www.hbj.cloud.platform.ui.bean.VideoDescriptionBean;

public class VideoDetailActivity extends BaseTitleActivity<ActivityVideodetailBinding, LoadVideoModel> {

    private ArrayList<VideoDescriptionBean.VideoDescriptionsDTO> mList = new ArrayList<>();
    private int index;

    /**
     * The list travels through the Serializable overload of putExtra, so each VideoDescriptionsDTO
     * must itself be serializable to reach the new activity.
     */
    public static void startActivity(Context mContext, int index, ArrayList<VideoDescriptionBean.VideoDescriptionsDTO> data) {
        Intent intent = new Intent(mContext, VideoDetailActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("list", data);
        mContext.startActivity(intent);
    }

    @Override
    protected Class<LoadVideoModel> VMClass() {
        return LoadVideoModel.class;
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {


        // The layout manager gives page-by-page vertical scrolling. Its listener here only logs
        // page releases.
        MyLayoutManager2 manager2 = new MyLayoutManager2(this, OrientationHelper.VERTICAL, false);
        manager2.setPageChangeListener(new OnPageChangeListener() {
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

                Log.e("TAG", "释放位置:" + position + " 下一页:" + isNext);


            }

            @Override
            public void onPageSelected(int position, boolean bottom) {

            }
        });
        binding.recycler.setLayoutManager(manager2);
        BaseQuickAdapter<VideoDescriptionBean.VideoDescriptionsDTO, BaseViewHolder> mAdapter = new BaseQuickAdapter<VideoDescriptionBean.VideoDescriptionsDTO, BaseViewHolder>(R.layout.video_item) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, VideoDescriptionBean.VideoDescriptionsDTO videoDescriptionsDTO) {
                FullWindowVideoView videoView = holder.getView(R.id.video_content);
                videoView.setVideoPath(videoDescriptionsDTO.filePath);
                videoView.setMediaController(new MediaController(VideoDetailActivity.this));
                videoView.requestFocus();
                videoView.start();
            }
        };

        binding.recycler.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);
        // The index is a position in mList. It defaults to 0 when the extra is missing, which
        // shows the first video.
        binding.recycler.scrollToPosition(index);


    }


    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("视频播放");
        return builder.build();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        // The cast assumes the extra holds the ArrayList put in by startActivity.
        mList = (ArrayList<VideoDescriptionBean.VideoDescriptionsDTO>) intent.getSerializableExtra("list");
        index = intent.getIntExtra("index", 0);
    }

    @Override
    protected ActivityVideodetailBinding bindingView() {
        return ActivityVideodetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }
}
