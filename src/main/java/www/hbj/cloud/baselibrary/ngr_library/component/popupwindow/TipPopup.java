/*
 * Shows a small tip bubble with one text just above an anchor view. bind stores the activity and
 * text, then inflates and measures the layout once, so that popupWidth and popupHeight can be used
 * to place the bubble. showAbove centres it over the anchor and showAboveOffset centres it on the
 * anchor's first third; either call hides the bubble if it is already showing. The watcher
 * callback closes the bubble and drops its view and activity references.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import www.hbj.cloud.baselibrary.R;

/**
 * 提示信息
 */
public class TipPopup extends PopupWindow {

    private Activity activity;

    private View contentView;//弹窗内容布局
    private String text;
    /**
     * Measured size of the content in pixels, filled by initView; both stay 0 until bind runs.
     */
    int popupWidth, popupHeight;

    // 单例对象
    private static TipPopup instance = null;

    /**
     * Closes the popup and drops its view and activity references, then clears the shared instance
     * only if it still points here.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        dismiss();
        setContentView(null);
        contentView = null;
        activity = null;
        synchronized (TipPopup.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });


    // 私有构造器
    private TipPopup() {

    }

    /**
     * One popup is shared by the whole process until its bound screen is destroyed. Call bind before showing it, because the layout
     * and the measured size come from there.
     */
    public static TipPopup getInstance() {
        if (instance == null) {
            synchronized (TipPopup.class) {
                if (instance == null) {
                    instance = new TipPopup();
                }
            }
        }
        return instance;
    }

    /**
     * 绑定提示文字并初始化弹窗
     */
    public TipPopup bind(Activity activity, String text) {
        destroyWatcher.watch(activity);
        this.activity = activity;
        this.text = text;
        initView();
        return this;
    }


    public void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.lay_pop_tip_content, null);
        this.setContentView(contentView);
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
        // UNSPECIFIED lets the content take its natural size, which the show methods use for
        // placement.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //获取测量后的宽高
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();

        TextView tv = (TextView) contentView.findViewById(R.id.tv_tag);
        tv.setText(text);
    }


    public void showAbove(View dependView) {
        if (!isShowing()) {
            int[] location = new int[2];
            dependView.getLocationOnScreen(location);
            // Gravity 0 measures x and y from the top-left corner. x centres the bubble on the
            // anchor, and y puts the bubble's bottom at the anchor's top, e.g. an anchor at (100,
            // 800) that is 200 wide with a 120x60 bubble gives (140, 740).
            this.showAtLocation(dependView, 0, location[0] + dependView.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void showAboveOffset(View dependView) {
        if (!isShowing()) {
            int[] location = new int[2];
            dependView.getLocationOnScreen(location);
            // Centres the bubble on one third of the anchor's width; with the numbers above, 200 /
            // 3 is 66 in integer division, so x = 100 + 66 - 60 = 106.
            this.showAtLocation(dependView, 0, location[0] + dependView.getWidth() / 3 - popupWidth / 2, location[1] - popupHeight);
        } else {
            dismiss();
        }
    }
}
