/*
 * Draws a five-star rating bar from starMark, a value from 0 to 5. Every star is drawn grey first,
 * then the filled colour is clipped to the part of it the mark covers. When clickable, touches
 * turn the x position into a whole mark from 1 to 5, redraw the bar and notify the listener when
 * the value changes. Star size and spacing are fixed in dp; the star shrinks only when the view is
 * shorter than it.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.startbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 五星评分条。分值 0~5，可显示小数（按比例填充星星）；可点击时，点在第几颗星上分值就是几。
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Both sizes are converted to pixels once, when the view is built.
     */
    private final int starSize = DensityUtil.dp2px(18);
    private final int starSpacing = DensityUtil.dp2px(4);
    private float starMark;
    private boolean clickAble = true;
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#FFC134"));
        emptyPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    public void setStarMark(double mark) {
        // Values outside the range are clamped, so 7 gives 5 and -1 gives 0; this setter does not
        // notify the listener.
        starMark = (float) Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without padding, the width is 5 × 18dp + 4 × 4dp = 106dp and the height is 18dp, and
        // resolveSize fits both to the parent's specs.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view shorter than 18dp, after padding, gets smaller stars, and the spacing stays the
        // same.
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // For a mark of 3.4: stars 0 to 2 get 1, star 3 gets 0.4, and star 4 gets 0, so it is
            // not filled.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                // A part-filled star is the full star clipped to the left fraction.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Five-pointed star inside the square at (left, top) with the given side.
     */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        // The bottom points reach only about 0.81 of the radius below the centre, so lowering the
        // centre by 5% of the side spreads the star more evenly in its square.
        float cy = top + size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points 36° apart, starting at the top (-90°): even indexes are the outer tips
            // and odd ones the inner corners at 40% of the radius.
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable, the view handles touches like a plain View, and the mark stays
        // unchanged.
        if (!clickAble) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
            float x = event.getX() - getPaddingLeft();
            // With 54px stars and 12px spacing, each step is 66px: x=100 gives ceil(1.52)=2, and a
            // touch in the gap after a star (x from 54 to 66) still counts as that star.
            int mark = (int) Math.ceil(x / (size + starSpacing));
            // Touches left of the first star or past the last one are clamped to 1 and 5, so a
            // touch can never set 0.
            mark = Math.max(1, Math.min(STAR_COUNT, mark));
            // During a drag, the listener only runs when the whole-star value actually changes.
            if (mark != starMark) {
                starMark = mark;
                invalidate();
                if (onStarChangeListener != null) {
                    onStarChangeListener.onStarChange(starMark);
                }
            }
            // Taking ACTION_DOWN keeps the MOVE and UP events of the same gesture coming to this
            // view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
