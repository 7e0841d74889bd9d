/*
 * Sets up a 10dp light-grey divider with no inset for card lists.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview;

import android.content.Context;
import android.graphics.Color;

/**
 * 卡片列表用的 10dp 宽的浅灰色间隔带，通栏不缩进。
 */
public class AccentDividerDecoration extends DividerItemDecoration {

    public AccentDividerDecoration(Context context, int orientation) {
        super(context, orientation, dp(10), Color.parseColor("#F7F7F7"), 0);
    }
}
