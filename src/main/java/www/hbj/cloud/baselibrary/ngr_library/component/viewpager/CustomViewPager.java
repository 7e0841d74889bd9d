/*
 * ViewPager whose paging can be switched off and which lets horizontally scrollable children take
 * a drag first. canScroll searches the touched child tree for a view that can still scroll in the
 * drag direction. dispatchTouchEvent stops ancestors from intercepting, and pagingEnabled
 * (initially true) gates interception and touch handling. getChildDrawingOrder moves the current
 * item to the end of the drawing order.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * 描述 :可禁止滑动的ViewPager，子控件能横向滑动时优先交给子控件处理
 */

public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    protected boolean canScroll(View view, boolean checkV, int dx, int x,
                            int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            final int scrollX = view.getScrollX();
            final int scrollY = view.getScrollY();
            final int count = group.getChildCount();
            // Children are walked from the last (drawn on top) to the first, so the topmost hit
            // child is tried first. x and y are shifted into each child's coordinates before
            // recursing.
            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft()
                        && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop()
                        && y + scrollY < child.getBottom()
                        && canScroll(child, true, dx, x + scrollX
                        - child.getLeft(), y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        // checkV is false for the pager itself at the top call, so only descendants are asked. A
        // positive dx (finger moving right) tests canScrollHorizontally(-dx), i.e. whether content
        // can still scroll left.
        if (checkV) {
            if (view instanceof ViewPager) {
                return ((ViewPager) view).canScrollHorizontally(-dx);
            }
            return ViewCompat.canScrollHorizontally(view, -dx);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent on every event, so ancestors never intercept drags that start on this pager.
        // getParent() must be non-null, which holds while the pager is attached.
        getParent().requestDisallowInterceptTouchEvent(true);  // 请求父控件不要拦截
        return super.dispatchTouchEvent(ev);  // 交给ViewPager自身分发
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // With childCount 3 and currentItem 1, the order is 0, 2, 1, so child 1 is drawn last. The
        // last slot returns currentItem only if it is at most the last index, so an out-of-range
        // currentItem leaves the order unchanged.
        int currentItem = getCurrentItem();
        if (currentItem < 0) {
            return i;
        } else if (i == childCount - 1) {
            return currentItem <= i ? currentItem : i;
        } else {
            return i == currentItem ? childCount - 1 : i;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled lets events pass to children without paging.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
