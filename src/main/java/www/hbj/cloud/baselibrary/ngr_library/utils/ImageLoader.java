package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载网络图片到 ImageView。三种效果：原样（按 ImageView 的 scaleType）、圆形（头像）、
 * 圆角加占位图；其余方法名都是这三种之一。页面已销毁时不加载。
 */
public class ImageLoader {

    /**
     * 原样加载。
     */
    public static void load(Context context, String url, ImageView imageView) {
        into(context, url, imageView, new RequestOptions());
    }

    /**
     * 居中裁剪并切圆角；radius 单位 dp，placeholderRes 为 0 时不设占位/失败图。
     */
    public static void load(Context context, String url, ImageView imageView, int radius, int placeholderRes) {
        RequestOptions options = radius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(radius)))
                : new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        into(context, url, imageView, options);
    }

    /**
     * 圆形头像。
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        into(context, url, imageView, RequestOptions.circleCropTransform());
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int radius, int placeholderRes) {
        load(context, url, imageView, radius, placeholderRes);
    }

    public static void loadImage(ImageView imageView, String url) {
        load(imageView.getContext(), url, imageView);
    }

    public static void loadWithDefault(Context context, String url, ImageView imageView, int radius, int placeholderRes) {
        load(context, url, imageView, radius, placeholderRes);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void displayUrlImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadCarImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadCoverImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadIcon(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadLogo(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadLogoImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    private static void into(Context context, String url, ImageView imageView, RequestOptions options) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide refuses to start a load for a destroyed activity.
        Activity activity = findActivity(context);
        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(imageView);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
