/*
 * Sets up a TextView whose background is the rounded shape drawn by RoundViewDelegate; callers
 * change its colour, radius and stroke through getDelegate.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角背景的 TextView，背景由 {@link RoundViewDelegate} 绘制。
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        // For views built in code; with no attributes, there is no XML colour for the delegate to
        // pick up.
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created after super, so a plain background colour set by the XML attributes is picked up
        // as the rounded fill.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
