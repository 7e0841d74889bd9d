/*
 * ViewPager whose height is set each measure pass from the view stored in pageViews for pageIndex.
 * That view is measured with unbounded height, and its height is then forced on the pager as an
 * exact spec. Touch paging works only after setScrollble(true), since scrollable starts false.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/**
 * 描述 :高度随当前页内容自适应的ViewPager
 */

public class ShareCustomViewPager extends ViewPager {

    private boolean scrollable;//是否可滚动
    /**
     * 各页面的View，用于测量当前页的高度
     */
    private HashMap<Integer, View> pageViews = new HashMap<>();
    private int measuredHeight;
    private int pageIndex;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When pageViews has no more entries than pageIndex, the previous measuredHeight is
        // reused; before any page is measured that is 0.
        if (pageViews.size() > pageIndex) {
            View view = pageViews.get(pageIndex);
            // An UNSPECIFIED height lets the page report its full content height instead of being
            // clipped to the pager.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = view.getMeasuredHeight();
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            // Returning true consumes the event without paging, so the touch does not fall through
            // to views behind.
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 设置是否可以滚动
     * @param scrollable true 可以 false -不可以滚动
     */
    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    protected ShareCustomViewPager() {
        super(null);
    }

    public ShareCustomViewPager(Context context) {
        super(context);
    }

    public ShareCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
