/*
 * Gives a letter-sectioned RecyclerView its section headers by reserving space and drawing into it
 * instead of adding header rows. getItemOffsets leaves a header-high gap above each row whose
 * letter differs from the previous row's. onDrawOver paints the headers into those gaps and paints
 * the topmost visible row's letter pinned at the top. Every header comes from one lazily inflated
 * binding that is re-texted and re-measured to the list's inner width before each use. The
 * adapter's letters must form contiguous runs for each letter to get only one header.
 */
package www.hbj.cloud.platform.ui.cartype.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ItemHeaderBinding;

/**
 * Draws a letter header above the first row of each section of a ContactAdapter list, and keeps
 * the header of the topmost section pinned at the top until the next section's header pushes it
 * up.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final ContactAdapter adapter;
    /**
     * One header view, re-bound and measured for each letter it draws.
     */
    private ItemHeaderBinding header;

    public StickyHeaderDecoration(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Position 0 always starts a section; any other row starts one when its letter differs from
     * the row above.
     */
    private boolean isFirstOfSection(int position) {
        return position == 0 || adapter.getHeaderChar(position) != adapter.getHeaderChar(position - 1);
    }

    /**
     * Inflated on first use with 15dp side padding and 5dp (15/3) top and bottom padding. The
     * layout call is needed so that draw paints at the measured size.
     */
    private View getHeaderView(RecyclerView parent, char c) {
        if (header == null) {
            header = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            int padding = DensityUtil.dp2px(15);
            header.tvHeader.setPadding(padding, padding / 3, padding, padding / 3);
            header.tvHeader.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.c_f7f7));
        }
        header.tvHeader.setText(String.valueOf(c));
        View view = header.getRoot();
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no gap.
        if (position != RecyclerView.NO_POSITION && isFirstOfSection(position)) {
            outRect.top = getHeaderView(parent, adapter.getHeaderChar(position)).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // stickyTop starts at the top padding and only moves up when a following header pushes it.
        int left = parent.getPaddingLeft();
        int stickyTop = parent.getPaddingTop();
        char sticky = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            char letter = adapter.getHeaderChar(position);
            // The first positioned child sets the pinned letter. Its own header is not drawn in
            // its gap, because the pinned header covers that place.
            if (sticky == 0) {
                sticky = letter;
            } else if (isFirstOfSection(position)) {
                View view = getHeaderView(parent, letter);
                // The header fills the gap getItemOffsets left directly above this child.
                int top = child.getTop() - view.getMeasuredHeight();
                drawHeader(c, view, left, top);
                // The next section's header pushes the pinned one up once they meet.
                if (letter != sticky && top < parent.getPaddingTop() + view.getMeasuredHeight()) {
                    // Example with 40px headers and no padding: a next header at top 30 is below
                    // 40, so stickyTop becomes min(0, 30-40) = -10.
                    stickyTop = Math.min(stickyTop, top - view.getMeasuredHeight());
                }
            }
        }
        // Still 0 when no visible child has a position, such as in an empty list, so nothing is
        // pinned.
        if (sticky != 0) {
            drawHeader(c, getHeaderView(parent, sticky), left, stickyTop);
        }
    }

    private void drawHeader(Canvas c, View view, int left, int top) {
        // Translating inside save and restore lets the shared view draw at any offset without
        // shifting what is drawn after it.
        c.save();
        c.translate(left, top);
        view.draw(c);
        c.restore();
    }
}
