/*
 * Sets up a 1px light-grey divider, inset 15dp at each end.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview;

import android.content.Context;
import android.graphics.Color;

/**
 * 两端各缩进 15dp 的 1px 浅灰分割线。
 */
public class InsetDividerDecoration extends DividerItemDecoration {

    public InsetDividerDecoration(Context context, int orientation) {
        super(context, orientation, 1, Color.parseColor("#EEEEEE"), dp(15));
    }
}
