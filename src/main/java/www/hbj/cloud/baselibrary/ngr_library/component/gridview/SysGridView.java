/*
 * Sizes itself tall enough for every row instead of scrolling inside its parent.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView：高度撑开到显示全部行，用在 ScrollView 等可滚动的容器里。
 */
public class SysGridView extends GridView {

    public SysGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits in the 30 bits a MeasureSpec keeps beside
        // its mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
