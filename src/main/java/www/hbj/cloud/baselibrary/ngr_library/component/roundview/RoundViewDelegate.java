package www.hbj.cloud.baselibrary.ngr_library.component.roundview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * Shared by the round views: paints the view's background as a GradientDrawable with a solid
 * colour, rounded corners and an optional stroke. Radius and stroke width are in dp.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.TRANSPARENT;
    private int cornerRadius;
    private int strokeWidth = 1;
    private int strokeColor = Color.TRANSPARENT;

    public RoundViewDelegate(View view) {
        this.view = view;
        // A plain colour given in XML becomes the fill, so it gets the rounded corners too.
        Drawable original = view.getBackground();
        if (original instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) original).getColor();
            applyBackground();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        applyBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
    }

    private void applyBackground() {
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(backgroundColor);
        background.setCornerRadius(DensityUtil.dp2px(cornerRadius));
        background.setStroke(DensityUtil.dp2px(strokeWidth), strokeColor);
        view.setBackground(background);
    }
}
