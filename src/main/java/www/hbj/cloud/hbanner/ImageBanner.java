/*
 * The Builder collects the source, scale type and duration; build creates the ImageView at once
 * and, for a URL, starts the Glide load in the constructor, so the picture arrives asynchronously,
 * possibly before the view is attached.
 */
package www.hbj.cloud.hbanner;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 轮播里的图片页：一张铺满页面的图片，来源是网络地址或本地图片资源，并带有展示时长（毫秒）。
 */
public class ImageBanner {
    private final ImageView mainImage;
    private final long duration;

    private ImageBanner(Builder builder) {
        mainImage = new ImageView(builder.context);
        // MATCH_PARENT on both sides so the image fills whatever page it is added to.
        mainImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mainImage.setScaleType(builder.scaleType);
        // A URL wins over a drawable when both are given.
        if (!TextUtils.isEmpty(builder.url)) {
            // Glide is bound to the builder's context, so the load follows that context's
            // lifecycle.
            Glide.with(builder.context).load(builder.url).into(mainImage);
        } else if (builder.drawableRes != 0) {
            // Resource 0 means none was set; with neither a URL nor a resource the image stays
            // empty.
            mainImage.setImageResource(builder.drawableRes);
        }
        // Stored as given, without any check; the Builder default is 3000 ms.
        duration = builder.duration;
    }

    public ImageView getMainImage() {
        return mainImage;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private final Context context;
        private String url;
        private int drawableRes;
        /**
         * Display time of 3 seconds when setDuration is never called.
         */
        private long duration = 3000;
        /**
         * CENTER_CROP by default: the picture fills the page and any excess is cropped.
         */
        private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDrawableRes(int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setScaleType2(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public ImageBanner build() {
            return new ImageBanner(this);
        }
    }
}
