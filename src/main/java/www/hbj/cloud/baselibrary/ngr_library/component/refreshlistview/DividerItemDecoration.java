/*
 * Draws list dividers for a RecyclerView. getItemOffsets reserves size px after each item, below
 * it in a vertical list and to its right in a horizontal one. onDraw then paints a rectangle into
 * that space, with inset px left blank at each end. The last item and views without an adapter
 * position get neither space nor line.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 列表分割线：VERTICAL 列表在每项下方画横线，HORIZONTAL 列表在每项右侧画竖线，最后一项后不画。
 * 默认是 1px 的浅灰线、不缩进；子类给出不同的粗细、颜色和两端缩进。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final Paint paint = new Paint();
    private final int orientation;
    private final int size;
    private final int inset;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 1, Color.parseColor("#EEEEEE"), 0);
    }

    /**
     * size and inset are in px; inset is left blank at both ends of each line.
     */
    protected DividerItemDecoration(Context context, int orientation, int size, int color, int inset) {
        // Any value other than the two RecyclerView orientations is refused at construction time.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        // A size of 0 or less still gives a 1px line.
        this.size = Math.max(1, size);
        this.inset = inset;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    protected static int dp(float dp) {
        return DensityUtil.dp2px(dp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // state.getItemCount() is the full adapter count, so only the real last item gets no gap,
        // not just the last visible child.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // The gap only goes below the item (vertical) or to its right (horizontal); onDraw
            // paints into exactly this space.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The same skip as in getItemOffsets, so no line is drawn where no space was reserved.
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // For example, a 1080px-wide list with no padding and a 45px inset draws from x=45
                // to x=1035.
                int left = parent.getPaddingLeft() + inset;
                int right = parent.getWidth() - parent.getPaddingRight() - inset;
                // The translation is added so the line moves with its item during item animations.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + size, paint);
            } else {
                int top = parent.getPaddingTop() + inset;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - inset;
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + size, bottom, paint);
            }
        }
    }
}
