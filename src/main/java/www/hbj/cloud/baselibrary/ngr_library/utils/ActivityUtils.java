/*
 * Static helpers for the app version, connectivity, phone masking and upload object names. Most of
 * the other methods are alternative names that forward to StringUtils, StringListUtils or
 * generateFileName with their arguments unchanged.
 */
package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;

public class ActivityUtils {

    /**
     * Reads versionName from BaseApplication.mContext, so that context must be set first; an
     * unknown package gives an empty string.
     */
    public static String getVersionName() {
        try {
            return BaseApplication.mContext.getPackageManager()
                    .getPackageInfo(BaseApplication.mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no connectivity service and having no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String maskPhone(String phone) {
        return StringUtils.formatPhone(phone);
    }

    /**
     * Object name for an uploaded image: prefix/yyyyMMdd/random_widthxheight.jpg, for example
     * shop/20240131/3f2a..._1080x1920.jpg. The size in the name tells readers the aspect ratio.
     */
    public static String generateFileName(int width, int height, String prefix) {
        // The day comes from the device clock in the default time zone.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // A random UUID without hyphens is 32 hex digits, so two names made on the same day
        // differ.
        String id = UUID.randomUUID().toString().replace("-", "");
        return prefix + "/" + day + "/" + id + "_" + width + "x" + height + ".jpg";
    }

    /**
     * Like the other build and create methods below, returns generateFileName's result, a fresh
     * random name on each call.
     */
    public static String buildFileName(int width, int height, String prefix) {
        return generateFileName(width, height, prefix);
    }

    public static String buildImageName(int width, int height, String prefix) {
        return generateFileName(width, height, prefix);
    }

    public static String buildUploadFileName(int width, int height, String prefix) {
        return generateFileName(width, height, prefix);
    }

    public static String createFileName(int width, int height, String prefix) {
        return generateFileName(width, height, prefix);
    }

    public static String createImageName(int width, int height, String prefix) {
        return generateFileName(width, height, prefix);
    }

    /**
     * This method and the next two forward to StringListUtils.toLabelList.
     */
    public static List<String> splitLabels(String labels) {
        return StringListUtils.toLabelList(labels);
    }

    public static List<String> splitTags(String labels) {
        return StringListUtils.toLabelList(labels);
    }

    public static List<String> toLabelList(String labels) {
        return StringListUtils.toLabelList(labels);
    }

    /**
     * This method and the next two forward to StringListUtils.toImageList.
     */
    public static List<String> splitImages(String urls) {
        return StringListUtils.toImageList(urls);
    }

    public static List<String> splitUrls(String urls) {
        return StringListUtils.toImageList(urls);
    }

    public static List<String> toUrlList(String urls) {
        return StringListUtils.toImageList(urls);
    }
}
