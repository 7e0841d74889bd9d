/*
 * A popup window of a given size showing the caller's content view, with a transparent background,
 * that closes on a touch outside it.
 */
package www.hbj.cloud.baselibrary.ngr_library.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 筛选选项的下拉弹窗。背景透明，点弹窗外面可关闭。
 */
public class OptionsPopWindow extends PopupWindow {

    public OptionsPopWindow(Context context, View contentView, int width, int height) {
        super(context);
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
        // A background drawable is set together with outside touch, so the window receives touches
        // outside itself and closes.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
