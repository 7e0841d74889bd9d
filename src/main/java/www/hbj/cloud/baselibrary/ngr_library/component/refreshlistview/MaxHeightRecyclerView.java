/*
 * Caps a RecyclerView's height at android:maxHeight, or 200dp when that attribute is not set.
 * onMeasure always passes AT_MOST with the smaller of the cap and the parent's size, so the list
 * fits its content up to the cap and scrolls beyond it.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 限制最大高度的 RecyclerView：内容不超过上限时按内容高度，超过时固定为上限并可滚动。
 * 上限取 android:maxHeight，未设置时为 200dp。
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private final int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // Read as pixels; the 200dp default is converted with DensityUtil.
        maxHeight = a.getDimensionPixelSize(0, DensityUtil.dp2px(200));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int limit = maxHeight;
        // With UNSPECIFIED (for example inside a ScrollView) the cap alone applies. Otherwise,
        // with a cap of 600px and a parent spec of EXACTLY 300px, the limit is 300.
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            limit = Math.min(limit, MeasureSpec.getSize(heightSpec));
        }
        // EXACTLY becomes AT_MOST here, so the list can end up shorter than the size its parent
        // asked for.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
