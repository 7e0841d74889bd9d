/*
 * Pages through a RecyclerView one whole item at a time, using a PagerSnapHelper that is attached
 * when the layout manager joins a window. Scroll overrides record the sign of the last scroll
 * delta in drift. When a child detaches, that sign tells the listener whether the page left while
 * moving forward. The listener also gets one init report after the first layout with children, and
 * the snapped position each time scrolling stops.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动的 LinearLayoutManager（类似竖向 ViewPager）：滑动停下时吸附到一页，
 * 并通过 {@link OnPageChangeListener} 报告选中页和移出屏幕的页。
 */
public class MyLayoutManager2 extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangeListener pageChangeListener;
    private RecyclerView recyclerView;
    /**
     * The last scroll delta in pixels; positive means scrolling towards later items.
     */
    private int drift;
    /**
     * Set once per layout manager, so onInitComplete fires at most once, even across later
     * layouts.
     */
    private boolean initReported;

    public MyLayoutManager2(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // SnapHelper throws if the RecyclerView already has a fling listener, for example when
        // this manager is attached again, so attaching is skipped in that case.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Unregistered and cleared here, so detach callbacks after this point report nothing.
        view.removeOnChildAttachStateChangeListener(this);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Waits for a layout that actually has children; if the listener is set after that layout,
        // it never gets this report.
        if (!initReported && getChildCount() > 0) {
            initReported = true;
            if (pageChangeListener != null) {
                pageChangeListener.onInitComplete();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The snapped page is read only when scrolling settles, so flings and drags report one
        // final position.
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageChangeListener != null) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // isBottom is true when the snapped position is the adapter's last item.
                pageChangeListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign is used later, in onChildViewDetachedFromWindow.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    /**
     * A page leaving the screen while scrolling forward (positive drift) is released towards the
     * next page.
     */
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (pageChangeListener != null && recyclerView != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION) {
                // A drift of 0, when no scroll has happened yet, counts as moving forward.
                pageChangeListener.onPageRelease(drift >= 0, position);
            }
        }
    }
}
