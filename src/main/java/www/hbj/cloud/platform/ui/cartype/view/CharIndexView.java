/*
 * Splits its padded height into equal slots, one per character of CHARS, and draws each character
 * centred in its slot, in another colour while it is touched. onTouchEvent turns the touch's y
 * into a slot index and changes selected, which onDraw reads. The listener is told only when the
 * index changes, and once more with null when the touch ends.
 */
package www.hbj.cloud.platform.ui.cartype.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;
import www.hbj.cloud.platform.R;

/**
 * Vertical letter bar A-Z and '#'. Touching or sliding over a letter reports it; lifting the finger
 * reports null to onCharIndexSelected.
 */
public class CharIndexView extends View {
    /**
     * 27 characters. '#' is last, where CNPinyin sorts the items grouped under '#'.
     */
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    public interface OnCharIndexChangedListener {
        /**
         * Called with the same letter just before onCharIndexSelected, and only when the touched
         * slot changes.
         */
        void onCharIndexChanged(char c);

        /**
         * The touched letter, or null once the touch ends.
         */
        void onCharIndexSelected(String charIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int selectedColor;
    private OnCharIndexChangedListener listener;
    /**
     * Index into CHARS of the touched letter, -1 when not touched.
     */
    private int selected = -1;

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = ContextCompat.getColor(context, R.color.color_99);
        selectedColor = ContextCompat.getColor(context, R.color.c_0077ff);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 540px of height with no padding gives 540/27 = 20px per slot, and the text size
        // is the smaller of 16px and 12sp.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / CHARS.length();
        paint.setTextSize(Math.min(itemHeight * 0.8f, DensityUtil.sp2px(12)));
        float x = getWidth() / 2f;
        // ascent is negative and descent positive, so subtracting half their sum puts the glyphs'
        // vertical middle at the slot's middle.
        float baseline = itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < CHARS.length(); i++) {
            paint.setColor(i == selected ? selectedColor : textColor);
            canvas.drawText(String.valueOf(CHARS.charAt(i)), x, getPaddingTop() + itemHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / CHARS.length();
                // Example with 20px slots: y=250 gives slot 12, which is 'M'.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // Casting truncates toward zero, so y=-5 gives -0.25 and then 0; the clamp also
                // maps anything below the last slot to '#'.
                index = Math.max(0, Math.min(CHARS.length() - 1, index));
                // Moving within the same slot sends nothing and causes no redraw.
                if (index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onCharIndexChanged(CHARS.charAt(index));
                        listener.onCharIndexSelected(String.valueOf(CHARS.charAt(index)));
                    }
                    invalidate();
                }
                // Returning true for the down event keeps the move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The touch ends with null reported, even when the slot never changed.
                selected = -1;
                if (listener != null) {
                    listener.onCharIndexSelected(null);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
