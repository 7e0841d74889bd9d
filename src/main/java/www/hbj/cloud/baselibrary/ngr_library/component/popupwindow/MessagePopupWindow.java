/*
 * Keeps one shared bottom popup that each caller rebuilds with setup for its own activity: a bold
 * title, an optional single-line input box, a tip line and cancel/confirm buttons. The setters
 * return the same instance, so calls chain after setup. On confirm, onConfirm sends the trimmed
 * input to the ResultListener, or calls the BackListener when there is no input box, and then
 * closes the popup. The shared instance is cleared through the destroy watcher, but only while it
 * is still this object.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.hbj.cloud.baselibrary.R;

/**
 * Shared bottom popup with a title, an optional input box, a tip and cancel/confirm buttons.
 * Confirm passes the input to the ResultListener (with the input box) or calls the BackListener
 * (without it), then closes the popup. Call setup first; it rebuilds the content and clears the
 * listeners of the previous use.
 */
public class MessagePopupWindow extends BottomPopupWindow {
    /**
     * Created lazily by getInstance and set back to null by the watcher callback below, so the
     * next getInstance builds a fresh popup.
     */
    private static MessagePopupWindow instance;

    /**
     * Inside the lambda, this is the popup itself; the identity check stops an older popup from
     * clearing a newer shared instance.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (MessagePopupWindow.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });
    private TextView titleView;
    private EditText inputView;
    private TextView tipView;
    private TextView confirmView;
    private ResultListener resultListener;
    private BackListener backListener;

    public interface ResultListener {
        void onResult(String result);
    }

    public interface BackListener {
        void back();
    }

    private MessagePopupWindow() {
    }

    public static synchronized MessagePopupWindow getInstance() {
        if (instance == null) {
            instance = new MessagePopupWindow();
        }
        return instance;
    }

    /**
     * @param dim       how far the screen stays lit behind the popup, in tenths ("5" is half)
     * @param withInput whether the popup has an input box
     */
    public MessagePopupWindow setup(Activity activity, String dim, boolean withInput) {
        // Closing first also restores the old window's alpha to 1 before the content and activity
        // are replaced.
        if (isShowing()) {
            dismiss();
        }
        destroyWatcher.watch(activity);
        this.activity = activity;
        // Tenths of brightness: "5" gives 0.5, while null, empty or non-digit text falls back to 7
        // and gives 0.7; the clamp turns "0" into 0.1 and "15" into 1.
        float tenths = !TextUtils.isEmpty(dim) && TextUtils.isDigitsOnly(dim) ? Integer.parseInt(dim) : 7;
        dimAlpha = Math.max(0.1f, Math.min(1f, tenths / 10));
        // Listeners from an earlier use are dropped, so a caller that sets none gets no callback.
        resultListener = null;
        backListener = null;

        int pad = dp(16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        titleView = text(18, R.color.color_33);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        // Reset on every setup, so after a call without input onConfirm and setTip act as if there
        // is no box.
        inputView = null;
        if (withInput) {
            inputView = new EditText(activity);
            inputView.setSingleLine(true);
            root.addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        tipView = text(13, R.color.color_99);
        tipView.setPadding(0, dp(8), 0, dp(16));
        root.addView(tipView);

        LinearLayout buttons = new LinearLayout(activity);
        TextView cancelView = text(16, R.color.color_99);
        cancelView.setText("取消");
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setOnClickListener(v -> dismiss());
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, dp(44), 1));
        confirmView = text(16, R.color.white);
        confirmView.setText("确定");
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setBackgroundColor(activity.getResources().getColor(R.color.c_0077ff));
        confirmView.setOnClickListener(v -> onConfirm());
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(buttons);

        setContent(root);
        // The popup is resized above the soft keyboard, so the input box and the buttons stay
        // visible while typing.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this;
    }

    /**
     * With an input box, text that is empty after trimming returns early: the popup stays open and
     * no listener runs. For example, "  ab " is sent as "ab".
     */
    private void onConfirm() {
        if (inputView != null) {
            String result = inputView.getText().toString().trim();
            if (TextUtils.isEmpty(result)) {
                return;
            }
            if (resultListener != null) {
                resultListener.onResult(result);
            }
        } else if (backListener != null) {
            backListener.back();
        }
        // Runs after the listener, so a listener sees the popup still showing and the screen still
        // dimmed.
        dismiss();
    }

    /**
     * Needs setup to have run at least once, because titleView, tipView and confirmView are
     * created there.
     */
    public MessagePopupWindow setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * The tip line under the input; with an input box it is also the box's hint.
     */
    public MessagePopupWindow setTip(String tip) {
        tipView.setText(tip);
        if (inputView != null) {
            inputView.setHint(tip);
        }
        return this;
    }

    public MessagePopupWindow setConfirmText(String text) {
        confirmView.setText(text);
        return this;
    }

    public MessagePopupWindow setResultListener(ResultListener listener) {
        resultListener = listener;
        return this;
    }

    public MessagePopupWindow setBackListener(BackListener listener) {
        backListener = listener;
        return this;
    }
}
