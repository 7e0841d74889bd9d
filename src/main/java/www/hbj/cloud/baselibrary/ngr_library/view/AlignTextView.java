/*
 * Replaces TextView drawing with its own pass over the layout's lines: it keeps the layout's line
 * breaks and baselines but places the characters itself, one code point at a time, inside a clip
 * set by the padding and the scroll offset.
 */
package www.hbj.cloud.baselibrary.ngr_library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的 TextView：除段落最后一行外，每行把多出的宽度平均分到字符之间，
 * 让中英文混排的多行文字左右边缘对齐。行数和行高与普通 TextView 相同。
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first layout pass there are no lines to place, so the normal drawing runs
        // instead.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // Color and drawable state are set on the paint by hand because the text is drawn straight
        // with this paint, not through the layout.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = layout.getText();
        int left = getCompoundPaddingLeft();
        int top = getExtendedPaddingTop();
        float available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Lowest visible y in canvas coordinates, scroll included; lines that start below it are
        // skipped.
        int bottomLimit = getHeight() - getExtendedPaddingBottom() + getScrollY();

        canvas.save();
        canvas.clipRect(left + getScrollX(), top + getScrollY(),
                getWidth() - getCompoundPaddingRight() + getScrollX(), bottomLimit);
        // A maxLines of zero or less counts as no limit here.
        int lineCount = Math.min(layout.getLineCount(), getMaxLines() > 0 ? getMaxLines() : Integer.MAX_VALUE);
        for (int i = 0; i < lineCount; i++) {
            if (top + layout.getLineTop(i) > bottomLimit) {
                break;
            }
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            float baseline = top + layout.getLineBaseline(i);
            String line = text.subSequence(start, end).toString();
            // Compares against the full line count, not the capped one, so the last line shown
            // under maxLines is still justified unless it ends a paragraph.
            boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
            String drawn = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
            // Single characters have no gap to widen, so they are drawn as they are.
            if (paragraphEnd || drawn.length() < 2) {
                canvas.drawText(drawn, left, baseline, paint);
                continue;
            }
            // The last line of a paragraph stays left-aligned; other lines drop trailing blanks and
            // spread the spare width evenly over the gaps between characters.
            drawn = drawn.replaceAll("\\s+$", "");
            int count = drawn.codePointCount(0, drawn.length());
            // Example: 300 px available and 5 characters measuring 250 px give (300 - 250) / 4 =
            // 12.5 px per gap, so the last character ends at the right edge; text wider than the
            // space gives a negative gap that squeezes it.
            float gap = count > 1 ? (available - paint.measureText(drawn)) / (count - 1) : 0;
            float x = left;
            for (int c = 0; c < drawn.length(); ) {
                // Steps by code point so that surrogate pairs such as emoji are drawn whole.
                int n = Character.charCount(drawn.codePointAt(c));
                String ch = drawn.substring(c, c + n);
                canvas.drawText(ch, x, baseline, paint);
                x += paint.measureText(ch) + gap;
                c += n;
            }
        }
        canvas.restore();
    }
}
