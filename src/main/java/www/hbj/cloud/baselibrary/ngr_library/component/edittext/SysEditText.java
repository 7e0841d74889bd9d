/*
 * An EditText that paints a counter and a clear icon in its right padding. The setters keep the
 * right padding equal to the original value plus room for whichever extras are on. onDraw places
 * them from the right edge inward, counter first and icon to its left, and onTouchEvent repeats
 * that arithmetic to find the icon. A TextWatcher passes the full text to the listener after every
 * change.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 输入框：可选的清除按钮（右侧圆形叉号，有内容且有焦点时显示）、最大长度限制和 "已输入/最大" 计数，
 * 以及每次内容变化后的回调。
 */
public class SysEditText extends AppCompatEditText {
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int iconSize = DensityUtil.dp2px(16);
    /**
     * Right padding from the layout, captured once, so updatePadding adds to it instead of
     * stacking on its own earlier additions.
     */
    private final int basePaddingRight;
    private boolean delIconShow;
    private boolean maxLengthShow;
    private int maxLength;
    private OnTextChangeListener changeListener;

    public SysEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaddingRight = getPaddingRight();
        countPaint.setColor(Color.parseColor("#999999"));
        countPaint.setTextSize(DensityUtil.sp2px(12));
        countPaint.setTextAlign(Paint.Align.RIGHT);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changeListener != null) {
                    changeListener.onChangeListener(s.toString());
                }
            }
        });
    }

    public void setDelIconShow(boolean delIconShow) {
        this.delIconShow = delIconShow;
        updatePadding();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Zero or negative removes every input filter, including any set elsewhere; a positive
        // value replaces them with a single length cap.
        setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
        updatePadding();
    }

    public void setMaxLengthShow(boolean maxLengthShow) {
        this.maxLengthShow = maxLengthShow;
        updatePadding();
    }

    public void setEditTextChangeListener(OnTextChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * 切换明文/密文后重新排版并重绘，光标位置由调用方再设。
     */
    public void refreshState() {
        requestLayout();
        invalidate();
    }

    /**
     * Room on the right for the clear icon and the counter, so the text never runs under them.
     */
    private void updatePadding() {
        int extra = 0;
        if (delIconShow) {
            extra += iconSize + DensityUtil.dp2px(8);
        }
        if (maxLengthShow && maxLength > 0) {
            // Space is measured on the widest count string: with max 50 it measures "50/50", so
            // the reserved width does not change as the count grows.
            extra += (int) countPaint.measureText(maxLength + "/" + maxLength) + DensityUtil.dp2px(8);
        }
        setPadding(getPaddingLeft(), getPaddingTop(), basePaddingRight + extra, getPaddingBottom());
    }

    private boolean isDelIconVisible() {
        // The icon shows only while the field is enabled, focused and non-empty, and onTouchEvent
        // catches taps only under the same condition.
        return delIconShow && hasFocus() && length() > 0 && isEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scroll offsets are added because the canvas follows the scrolled text; without them the
        // counter and icon would drift with long text.
        int right = getScrollX() + getWidth() - basePaddingRight;
        float centerY = getScrollY() + getHeight() / 2f;
        if (maxLengthShow && maxLength > 0) {
            Paint.FontMetrics fm = countPaint.getFontMetrics();
            canvas.drawText(length() + "/" + maxLength, right, centerY - (fm.ascent + fm.descent) / 2, countPaint);
            // The icon then goes left of the counter's reserved width, matching the space set
            // aside in updatePadding.
            right -= (int) countPaint.measureText(maxLength + "/" + maxLength) + DensityUtil.dp2px(8);
        }
        if (isDelIconVisible()) {
            float radius = iconSize / 2f;
            float cx = right - radius;
            iconPaint.setStyle(Paint.Style.FILL);
            iconPaint.setColor(Color.parseColor("#CCCCCC"));
            canvas.drawCircle(cx, centerY, radius, iconPaint);
            iconPaint.setColor(Color.WHITE);
            iconPaint.setStrokeWidth(DensityUtil.dp2px(1.5f));
            float arm = radius / 2f;
            canvas.drawLine(cx - arm, centerY - arm, cx + arm, centerY + arm, iconPaint);
            canvas.drawLine(cx - arm, centerY + arm, cx + arm, centerY - arm, iconPaint);
        }
    }

    /**
     * A tap that lands on the clear icon empties the field instead of moving the cursor.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isDelIconVisible()) {
            // Touch x is in view coordinates, so no scroll offset is added here; the hit area is
            // widened by 4dp on each side of the icon.
            int right = getWidth() - basePaddingRight;
            if (maxLengthShow && maxLength > 0) {
                right -= (int) countPaint.measureText(maxLength + "/" + maxLength) + DensityUtil.dp2px(8);
            }
            if (event.getX() >= right - iconSize - DensityUtil.dp2px(4) && event.getX() <= right + DensityUtil.dp2px(4)) {
                // The tap is consumed so the cursor does not move; the TextWatcher then reports an
                // empty string to the listener.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnTextChangeListener {
        void onChangeListener(String s);
    }
}
