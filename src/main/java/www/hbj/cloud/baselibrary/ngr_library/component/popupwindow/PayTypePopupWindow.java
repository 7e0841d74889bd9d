/*
 * Keeps one shared bottom popup for choosing between two pay types, rebuilt by bindActivity for
 * the given activity. Each row's click calls select, which stores the type in payType and moves
 * the check mark. Confirm closes the popup, then passes payType to the listener. bindActivity sets
 * activity before it builds any view, because addRow and text create their views with it.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;

/**
 * Shared bottom popup to choose WeChat Pay or Alipay. Confirm closes it and passes the chosen
 * PayUtil pay type to the listener. Call bindActivity before toggle.
 */
public class PayTypePopupWindow extends BottomPopupWindow {
    private static PayTypePopupWindow instance;
    /**
     * In the lambda, this is the popup, so only the instance that registered this watcher is
     * cleared.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (PayTypePopupWindow.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });
    private OnPayTypeListener listener;
    /**
     * bindActivity resets this to WeChat Pay on every call, so a choice does not carry over to the
     * next use.
     */
    private int payType = PayUtil.PAY_TYPE_WECHAT;
    private ImageView wechatCheck;
    private ImageView alipayCheck;

    public interface OnPayTypeListener {
        void onPayType(int payType);
    }

    private PayTypePopupWindow() {
    }

    public static synchronized PayTypePopupWindow getInstance() {
        if (instance == null) {
            instance = new PayTypePopupWindow();
        }
        return instance;
    }

    /**
     * Builds the content for this activity, with WeChat Pay chosen.
     */
    public PayTypePopupWindow bindActivity(Activity activity) {
        // The old popup closes first, so the window alpha is restored before the content is
        // replaced.
        if (isShowing()) {
            dismiss();
        }
        this.activity = activity;
        destroyWatcher.watch(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        TextView title = text("选择支付方式", 17, R.color.color_33);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        wechatCheck = addRow(root, "微信支付", PayUtil.PAY_TYPE_WECHAT);
        alipayCheck = addRow(root, "支付宝支付", PayUtil.PAY_TYPE_ALIPAY);
        TextView confirm = text("确认支付", 16, R.color.white);
        confirm.setGravity(Gravity.CENTER);
        confirm.setBackgroundColor(activity.getResources().getColor(R.color.c_0077ff));
        // Dismissing first restores the window alpha before the listener runs, so the listener
        // starts with the screen no longer dimmed.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPayType(payType);
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        params.topMargin = pad;
        root.addView(confirm, params);
        // Must come after both rows exist, because select sets the image on both check views.
        select(PayUtil.PAY_TYPE_WECHAT);

        setContent(root);
        return this;
    }


    /**
     * Adds a 48dp row with the name on the left and a 24dp check on the right; tapping anywhere on
     * the row selects its type. Returns the check so select can update it later.
     */
    private ImageView addRow(LinearLayout root, String name, final int type) {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(text(name, 15, R.color.color_33), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView check = new ImageView(activity);
        row.addView(check, new LinearLayout.LayoutParams(dp(24), dp(24)));
        row.setOnClickListener(v -> select(type));
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return check;
    }

    /**
     * Marks exactly one of the two checks when type is one of the two PayUtil types; any other
     * value clears both marks but is still stored.
     */
    private void select(int type) {
        payType = type;
        wechatCheck.setImageResource(type == PayUtil.PAY_TYPE_WECHAT ? R.mipmap.img_right : R.mipmap.img_no_select);
        alipayCheck.setImageResource(type == PayUtil.PAY_TYPE_ALIPAY ? R.mipmap.img_right : R.mipmap.img_no_select);
    }

    public PayTypePopupWindow setListener(OnPayTypeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The same as the inherited text helper, with the content also set.
     */
    private TextView text(String content, int sp, int colorRes) {
        TextView view = text(sp, colorRes);
        view.setText(content);
        return view;
    }

}
