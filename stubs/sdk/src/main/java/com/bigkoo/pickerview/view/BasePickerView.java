// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): the library is not served here.
// The wheels are platform NumberPickers, one per column.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

/**
 * Shared frame of the pickers: a title bar (or the caller's layout), a row of wheels, shown in a
 * Dialog or laid over the activity's content.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    private final ViewGroup contentContainer;
    private final FrameLayout rootView;
    protected final LinearLayout wheelRow;
    private Dialog mDialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options, String wheelHolderId) {
        this.mPickerOptions = options;
        this.context = options.context;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.setClickable(true);
        contentContainer = container;
        LinearLayout holder = null;
        if (options.customListener != null) {
            options.customListener.customLayout(LayoutInflater.from(context).inflate(options.layoutRes, container));
            int id = context.getResources().getIdentifier(wheelHolderId, "id", context.getPackageName());
            View found = id == 0 ? null : container.findViewById(id);
            if (found instanceof LinearLayout) {
                holder = (LinearLayout) found;
            }
        } else {
            container.addView(createTitleBar());
        }
        if (holder == null) {
            holder = new LinearLayout(context);
            container.addView(holder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        holder.setOrientation(LinearLayout.HORIZONTAL);
        holder.setGravity(Gravity.CENTER);
        wheelRow = holder;

        rootView = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(options.cancelable);
            mDialog.setContentView(rootView);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
        }
    }

    private View createTitleBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        TextView cancel = button("取消", mPickerOptions.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定", mPickerOptions.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Adds one wheel column to the row; moves by the user go to {@link #onWheelChanged}. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // On older versions the centre colour and text size are not applied. The library's wheel
        // applies them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    context.getResources().getDisplayMetrics()));
        }
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(picker));
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the texts in the wheel at the given index; an empty list hides the wheel. */
    protected static void fill(NumberPicker wheel, List<String> texts, int index) {
        if (texts == null || texts.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.size() - 1);
        wheel.setDisplayedValues(texts.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(index, texts.size() - 1)));
    }

    protected abstract void onWheelChanged(NumberPicker wheel);

    /** Hands the current selection to the select listener. */
    public abstract void returnData();

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (rootView.getParent() == null && context instanceof Activity) {
            ViewGroup decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The panel is removed or the dialog closed at once, with no exit animation, unlike the
     * library, which animates out first. The dismiss listener is told only if the picker was
     * showing, so a second dismiss call stays silent.
     */
    public void dismiss() {
        boolean showing = mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        if (showing && onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** The Dialog that holds the picker, or null when it is laid over the activity. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The panel with the title and wheels; it sits in a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
