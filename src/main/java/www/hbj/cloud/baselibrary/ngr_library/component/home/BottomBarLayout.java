/*
 * Forces horizontal orientation after reading the XML attributes, so the tabs sit side by side
 * whatever the layout sets.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页底部的标签栏容器，标签横向排列。
 */
public class BottomBarLayout extends LinearLayout {

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
