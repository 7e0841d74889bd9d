/*
 * Shows a list of items as swipeable pages with a row of dots that marks the current page.
 * setPages copies the caller's items into pages, stores the holder creator, installs a fresh
 * adapter and rebuilds the dots; the adapter then asks holderCreator for a view whenever the pager
 * instantiates a page. A page-change listener set in the constructor recolours the dots, whether
 * the change comes from a swipe or from loopTask. Auto-advance is loopTask re-posting itself on a
 * main-looper handler, gated by the running and canLoop flags; start, pause, touch dispatch and
 * detach each add or remove that one pending post. setUseDefaultDuration swaps the pager's private
 * scroller through reflection so that page changes animate more slowly.
 */
package www.hbj.cloud.platform.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 轮播图：ViewPager 加底部圆点指示器。每页的视图由 holder 创建并绑定数据。
 * 可循环时 start() 后每 3 秒自动翻到下一页，最后一页之后回到第一页；手指按住时暂停。
 */
public class HBJBannerView extends FrameLayout {
    /**
     * Used for the first step after start, between steps, and after a finger lifts.
     */
    private static final long DELAY = 3000L;
    /**
     * Milliseconds passed to FixedDurationScroller when the default duration is turned off.
     */
    private static final int SLOW_DURATION = 800;

    /**
     * Public, but an adapter set directly on it would bypass pages and the dot rebuild done in
     * setPages.
     */
    public ViewPager mViewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A separate list, so later changes to the list passed to setPages do not change the page
     * count.
     */
    private final List<Object> pages = new ArrayList<>();
    private HolderCreator holderCreator;
    private boolean canLoop = true;
    /**
     * start sets this flag and pause clears it; a finger lifting re-posts loopTask only while it
     * is set.
     */
    private boolean running;
    /**
     * The pager's original scroller, kept so that setUseDefaultDuration(true) can put it back.
     */
    private Scroller defaultScroller;

    /**
     * Each run posts itself again, so a single post keeps the chain going until it is removed or a
     * guard fails.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            // Returning here skips the re-post, which ends the chain; only start or a touch
            // release posts it again.
            if (!running || !canLoop || count < 2) {
                return;
            }
            // Example with 4 pages: item 3 gives (3+1)%4 = 0, a jump with no animation; item 1
            // gives 2, which slides.
            int next = (mViewPager.getCurrentItem() + 1) % count;
            // Back to the first page without sliding across every page in between.
            mViewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, DELAY);
        }
    };

    /**
     * The indicator is added after the pager, so the FrameLayout draws the dots on top of the
     * pages.
     */
    public HBJBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Keeps the dot row 8dp above the bottom edge, centred horizontally.
        lp.bottomMargin = DensityUtil.dp2px(8);
        addView(indicatorContainer, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /**
     * The creator is asked for a holder once per page; the holder makes the page view and binds
     * that page's data right away.
     */
    public void setPages(List<?> data, HolderCreator creator) {
        // Null data leaves zero pages and zero dots, and start then posts nothing.
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        holderCreator = creator;
        // A new adapter on every call, so every page is created and bound again instead of being
        // updated in place.
        mViewPager.setAdapter(new BannerPagerAdapter());
        buildIndicator();
        // Colours the dots right away for the item the pager now shows, without waiting for a page
        // change.
        updateIndicator(mViewPager.getCurrentItem());
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        // Turning looping back on posts nothing by itself; start, or a touch release while
        // running, resumes it.
        if (!canLoop) {
            handler.removeCallbacks(loopTask);
        }
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * false: page changes slide slower (800 ms) than the ViewPager's default.
     */
    public void setUseDefaultDuration(boolean useDefaultDuration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // Captured only once; otherwise a second false call would save the slow scroller as
            // the default.
            if (defaultScroller == null) {
                defaultScroller = (Scroller) field.get(mViewPager);
            }
            field.set(mViewPager, useDefaultDuration ? defaultScroller
                    : new FixedDurationScroller(getContext(), SLOW_DURATION));
        } catch (Exception e) {
            // If reflection fails, the pager keeps whatever scroller it already had.
            e.printStackTrace();
        }
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public void start() {
        // Removing first stops repeated start calls from queueing parallel chains that would
        // advance faster than every 3 seconds.
        handler.removeCallbacks(loopTask);
        running = true;
        if (canLoop && pages.size() > 1) {
            handler.postDelayed(loopTask, DELAY);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Runs before the pager handles the touch, so a pending step is dropped as soon as a
        // finger goes down.
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(loopTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && running && canLoop) {
            handler.removeCallbacks(loopTask);
            // The full delay restarts after release. The super call's result is returned
            // unchanged, so swiping itself still works.
            handler.postDelayed(loopTask, DELAY);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // running stays set, so after the view is reattached nothing advances until start or a
        // touch release.
        handler.removeCallbacks(loopTask);
    }

    private void buildIndicator() {
        indicatorContainer.removeAllViews();
        // Example with 3 dots: each dot is 6dp wide with 3dp on each side, so the row is 36dp
        // wide.
        int size = DensityUtil.dp2px(6);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            indicatorContainer.addView(dot, lp);
        }
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // 0x80FFFFFF is white at half alpha. A selected index with no dot leaves every dot
            // dim.
            dot.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            indicatorContainer.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Supplies the holder for each page.
     */
    public interface HolderCreator {
        MZViewHolder createViewHolder();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new holder for each instantiated page. A page rebuilt after destroyItem is created
            // and bound again.
            MZViewHolder holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            // The holder binds the page before its view joins the container.
            holder.onBind(container.getContext(), position, pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Scroller whose animated scrolls always take the given duration.
     */
    private static class FixedDurationScroller extends Scroller {
        private final int duration;

        FixedDurationScroller(Context context, int duration) {
            super(context, new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    // Quintic ease-out: t=0 gives 0, t=1 gives 1, and t=0.5 gives (-0.5)^5+1 =
                    // 0.96875.
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            });
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
