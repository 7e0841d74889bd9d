package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import www.hbj.cloud.baselibrary.R;

/**
 * Base of the bottom popups built in code (MessagePopupWindow, PayTypePopupWindow): the content sits
 * at the bottom of the activity's window, which is dimmed to dimAlpha while the popup shows.
 */
public abstract class BottomPopupWindow extends PopupWindow {
    protected Activity activity;
    protected float dimAlpha = 0.7f;

    /** Takes root as the content: full width, focusable, on a transparent background. */
    protected void setContent(View root) {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.pop_anim_style);
    }

    /**
     * Shows the popup at the bottom of the window, dimming the screen behind it, or closes it.
     */
    public void toggle() {
        if (isShowing()) {
            dismiss();
            return;
        }
        setWindowAlpha(dimAlpha);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
            setWindowAlpha(1f);
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    protected TextView text(int sp, int colorRes) {
        TextView view = new TextView(activity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(activity.getResources().getColor(colorRes));
        return view;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
