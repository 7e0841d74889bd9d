/*
 * Shows one text tag per VideoDescriptionBean and paints checked tags white and the others gray.
 * Each row view is inflated once and then reused through a ViewHolder stored in the view's tag.
 */
package www.hbj.cloud.platform.ui.car.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.ui.bean.VideoDescriptionBean;

public class VideoDescriptionTagAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is kept by reference. getCount returns 0 when it is null, but getItem and getView
     * index it directly.
     */
    private List<VideoDescriptionBean> list;

    public VideoDescriptionTagAdapter(Context context, List<VideoDescriptionBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public VideoDescriptionBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its ViewHolder, so tv_tagname is looked up only
        // once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_videodescriptiontag, null);
            holder.tv_tagname =  convertView.findViewById(R.id.tv_tagname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoDescriptionBean bean = list.get(position);
        // Both branches set the background, because a reused row would otherwise keep the previous
        // item's colour.
        if (bean.check) {
            holder.tv_tagname.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tv_tagname.setBackgroundColor(context.getResources().getColor(R.color.gray));
        }
        holder.tv_tagname.setText(bean.videoTypeName);
        return convertView;
    }

    static class ViewHolder {
        public TextView tv_tagname;
    }
}
