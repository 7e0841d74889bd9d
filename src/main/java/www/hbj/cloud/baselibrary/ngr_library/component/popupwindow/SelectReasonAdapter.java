/*
 * Adapter for the reason list: each row shows a reason's text and a checked or unchecked icon from
 * the item's check flag. Views are reused, and every field is set again on each call, so a
 * recycled row never keeps the previous item's state.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import www.hbj.cloud.baselibrary.R;

/**
 * Rows of SelectReasonPopWindown: the reason and a check mark for the chosen one.
 */
public class SelectReasonAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Kept by reference, so changes to the list or to the check flags show once the list view
     * redraws.
     */
    private final List<SelectReasonPopWindown.SelectReasonpop> reasons;

    public SelectReasonAdapter(Activity activity, List<SelectReasonPopWindown.SelectReasonpop> reasons) {
        this.activity = activity;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public SelectReasonPopWindown.SelectReasonpop getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the order of the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_singel_choose_lay, parent, false);
        }
        // Both the text and the icon are set on every call, because convertView may still show
        // another item.
        SelectReasonPopWindown.SelectReasonpop item = reasons.get(position);
        ((TextView) convertView.findViewById(R.id.item_tv_view)).setText(item.reason);
        ((ImageView) convertView.findViewById(R.id.item_iv_view)).setImageResource(item.check ? R.mipmap.img_right : R.mipmap.img_no_select);
        return convertView;
    }
}
