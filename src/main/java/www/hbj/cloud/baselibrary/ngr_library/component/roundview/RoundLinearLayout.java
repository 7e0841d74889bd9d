/*
 * Sets up a LinearLayout whose background is the rounded shape drawn by RoundViewDelegate; callers
 * change its colour, radius and stroke through getDelegate.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角背景的 LinearLayout，背景由 {@link RoundViewDelegate} 绘制。
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created after super, so a plain background colour from XML is already set and the
        // delegate turns it into the rounded fill.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
