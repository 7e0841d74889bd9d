/*
 * Sets up a RelativeLayout whose background is the rounded shape drawn by RoundViewDelegate;
 * callers change its colour, radius and stroke through getDelegate.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角背景的 RelativeLayout，背景由 {@link RoundViewDelegate} 绘制。
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created after super, so a plain background colour from XML is already on the view and is
        // turned into the rounded fill.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
