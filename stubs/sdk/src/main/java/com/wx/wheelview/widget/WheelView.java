// Stand-in for wx WheelView (com.wx.wheelview:wheelview): the library is not served here.
// A plain vertical list: a tap selects a row, which is drawn in the selected style.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Scrolling never changes the selection here; only a tap does. In the library, the row that
 * settles in the centre of the wheel becomes the selection and is reported to the listener.
 */
public class WheelView<T> extends ListView {

    public enum Skin { Common, Holo, None }

    /** Colours and sizes of the rows; -1 keeps the row's own value. */
    public static class WheelViewStyle {
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int selectedTextSize = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> mWheelAdapter;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin = Skin.None;
    private int mWheelSize = 3;
    private int mSelection;
    private OnWheelItemSelectedListener<T> mListener;
    private float mNormalTextSize = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener((parent, view, position, id) -> {
            mSelection = position;
            invalidateViews();
            if (mListener != null) {
                mListener.onItemSelected(position, getSelectionItem());
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        mWheelAdapter.setData(list);
        mSelection = Math.max(0, Math.min(mSelection, mWheelAdapter.getCount() - 1));
    }

    /** Rows meant to be visible; the height comes from the layout. */
    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        invalidateViews();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidateViews();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void setSelection(int position) {
        mSelection = position;
        invalidateViews();
        super.setSelection(Math.max(0, position - mWheelSize / 2));
    }

    public int getCurrentPosition() {
        return mSelection;
    }

    public T getSelectionItem() {
        if (mWheelAdapter == null || mSelection >= mWheelAdapter.getCount()) {
            return null;
        }
        return mWheelAdapter.getItem(mSelection);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = getFirstVisiblePosition() + i == mSelection;
            View row = getChildAt(i);
            // The Holo skin here only tints the selected row with holoBorderColor at low alpha,
            // and the Common skin draws nothing. The library draws divider lines around the centre
            // row for Holo and a shaded backdrop for Common.
            if (selected && mSkin == Skin.Holo && mStyle.holoBorderColor != -1) {
                row.setBackgroundColor(mStyle.holoBorderColor & 0x33FFFFFF);
            } else {
                row.setBackground(null);
            }
            TextView text = firstText(row);
            if (text == null) {
                continue;
            }
            int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
            if (color != -1) {
                text.setTextColor(color);
            }
            if (!selected && mNormalTextSize < 0) {
                mNormalTextSize = text.getTextSize();
            }
            if (selected && mStyle.selectedTextSize != -1) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mStyle.selectedTextSize);
            } else if (!selected && mNormalTextSize > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalTextSize);
            }
        }
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
