/*
 * Builds alert dialogs whose content and buttons are driven by a SysAlertController rather than
 * the base AlertDialog's own setters. CustomAlertBuilder collects every setting into its own
 * SysAlertController.AlertParams. create then builds the dialog, copies those params onto the
 * dialog's controller with apply, and attaches the cancel, key, dismiss and show listeners. The
 * dialog forwards its button, list, title, message, icon, view and key methods to that same
 * controller, and onCreate asks it to install the content. showConfirmDialog is a one-call helper
 * that builds and shows a single-button notice.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;

/**
 * 自定义修改提示样式
 */
public class CustomAlertDialog extends AlertDialog implements DialogInterface {

    /**
     * Built in the themed constructor and shared by every override below.
     * CustomAlertBuilder.create writes its params into this object through params.apply before the
     * dialog is shown.
     */
    private SysAlertController controller;

    /**
     * CustomAlertBuilder.create always calls this constructor, so every dialog built by the
     * builder gets this theme.
     */
    protected CustomAlertDialog(Context context) {
        this(context, R.style.Herily_Theme_Dialog_Alert);
    }

    /**
     * Shows a notice with an optional title, the given message and one positive button with a
     * fixed label. Tapping the button runs callback, if it is not null, and then dismisses the
     * dialog. activity serves as the builder context and is read again for the button colour when
     * the dialog appears.
     */
    public static void showConfirmDialog(final Activity activity, String tip, String confirm, final ConfirmCallback callback) {
        CustomAlertDialog.CustomAlertBuilder builder = new CustomAlertDialog.CustomAlertBuilder(activity);
        // No title is set when StringUtils.isEmpty reports tip as empty, so the dialog is then
        // built with only the message.
        if (!StringUtils.isEmpty(tip)) {
            builder.setTitleText(tip);
        }
        builder.setMessageText(confirm);
        builder.setPositiveButtonText("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The callback runs before dismiss, so it still sees the dialog showing.
                if (callback != null)
                    callback.confirminterface();
                dialog.dismiss();
            }
        });

        // create has already installed a show listener. The one set next replaces it, because a
        // dialog keeps a single show listener. Here the positive button therefore takes c_476df7
        // in place of the colours create would apply.
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Colouring waits for onShow because that listener runs after onCreate has called
                // controller.installContent.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.c_476df7));
            }
        });
        alertDialog.show();

    }

    /**
     * Button and list lookups go to the shared controller, matching the content it installed in
     * onCreate.
     */
    @Override
    public Button getButton(int whichButton) {
        return controller.getButton(whichButton);
    }

    @Override
    public ListView getListView() {
        return controller.getListView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lays out the dialog through the controller. This runs on first show, after
        // CustomAlertBuilder.create has applied its params, so those params reach the layout.
        controller.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the key first. Returning true there consumes the event, and the base
        // dialog handling is skipped for it. onKeyUp below follows the same rule.
        if (controller.onKeyDown(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (controller.onKeyUp(keyCode, event))
            return true;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void setButton(int whichButton, CharSequence text, Message msg) {
        // The Message form passes a null listener, and the listener form below passes a null
        // Message, so each call hands the controller exactly one click action.
        controller.setButton(whichButton, text, null, msg);
    }

    @Deprecated
    @Override
    public void setButton2(CharSequence text, Message msg) {
        // BUTTON2 is the legacy constant equal to BUTTON_NEGATIVE, and BUTTON3 below equals
        // BUTTON_NEUTRAL.
        setButton(BUTTON2, text, msg);
    }

    @Deprecated
    @Override
    public void setButton3(CharSequence text, Message msg) {
        setButton(BUTTON3, text, msg);
    }

    @Override
    public void setCustomTitle(View customTitleView) {
        controller.setCustomTitle(customTitleView);
    }

    @Override
    public void setIcon(int resId) {
        controller.setIconResource(resId);
    }

    @Override
    public void setInverseBackgroundForced(boolean forceInverseBackground) {
        controller.setInverseBackgroundForced(forceInverseBackground);
    }

    @Override
    public void setMessage(CharSequence message) {
        controller.setMessage(message);
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle keeps the window's own title in step, while the controller receives the
        // same text for its layout.
        super.setTitle(title);
        controller.setTitle(title);
    }

    @Override
    public void setView(View view) {
        controller.setView(view);
    }

    /**
     * The controller needs the dialog's window, which exists once the Dialog constructor returns.
     * That is why it is built after the super call.
     */
    protected CustomAlertDialog(Context context, int theme) {
        super(context, theme);
        controller = new SysAlertController(context, this, getWindow());
    }

    @Override
    public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
        controller.setButton(whichButton, text, listener, null);
    }

    @Deprecated
    @Override
    public void setButton2(CharSequence text, OnClickListener listener) {
        setButton(BUTTON2, text, listener);
    }

    @Deprecated
    @Override
    public void setButton3(CharSequence text, OnClickListener listener) {
        setButton(BUTTON3, text, listener);
    }

    @Override
    public void setIcon(Drawable icon) {
        controller.setIconDrawable(icon);
    }

    @Override
    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        // Spacing values go to the controller unchanged, in left, top, right, bottom order.
        controller.setViewWithSpacing(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }


    @Deprecated
    @Override
    public void setButton(CharSequence text, Message msg) {
        // BUTTON1 equals BUTTON_POSITIVE, so both deprecated single-argument overloads set the
        // positive button.
        setButton(BUTTON1, text, msg);
    }

    @Deprecated
    public void setButton(CharSequence text, OnClickListener listener) {
        setButton(BUTTON1, text, listener);
    }

    /**
     * Builder that does not rely on the base AlertDialog.Builder's storage. Every overridden
     * setter forwards to a CustomAlertBuilder method that writes into params, and create reads
     * only params and the two fields below. Each setter overwrites just the fields it names, so
     * values from earlier item or choice calls stay in params.
     */
    public static class CustomAlertBuilder extends Builder {
        /**
         * Created once per builder and reused by every create call, so dialogs built from one
         * builder share the same listener and view objects.
         */
        private final SysAlertController.AlertParams params;
        /**
         * Kept on the builder rather than in params, and attached in create only when it is not
         * null.
         */
        private OnDismissListener onDismissListener;
        /**
         * Layout id from setView(int), where 0 means none. This id and params.view exclude each
         * other: setCustomView resets the id to 0 and setView(int) nulls params.view, so the last
         * of the two calls wins.
         */
        private int viewLayoutResId;

        public CustomAlertBuilder(Context context) {
            super(context);
            params = new SysAlertController.AlertParams(context);
        }

        /**
         * themeResId goes only to the base Builder. params, and therefore create, use context
         * exactly as given.
         */
        public CustomAlertBuilder(Context context, int themeResId) {
            super(context, themeResId);
            params = new SysAlertController.AlertParams(context);
        }

        /**
         * Mirrors setSingleChoiceItems for a cursor. It stores the cursor, the label column, the
         * preselected position and the listener, then flags the list as single choice.
         */
        public CustomAlertBuilder setCursorChoice(Cursor cursor, int checkedItem, String labelColumn, OnClickListener listener) {
            params.cursor = cursor;
            params.onClickListener = listener;
            params.checkedItem = checkedItem;
            params.labelColumn = labelColumn;
            params.isSingleChoice = true;
            return this;
        }

        /**
         * Same single-choice setup as above, but the rows come from an adapter instead of a cursor
         * or array.
         */
        public CustomAlertBuilder setAdapterChoice(ListAdapter adapter, int checkedItem, OnClickListener listener) {
            params.adapter = adapter;
            params.onClickListener = listener;
            params.checkedItem = checkedItem;
            params.isSingleChoice = true;
            return this;
        }

        public CustomAlertBuilder setArrayChoice(CharSequence[] items, int checkedItem, OnClickListener listener) {
            params.items = items;
            params.onClickListener = listener;
            params.checkedItem = checkedItem;
            params.isSingleChoice = true;
            return this;
        }

        /**
         * Set the title using the given resource id.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public CustomAlertBuilder setTitleResource(int titleId) {
            // The text is resolved at once through params.context, so the title stored is a
            // CharSequence, not the resource id.
            params.title = params.context.getText(titleId);
            return this;
        }

        /**
         * Set the title displayed.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public CustomAlertBuilder setTitleText(CharSequence text) {
            params.title = text;
            return this;
        }


        /**
         * Clears viewLayoutResId so a layout set earlier through setView(int) is not inflated in
         * create and applied over this view. Any spacing flag is dropped too.
         */
        public CustomAlertBuilder setCustomView(View view) {
            params.view = view;
            params.viewSpacingSpecified = false;
            viewLayoutResId = 0;
            return this;
        }


        /**
         * Builds a fresh dialog on each call. params are applied first, so the controller holds
         * the content before the listeners and any inflated layout are added.
         */
        @Override
        public CustomAlertDialog create() {
            final CustomAlertDialog dialog = new CustomAlertDialog(params.context);
            params.apply(dialog.controller);
            // Cancelability comes from params.cancelable, set through setCancelableOption or the
            // setCancelable override.
            dialog.setCancelable(params.cancelable);

            // The cancel listener is set even when it is null, while the key and dismiss listeners
            // are set only when present.
            dialog.setOnCancelListener(params.onCancelListener);
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener);
            }
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            // Inflated with a null parent. The view then passes through setView to the controller
            // after apply has run, so it takes the place of any view apply supplied.
            if (viewLayoutResId != 0) {
                dialog.setView(LayoutInflater.from(params.context).inflate(viewLayoutResId, null));
            }
            // Colours are set on show, after onCreate has installed the controller's content.
            // showConfirmDialog replaces this listener with its own.
            dialog.setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(params.context, R.color.color_17));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(params.context, R.color.c_blue));
                }
            });

            return dialog;
        }

        /**
         * Builds with this builder's params and shows at once. The AlertDialog returned is the
         * CustomAlertDialog from create.
         */
        @Override
        public AlertDialog show() {
            AlertDialog alertDialog = create();
            alertDialog.show();
            return alertDialog;
        }


        public CustomAlertBuilder setAdapterItems(ListAdapter adapter, OnClickListener listener) {
            params.adapter = adapter;
            params.onClickListener = listener;
            return this;
        }

        /**
         * Stored in params and read by create when it calls dialog.setCancelable.
         */
        public CustomAlertBuilder setCancelableOption(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public CustomAlertBuilder setCursorItems(Cursor cursor, OnClickListener listener, String labelColumn) {
            params.cursor = cursor;
            params.labelColumn = labelColumn;
            params.onClickListener = listener;
            return this;
        }

        public CustomAlertBuilder setCustomTitleView(View customTitleView) {
            params.customTitleView = customTitleView;
            return this;
        }

        public CustomAlertBuilder setIconResource(int iconId) {
            params.iconId = iconId;
            return this;
        }

        public CustomAlertBuilder setIconDrawable(Drawable icon) {
            params.icon = icon;
            return this;
        }

        public CustomAlertBuilder setInverseBackground(boolean inverseBackground) {
            params.forceInverseBackground = inverseBackground;
            return this;
        }

        public CustomAlertBuilder setItemsResource(int itemsId, OnClickListener listener) {
            // getTextArray resolves the array at call time through params.context.
            params.items = params.context.getResources().getTextArray(itemsId);
            params.onClickListener = listener;
            return this;
        }

        public CustomAlertBuilder setItemsArray(CharSequence[] items, OnClickListener listener) {
            params.items = items;
            params.onClickListener = listener;
            return this;
        }

        /**
         * Set the message to display using the given resource id.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public CustomAlertBuilder setMessageResource(int messageId) {
            params.message = params.context.getText(messageId);
            return this;
        }

        /**
         * Set the message to display.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public CustomAlertBuilder setMessageText(CharSequence message) {
            params.message = message;
            return this;
        }

        /**
         * checkedItems is stored as passed, not copied. Its entries give each item's starting
         * checked state.
         */
        public CustomAlertBuilder setMultiChoiceResource(int itemsId, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            params.items = params.context.getResources().getTextArray(itemsId);
            params.onCheckboxClickListener = listener;
            params.checkedItems = checkedItems;
            params.isMultiChoice = true;
            return this;
        }

        /**
         * isCheckedColumn names the cursor column that holds each row's checked state, and
         * labelColumn names the column holding its label.
         */
        public CustomAlertBuilder setMultiChoiceCursor(Cursor cursor, String isCheckedColumn, String labelColumn, OnMultiChoiceClickListener listener) {
            params.cursor = cursor;
            params.onCheckboxClickListener = listener;
            params.isCheckedColumn = isCheckedColumn;
            params.labelColumn = labelColumn;
            params.isMultiChoice = true;
            return this;
        }

        public CustomAlertBuilder setMultiChoiceArray(CharSequence[] items, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            params.items = items;
            params.onCheckboxClickListener = listener;
            params.checkedItems = checkedItems;
            params.isMultiChoice = true;
            return this;
        }

        /**
         * Resolves the label text immediately, then stores it with the listener, exactly as
         * setNegativeButtonText does with ready text.
         */
        public CustomAlertBuilder setNegativeButtonResource(int textId, OnClickListener listener) {
            params.negativeButtonText = params.context.getText(textId);
            params.negativeButtonListener = listener;
            return this;
        }

        public CustomAlertBuilder setNegativeButtonText(CharSequence text, OnClickListener listener) {
            params.negativeButtonText = text;
            params.negativeButtonListener = listener;
            return this;
        }

        public CustomAlertBuilder setNeutralButtonResource(int textId, OnClickListener listener) {
            params.neutralButtonText = params.context.getText(textId);
            params.neutralButtonListener = listener;
            return this;
        }

        /**
         * The base Builder setters from here on are overridden so callers using the standard names
         * fill the same params. Each one forwards to the matching CustomAlertBuilder method and
         * returns this builder.
         */
        @Override
        public Builder setAdapter(ListAdapter adapter, OnClickListener listener) {
            return setAdapterItems(adapter, listener);
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            return setCancelableOption(cancelable);
        }

        @Override
        public Builder setCursor(Cursor cursor, OnClickListener listener, String labelColumn) {
            return setCursorItems(cursor, listener, labelColumn);
        }

        @Override
        public Builder setCustomTitle(View customTitleView) {
            return setCustomTitleView(customTitleView);
        }

        @Override
        public Builder setIcon(int iconId) {
            return setIconResource(iconId);
        }

        @Override
        public Builder setInverseBackgroundForced(boolean useInverseBackground) {
            return setInverseBackground(useInverseBackground);
        }

        @Override
        public Builder setItems(int itemsId, OnClickListener listener) {
            return setItemsResource(itemsId, listener);
        }

        @Override
        public Builder setMessage(int messageId) {
            return setMessageResource(messageId);
        }

        @Override
        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            return setMultiChoiceResource(itemsId, checkedItems, listener);
        }

        @Override
        public Builder setNegativeButton(int textId, OnClickListener listener) {
            return setNegativeButtonResource(textId, listener);
        }

        @Override
        public Builder setNeutralButton(int textId, OnClickListener listener) {
            return setNeutralButtonResource(textId, listener);
        }

        @Override
        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            return setCancelListener(onCancelListener);
        }

        @Override
        public Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            return setItemSelectedListener(listener);
        }

        public CustomAlertBuilder setNeutralButtonText(CharSequence text, OnClickListener listener) {
            params.neutralButtonText = text;
            params.neutralButtonListener = listener;
            return this;
        }

        public CustomAlertBuilder setCancelListener(OnCancelListener onCancelListener) {
            params.onCancelListener = onCancelListener;
            return this;
        }

        public CustomAlertBuilder setItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            params.onItemSelectedListener = listener;
            return this;
        }

        @Override
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            return setKeyListener(onKeyListener);
        }

        /**
         * Stored in params and attached in create only when it is not null.
         */
        public CustomAlertBuilder setKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.onKeyListener = onKeyListener;
            return this;
        }

        public CustomAlertBuilder setPositiveButtonResource(int textId, OnClickListener listener) {
            params.positiveButtonText = params.context.getText(textId);
            params.positiveButtonListener = listener;
            return this;
        }

        /**
         * create does not colour buttons until the dialog is shown, so setting a button here is
         * all that is needed for the colour to apply.
         */
        public CustomAlertBuilder setPositiveButtonText(CharSequence text, OnClickListener listener) {
            params.positiveButtonText = text;
            params.positiveButtonListener = listener;
            return this;
        }

        /**
         * Resource form of setArrayChoice: the array is resolved now, and the rest of the
         * single-choice setup is the same.
         */
        public CustomAlertBuilder setSingleChoiceResource(int itemsId, int checkedItem, OnClickListener listener) {
            params.items = params.context.getResources().getTextArray(itemsId);
            params.onClickListener = listener;
            params.checkedItem = checkedItem;
            params.isSingleChoice = true;
            return this;
        }

        @Override
        public Builder setPositiveButton(int textId, OnClickListener listener) {
            return setPositiveButtonResource(textId, listener);
        }

        @Override
        public Builder setTitle(int titleId) {
            return setTitleResource(titleId);
        }

        @Override
        public Builder setView(View view) {
            return setCustomView(view);
        }

        /**
         * Stores only the id, which create inflates later. params.view is cleared so it cannot
         * compete with this layout, and the spacing flag is reset.
         */
        @Override
        public Builder setView(int layoutResId) {
            params.view = null;
            params.viewSpacingSpecified = false;
            viewLayoutResId = layoutResId;
            return this;
        }

        /**
         * Written to the builder field, not params, and applied in create.
         */
        @Override
        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        @Override
        public Builder setIcon(Drawable icon) {
            return setIconDrawable(icon);
        }

        @Override
        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            return setItemsArray(items, listener);
        }

        @Override
        public Builder setMessage(CharSequence message) {
            return setMessageText(message);
        }

        @Override
        public Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, OnMultiChoiceClickListener listener) {
            return setMultiChoiceCursor(cursor, isCheckedColumn, labelColumn, listener);
        }

        @Override
        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            return setMultiChoiceArray(items, checkedItems, listener);
        }

        @Override
        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            return setNegativeButtonText(text, listener);
        }

        @Override
        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            return setNeutralButtonText(text, listener);
        }

        @Override
        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            return setPositiveButtonText(text, listener);
        }

        /**
         * The four single-choice overloads below route to the adapter, cursor, array and resource
         * setters, each setting isSingleChoice.
         */
        @Override
        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, OnClickListener listener) {
            return setAdapterChoice(adapter, checkedItem, listener);
        }

        @Override
        public Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, OnClickListener listener) {
            return setCursorChoice(cursor, checkedItem, labelColumn, listener);
        }

        @Override
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
            return setArrayChoice(items, checkedItem, listener);
        }

        @Override
        public Builder setSingleChoiceItems(int itemsId, int checkedItem, OnClickListener listener) {
            return setSingleChoiceResource(itemsId, checkedItem, listener);
        }

        /**
         * Title text is stored in params.title and reaches the dialog when create runs
         * params.apply.
         */
        @Override
        public Builder setTitle(CharSequence title) {
            return setTitleText(title);
        }
    }

}
