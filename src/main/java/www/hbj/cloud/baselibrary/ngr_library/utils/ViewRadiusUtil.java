/*
 * Installs an outline provider that the view asks for its shape whenever the outline is
 * recomputed, and turns on clipping to that outline, so the rounded rect follows the view's
 * current size.
 */
package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 把 View 裁成圆角（裁剪轮廓，对背景和子 View 都有效）。半径单位 px。
 */
public class ViewRadiusUtil {

    /**
     * 四个角都是圆角。
     */
    public static void setViewRadius(Context context, View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read when the outline is computed rather than when the
                // provider is set, so a view not yet laid out still gets the right shape later.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * 只有下面两个角是圆角：轮廓向上多出一个半径，上面的圆角落在 View 外面。
     */
    public static void setViewBottomRadius(Context context, View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Example: radius 20 on a 100 x 50 view gives a rect from y = -20 to 50; its top
                // arcs fall in -20..0, outside the view, so only the bottom corners look rounded.
                outline.setRoundRect(0, -radius, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
