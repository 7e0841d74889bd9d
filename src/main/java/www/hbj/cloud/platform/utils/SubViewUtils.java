/*
 * Builds banner pages for an hbanner carousel: image pages from a URL or drawable with a set
 * display time and FIT_XY scaling, and an autoplaying full-frame video page. Pages that take a
 * listener forward taps on their main view to it. Each builder call also stores the built page in
 * a field, replacing the previous one.
 */
package www.hbj.cloud.platform.utils;

import android.content.Context;
import android.widget.ImageView;

import javax.annotation.Nullable;

import www.hbj.cloud.hbanner.ImageBanner;
import www.hbj.cloud.hbanner.VideoSubView;
import www.hbj.cloud.hbanner.VideoViewType;
import www.hbj.cloud.platform.R;

public class SubViewUtils{

    /**
     * Each init method overwrites these with the page it has just built.
     */
    private ImageBanner imageSubView;
    private VideoSubView videoSubView;
    /**
     * getInstance replaces this with a new object on every call, so each caller gets its own
     * helper rather than a shared one.
     */
    private static SubViewUtils instance;


    public static SubViewUtils getInstance(){
        instance = new SubViewUtils();
        return instance;
    }

    /**
     * Shows the URL image for 3000 ms; initImageView does the same but with 6000 ms.
     */
    public ImageBanner initBannerImage(Context context, String photoUrl, @Nullable ImageViewOnClickListener listener){
        ImageBanner.Builder builder = new ImageBanner.Builder(context);
        // 设置图片地址
        builder.setUrl(photoUrl);
        // 设置播放时长
        builder.setDuration(3000);
        // 设置图片填充类型
        builder.setScaleType2(ImageView.ScaleType.FIT_XY);
        imageSubView = builder.build();
        // A click listener is always installed; with a null listener the tap is simply ignored.
        imageSubView.getMainImage().setOnClickListener(v -> {
            if (listener != null){
                listener.viewOnClick();
            }
        });
        return imageSubView;
    }


    /**
     * Uses the bundled car_video_img drawable instead of a URL and shows it for 6000 ms.
     */
    public ImageBanner initDefImageView(Context context, @Nullable ImageViewOnClickListener listener){
        ImageBanner.Builder builder = new ImageBanner.Builder(context);
        // 设置图片地址
        builder.setDrawableRes(R.mipmap.car_video_img);
        // 设置播放时长
        builder.setDuration(6000);
        // 设置图片填充类型
        builder.setScaleType2(ImageView.ScaleType.FIT_XY);
        imageSubView = builder.build();
        imageSubView.getMainImage().setOnClickListener(v -> {
            if (listener != null){
                listener.viewOnClick();
            }
        });
        return imageSubView;
    }

    /**
     * Drawable page shown for 3000 ms, with no click handling at all.
     */
    public ImageBanner initImageRes(Context context, int drawableRes){
        ImageBanner.Builder builder = new ImageBanner.Builder(context);
        // 设置图片地址
        builder.setDrawableRes(drawableRes);
        // 设置播放时长
        builder.setDuration(3000);
        // 设置图片填充类型
        builder.setScaleType2(ImageView.ScaleType.FIT_XY);
        imageSubView = builder.build();
        return imageSubView;

    }

    public ImageBanner initImageView(Context context, String photoUrl, @Nullable ImageViewOnClickListener listener){
        ImageBanner.Builder builder = new ImageBanner.Builder(context);
        // 设置图片地址
        builder.setUrl(photoUrl);
        // 设置播放时长
        builder.setDuration(6000);
        // 设置图片填充类型
        builder.setScaleType2(ImageView.ScaleType.FIT_XY);
        imageSubView = builder.build();
        imageSubView.getMainImage().setOnClickListener(v -> {
            if (listener != null){
                listener.viewOnClick();
            }
        });
        return imageSubView;
    }

    /**
     * Builds a video page that starts playing on its own and fills the view; taps on its main view
     * go to the optional listener.
     */
    public VideoSubView initVideoView(Context context, String videoUrl, @Nullable VideoViewOnClickListener listener){
        VideoSubView.Builder videoBuilder = new VideoSubView.Builder(context);
        // 设置视频地址
        videoBuilder.setUrl(videoUrl);
        // 设置画面填充类型
        videoBuilder.setViewType(VideoViewType.FULL);
        // 如果触发自动播放即设置为true，否则为false
        videoBuilder.setAutoPlay(true);
        // 创建VideoSubView
        videoSubView = videoBuilder.build();
        // 如果要设置点击事件直接对mainView设置即可
        videoSubView.getMainView().setOnClickListener(v -> {
            if (listener != null){
                listener.videoOnClick();
            }
        });
        return videoSubView;
    }

    //定义一个image类的点击回调接口
    public interface ImageViewOnClickListener {
        void viewOnClick();
    }
    //定义一个video类的点击回调接口
    public interface VideoViewOnClickListener {
        void videoOnClick();
    }
}
