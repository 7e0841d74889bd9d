/*
 * Builds an alert dialog's content in code. The setters and AlertParams.apply only store pieces.
 * installContent stacks them vertically in a rounded white card: title row or custom title,
 * scrollable message, list, custom view, then a right-aligned button row. It then sets this card
 * as the window content. Button clicks travel as Messages to a main-looper handler that calls the
 * stored listener with the button constant, and a dismiss is posted after each click. getButton
 * and the key forwarding see views only after installContent has built them.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * Content of CustomAlertDialog: title (or a custom title view), message, list, custom view and up
 * to three buttons, laid out in code when the dialog is created. Pressing a button runs its
 * listener and then dismisses the dialog.
 */
public class SysAlertController {
    private final Context context;
    private final DialogInterface dialog;
    private final Window window;
    /**
     * Turns a button message back into a listener call: msg.obj is the
     * DialogInterface.OnClickListener and msg.what is the button constant, passed on as the which
     * argument.
     */
    private final Handler handler;

    private CharSequence title;
    private CharSequence message;
    private View customTitleView;
    private View view;
    private boolean viewSpacingSpecified;
    private int spacingLeft, spacingTop, spacingRight, spacingBottom;
    private int iconId;
    private Drawable icon;
    /**
     * Assigned only by AlertParams.apply, which reaches this private field from its nested class.
     */
    private ListView listView;
    /**
     * Created by installContent only when there is a message; the key handlers forward to it so
     * key presses can scroll a long message.
     */
    private ScrollView scrollView;

    // Indexed by -which: BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2), BUTTON_NEUTRAL (-3).
    private final CharSequence[] buttonTexts = new CharSequence[4];
    private final Message[] buttonMessages = new Message[4];
    /**
     * Filled by installContent with one Button for each of the three constants, whether or not it
     * has text.
     */
    private final Button[] buttons = new Button[4];

