/*
 * Builds the whole page in the constructor: it picks the VideoView kind and layout from viewType,
 * adds the view to a FrameLayout, sets up the optional autoplay and then hands the URL to the
 * player, so every builder setting must come before build.
 */
package www.hbj.cloud.hbanner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import www.hbj.cloud.baselibrary.ngr_library.component.FullWindowVideoView;

/**
 * 轮播里的视频页：页面（mainView）里放一个播放网络视频的 VideoView。
 * FULL 时视频拉伸铺满页面，否则按视频比例居中；autoPlay 时准备好就开始播放。
 * 点击事件直接设在 mainView 上。
 */
public class VideoSubView {
    private final FrameLayout mainView;
    private final VideoView videoView;

    private VideoSubView(Builder builder) {
        mainView = new FrameLayout(builder.context);
        FrameLayout.LayoutParams lp;
        // A viewType never set is null and takes the else branch, giving the centered layout that
        // keeps the aspect ratio.
        if (builder.viewType == VideoViewType.FULL) {
            videoView = new FullWindowVideoView(builder.context, null);
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        } else {
            videoView = new VideoView(builder.context);
            // VideoView measures itself to the video's aspect ratio, so wrap_content with center
            // gravity keeps its proportions inside the page.
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        mainView.addView(videoView, lp);
        if (builder.autoPlay) {
            // The listener is set before the path so it is already in place when preparation
            // finishes; without autoPlay the video stays stopped once prepared.
            videoView.setOnPreparedListener(mp -> videoView.start());
        }
        // A null URL leaves the VideoView with no source, so nothing prepares or plays.
        if (builder.url != null) {
            videoView.setVideoPath(builder.url);
        }
    }

    public View getMainView() {
        return mainView;
    }

    public static class Builder {
        private final Context context;
        private String url;
        /**
         * Null unless setViewType is called; only FULL changes the layout.
         */
        private VideoViewType viewType;
        private boolean autoPlay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setViewType(VideoViewType viewType) {
            this.viewType = viewType;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public VideoSubView build() {
            return new VideoSubView(this);
        }
    }
}
