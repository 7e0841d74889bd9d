/*
 * Shows one row per folder map, built in code as a horizontal line holding a 64dp thumbnail, the
 * name and the count. Rows are recycled, and each bind reads the three map entries afresh.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

/**
 * Folder rows: the first picture, the folder name and the picture count, read from the keys
 * "folder_path", "folder_name" and "folder_file_count".
 */
public class FolderListAdapter extends BaseAdapter {
    private final Context context;
    private final List<HashMap<String, String>> folders;

    public FolderListAdapter(Context context, List<HashMap<String, String>> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public HashMap<String, String> getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is taken to be one built below, with its children in the order thumbnail,
        // name, count.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            int size = dp(64);
            int pad = dp(10);
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            // The params are AbsListView ones because the row sits directly in a list. Its
            // wrap-content height comes from the 64dp picture plus 10dp padding on each side,
            // about 84dp.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setPadding(pad, 0, pad, 0);
            row.addView(name);
            row.addView(new TextView(context));
        }
        HashMap<String, String> folder = folders.get(position);
        // The thumbnail is loaded from the path stored under folder_path. The child indexes here
        // must match the order in which the views were added.
        Glide.with(context).load(folder.get("folder_path")).into((ImageView) row.getChildAt(0));
        ((TextView) row.getChildAt(1)).setText(folder.get("folder_name"));
        ((TextView) row.getChildAt(2)).setText(folder.get("folder_file_count"));
        return row;
    }

    /**
     * Converts dp to pixels by screen density; at density 3.0, 64dp is 192px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