    public SysAlertController(Context context, DialogInterface dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ((DialogInterface.OnClickListener) msg.obj).onClick(SysAlertController.this.dialog, msg.what);
            }
        };
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setCustomTitle(View customTitleView) {
        this.customTitleView = customTitleView;
    }

    public void setView(View view) {
        this.view = view;
        // A plain setView clears the flag left by an earlier setViewWithSpacing, so the
        // surrounding frame gets no padding.
        this.viewSpacingSpecified = false;
    }

    /**
     * The spacing values are applied as raw pixels to the FrameLayout that wraps the view.
     */
    public void setViewWithSpacing(View view, int left, int top, int right, int bottom) {
        this.view = view;
        this.viewSpacingSpecified = true;
        spacingLeft = left;
        spacingTop = top;
        spacingRight = right;
        spacingBottom = bottom;
    }

    public void setIconResource(int resId) {
        // Zero means no resource; a drawable set through setIconDrawable is preferred in
        // installContent.
        iconId = resId;
    }

    public void setIconDrawable(Drawable icon) {
        this.icon = icon;
    }

    /**
     * Kept for the AlertDialog API; the layout always uses the light background.
     */
    public void setInverseBackgroundForced(boolean forceInverseBackground) {
    }

    /**
     * Either listener or msg carries the click; a listener is wrapped in a message to this
     * controller's handler.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        // An explicit message wins over the listener; with both null the slot holds a null message
        // and the button only dismisses.
        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }
        // Negating the constant picks the slot: BUTTON_NEGATIVE (-2) writes index 2, so
        // whichButton must be one of the three button constants.
        buttonTexts[-whichButton] = text;
        buttonMessages[-whichButton] = msg;
    }

    /**
     * Null until the dialog has been created (shown).
     */
    public Button getButton(int whichButton) {
        // Values outside -3..-1 return null instead of indexing the array.
        return whichButton < 0 && whichButton >= -3 ? buttons[-whichButton] : null;
    }

    public ListView getListView() {
        return listView;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // False when no message was shown, since only the message scroll view consumes keys.
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    public void installContent() {
        // Sizes are given in dp and converted for the device; pad (20dp) is the side inset shared
        // by the title row and the message.
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, pad, 0, dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        // A custom title replaces the built-in row, icon included; the built-in row is also
        // skipped when the title is empty.
        if (customTitleView != null) {
            root.addView(customTitleView);
        } else if (!TextUtils.isEmpty(title)) {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            titleRow.setPadding(pad, 0, pad, dp(12));
            if (icon != null || iconId != 0) {
                ImageView iconView = new ImageView(context);
                // A drawable icon is preferred over the resource id when both are set.
                if (icon != null) {
                    iconView.setImageDrawable(icon);
                } else {
                    iconView.setImageResource(iconId);
                }
                iconView.setPadding(0, 0, dp(8), 0);
                titleRow.addView(iconView);
            }
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleRow.addView(titleView);
            root.addView(titleRow);
        }
        if (!TextUtils.isEmpty(message)) {
            // The message sits in a ScrollView with zero height and weight 1, so it takes the
            // leftover height and scrolls when the text is longer.
            scrollView = new ScrollView(context);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(0xff333333);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setPadding(pad, 0, pad, dp(12));
            scrollView.addView(messageView);
            root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        // The list and the custom view also get weight 1 and share the remaining height with the
        // message when more than one is present.
        if (listView != null) {
            root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        if (view != null) {
            FrameLayout custom = new FrameLayout(context);
            if (viewSpacingSpecified) {
                custom.setPadding(spacingLeft, spacingTop, spacingRight, spacingBottom);
            }
            custom.addView(view);
            root.addView(custom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }

        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setGravity(Gravity.END);
        buttonRow.setPadding(dp(8), 0, dp(8), 0);
        // Added in the order neutral, negative, positive, so with END gravity the positive button
        // ends up rightmost.
        for (int which : new int[]{DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            final Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
            // The message is read here once for each button, so setButton calls made after
            // installContent do not reach buttons already built.
            final Message msg = buttonMessages[-which];
            button.setText(buttonTexts[-which]);
            // A button with empty text is still created but is GONE, so it takes no space.
            button.setVisibility(TextUtils.isEmpty(buttonTexts[-which]) ? View.GONE : View.VISIBLE);
            button.setOnClickListener(v -> {
                if (msg != null) {
                    // A copy is sent on each click because a Message is recycled once it has been
                    // handled; sending the stored one would spend it after the first click.
                    Message.obtain(msg).sendToTarget();
                }
                // Posted to the same handler after the click message, so the listener runs before
                // the dialog is dismissed.
                handler.post(dialog::dismiss);
            });
            buttons[-which] = button;
            buttonRow.addView(button);
        }
        root.addView(buttonRow);
        window.setContentView(root);
    }

    private int dp(int value) {
        // For example, dp(8) on a screen with density 2.0 gives 16 pixels, truncated toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * What CustomAlertDialog.CustomAlertBuilder collects; apply hands it to the controller.
     */
    public static class AlertParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public View customTitleView;
        public View view;
        public boolean viewSpacingSpecified;
        public int iconId;
        public Drawable icon;
        public boolean forceInverseBackground;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
        /**
         * apply does not pass on cancelable or the cancel and key listeners; they stay here for
         * the caller to read.
         */
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public CharSequence[] items;
        public ListAdapter adapter;
        public Cursor cursor;
        public String labelColumn;
        public String isCheckedColumn;
        public DialogInterface.OnClickListener onClickListener;
        public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
        public AdapterView.OnItemSelectedListener onItemSelectedListener;
        public boolean[] checkedItems;
        /**
         * -1 means no row is preselected in a single-choice list.
         */
        public int checkedItem = -1;
        public boolean isSingleChoice;
        public boolean isMultiChoice;

        public AlertParams(Context context) {
            this.context = context;
        }

        public void apply(SysAlertController controller) {
            // The custom title is set only when present, while title, icon and message are always
            // copied, even as null or zero.
            if (customTitleView != null) {
                controller.setCustomTitle(customTitleView);
            }
            controller.setTitle(title);
            controller.setIconResource(iconId);
            controller.setIconDrawable(icon);
            controller.setInverseBackgroundForced(forceInverseBackground);
            controller.setMessage(message);
            // A button is added only when its text is non-null; a null listener leaves a button
            // that only dismisses.
            if (positiveButtonText != null) {
                controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener, null);
            }
            if (negativeButtonText != null) {
                controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener, null);
            }
            if (neutralButtonText != null) {
                controller.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText, neutralButtonListener, null);
            }
            // Any one of items, cursor or adapter creates the list; createListView chooses among
            // them.
            if (items != null || cursor != null || adapter != null) {
                controller.listView = createListView(controller);
            }
            if (view != null) {
                controller.setView(view);
            }
        }

        private ListView createListView(final SysAlertController controller) {
            final ListView listView = new ListView(context);
            // The row layout follows the choice mode, and multi-choice wins when both flags are
            // set.
            int itemLayout = isMultiChoice ? android.R.layout.simple_list_item_multiple_choice
                    : isSingleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            // Precedence: a given adapter first, then the cursor shown through its label column,
            // then the items array.
            ListAdapter listAdapter = adapter;
            if (listAdapter == null && cursor != null) {
                listAdapter = new SimpleCursorAdapter(context, itemLayout, cursor, new String[]{labelColumn}, new int[]{android.R.id.text1}, 0);
            } else if (listAdapter == null) {
                listAdapter = new ArrayAdapter<>(context, itemLayout, android.R.id.text1, items);
            }
            listView.setAdapter(listAdapter);
            if (isMultiChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                // With a cursor, each row's check state comes from the isChecked column, where 1
                // means checked, at the cursor's position; otherwise checkedItems gives the states
                // by index.
                if (cursor != null && isCheckedColumn != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndexOrThrow(isCheckedColumn);
                    do {
                        listView.setItemChecked(cursor.getPosition(), cursor.getInt(column) == 1);
                    } while (cursor.moveToNext());
                } else if (checkedItems != null) {
                    for (int i = 0; i < checkedItems.length; i++) {
                        listView.setItemChecked(i, checkedItems[i]);
                    }
                }
            } else if (isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // setSelection also scrolls the preselected row into view.
                if (checkedItem > -1) {
                    listView.setItemChecked(checkedItem, true);
                    listView.setSelection(checkedItem);
                }
            }
            // A multi-choice click copies the new check state into checkedItems when the array is
            // long enough, reports the state, and leaves the dialog open.
            listView.setOnItemClickListener((parent, v, position, id) -> {
                if (isMultiChoice) {
                    if (checkedItems != null && position < checkedItems.length) {
                        checkedItems[position] = listView.isItemChecked(position);
                    }
                    if (onCheckboxClickListener != null) {
                        onCheckboxClickListener.onClick(controller.dialog, position, listView.isItemChecked(position));
                    }
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onClick(controller.dialog, position);
                }
                // A plain list closes on a pick; choice lists wait for a button.
                if (!isSingleChoice) {
                    controller.dialog.dismiss();
                }
            });
            if (onItemSelectedListener != null) {
                listView.setOnItemSelectedListener(onItemSelectedListener);
            }
            return listView;
        }
    }
}
