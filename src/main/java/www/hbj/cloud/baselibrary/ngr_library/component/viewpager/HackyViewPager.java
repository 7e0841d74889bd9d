/*
 * Guards only the intercept decision of a stock ViewPager; its own touch handling and paging run
 * unchanged, and returning false leaves the gesture with the child page view, for example a
 * ZoomImageView.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 看大图用的 ViewPager。页面里的图片缩放手势会让 ViewPager 在拦截时抛出
 * IllegalArgumentException（pointerIndex out of range），这里吞掉它，当作不拦截。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
