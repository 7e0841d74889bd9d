/*
 * Draws a thin bar split by a percentage label: the filled part runs up to the label, then the
 * label, then the gray remainder up to the right padding edge. setMax and setProgress only store
 * values and invalidate. onDraw works out the split from progress/max on each draw.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 带百分比数字的水平进度条：已完成部分、"xx%"、未完成部分依次排开。
 * max/progress 用 long，直接接收下载的字节数。
 */
public class NumberProgressBar extends View {
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight = DensityUtil.dp2px(2);
    private final float textOffset = DensityUtil.dp2px(3);
    /**
     * Stays positive because setMax ignores zero or negative values, so the divisions in onDraw
     * never divide by zero.
     */
    private long max = 100;
    private long progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        reachedPaint.setColor(Color.parseColor("#0077FF"));
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#0077FF"));
        textPaint.setTextSize(DensityUtil.sp2px(10));
    }

    public void setMax(long max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(long progress) {
        // Clamped to the max current at the call: with max 200, setProgress(250) stores 200 and
        // setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the taller of the text line and the bar, plus vertical padding; width takes
        // whatever size the parent offers.
        int height = (int) Math.max(textPaint.descent() - textPaint.ascent(), barHeight)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percent: progress 37 of max 150 gives 3700 / 150 = 24, shown as "24%".
        String text = (int) (progress * 100 / max) + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Track width left after taking out the label and a gap on each side of it; the filled
        // part is this width scaled by progress/max.
        float usable = right - left - textWidth - textOffset * 2;
        float reachedEnd = left + usable * progress / max;
        if (progress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        // At zero progress no filled bar is drawn and the label starts at the left padding.
        float textStart = progress > 0 ? reachedEnd + textOffset : left;
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
