/*
 * Arranges children left to right, starting a new row when the next child plus its side margins
 * would pass the width. onMeasure measures each visible child and sums row heights to size the
 * view; onLayout repeats the same wrap test against the actual width, stores the rows in lines and
 * lineHeights, and places each child at its margins. Each row's height is its tallest child's
 * height plus top margin plus a 15 px gap.
 */
package www.hbj.cloud.baselibrary.ngr_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义FlowLayout流式布局
 */

public class FlowLayout extends LinearLayout {
    /**
     * Rows of children and their heights, rebuilt from scratch on every layout pass.
     */
    List<List<View>> lines = new ArrayList<>();
    List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Positions start at this view's own left and top edges; rows stack downward by their stored
     * heights.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // 获得子View的LayoutPrams对象
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // 获取对象的宽高
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            // 加上Margin之后的预计宽度
            int totalWidth = lineWidth + cWidth + lp.leftMargin + lp.rightMargin;
            // Wrap: close the current row and start a new one with this child; if the very first
            // child is wider than the view, an empty row of height 0 is closed first.
            if (totalWidth > width) {
                lineHeights.add(lineHeight);
                lines.add(lineViews);

                lineWidth = 0;
                // The 10 px seed is raised by the max below to 15 px, so this row gets the same
                // gap as the others.
                lineHeight = cHeight + lp.topMargin + 10;
                lineViews = new ArrayList<>();
            }
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + 15);
            lineViews.add(child);
        }
        // Closes the last row, which the loop never closes.
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        int left = 0;
        int top = 0;
        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);
            int currentLineWidth = 0;
            // 布局
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                // 摆放子View
                child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Back to the left edge and down by the finished row's height.
            left = 0;
            top += lineHeight;
        }
    }

    /**
     * Mirrors the wrap rule of onLayout but tests against the spec width; with width 300 and three
     * 120 px children without margins, 240 fits, 360 wraps, giving two rows, a width of 240 and
     * the sum of two row heights.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 导入标准的测量模式和宽高数据
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 声明主容器的宽高
        int mainWidth = 0;
        // The computed size is used only when a spec is not EXACTLY; an exact spec is kept as
        // given.
        int mainHeight = 0;

        // 记录每一行的宽高
        int lineWidth = 0;
        int lineHeight = 0;
        // 子View的总数量
        int cCount = getChildCount();


        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // When the last child is gone, its open row is added here, since the check at the
                // loop's end is skipped by continue.
                if (i == cCount - 1) {
                    mainWidth = Math.max(mainWidth, lineWidth);
                    mainHeight += lineHeight;
                }
                continue;
            }
            // 将子View根据MeasureSpec进行有模式的测量
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到每个子View的LayoutParams
            android.widget.LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) child.getLayoutParams();
            // 获取对象的宽高
            int cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cHeight = child.getMeasuredHeight() + lp.topMargin + 15;
            // 换行处理
            if (lineWidth + cWidth > widthSize) {
                // 取两行最宽宽高
                mainWidth = Math.max(mainWidth, lineWidth);
                mainHeight += lineHeight;
                // 把换行营造的长度一致
                lineWidth = cWidth;
                lineHeight = cHeight;
            } else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }
            // 因为"换行"的出现，最后一行的需求
            if (i == cCount - 1) {
                // The last child closes its row, once, whether or not it wrapped.
                mainWidth = Math.max(mainWidth, lineWidth);
                mainHeight += lineHeight;
            }
        }
        // 精确处理
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : mainWidth, (heightMode == MeasureSpec.EXACTLY) ? heightSize : mainHeight);
    }
}
