/*
 * Spaces the items of a three-column grid: every item gets space on its left and bottom, except
 * first-column items, which get no left space.
 */
package www.hbj.cloud.platform.ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 这是一个RecyclerView的网格视图的分割线
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private int space;

    public GridDivider(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 设置偏移
        outRect.left = space;
        outRect.bottom= space;
        // 最左边的item去除左边间隙
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
        }
    }
}
