package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;

/**
 * dp/sp 与 px 的换算，以及屏幕尺寸。用应用的显示参数，应用未初始化时退回系统的。
 */
public class DensityUtil {

    private static DisplayMetrics metrics() {
        Resources resources = BaseApplication.mContext != null
                ? BaseApplication.mContext.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }

    /**
     * dp 转 px，四舍五入。
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    /**
     * sp 转 px，四舍五入。
     */
    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    /**
     * 屏幕高度（px）。
     */
    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
