/*
 * Sizes and draws the text to its tight glyph bounds, with no padding or line spacing. onMeasure
 * computes the bounds of the whole text and uses their size; onDraw shifts the text by the bounds'
 * left and top so the glyphs start at the top-left corner.
 */
package www.hbj.cloud.baselibrary.ngr_library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyNoPaddingTextView extends AppCompatTextView {

    private Rect textBounds;

    protected MyNoPaddingTextView() {
        super(null);
    }

    public MyNoPaddingTextView(Context context) {
        super(context);
    }

    public MyNoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String str = getText().toString();
        int xOffset = textBounds.left;
        int yOffset = textBounds.top;
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // Bounds are relative to the baseline, so a top of -30 puts the baseline 30 px down; this
        // needs onMeasure to have run first.
        canvas.drawText(str, -xOffset, -yOffset, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textBounds == null) {
            textBounds = new Rect();
        }
        // Measured as one line; the result replaces the size super.onMeasure computed.
        getPaint().getTextBounds(getText().toString(),0, getText().length(), textBounds);
        setMeasuredDimension(textBounds.width(), textBounds.height());
    }
}
