// Stand-in for wx WheelView (com.wx.wheelview:wheelview): the library is not served here.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** Row adapter of a WheelView; subclasses build each row in bindView. */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList;

    public final void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public final T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
