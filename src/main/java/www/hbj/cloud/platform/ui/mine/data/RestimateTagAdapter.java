/*
 * Feeds a list of ApprasiseTagDTO.LowLabelsDTO entries to an AdapterView as one text row per
 * label. getView inflates a row only when no recycled view is given, caches its TextView in a
 * ViewHolder stored as the view's tag, and restyles that TextView on every bind from the label's
 * check flag.
 */
package www.hbj.cloud.platform.ui.mine.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.model.ApprasiseTagDTO;
import www.hbj.cloud.platform.R;

/**
 * 评价标签的适配器
 */
public class RestimateTagAdapter extends BaseAdapter {
    //数据源
    private List<ApprasiseTagDTO.LowLabelsDTO> list;
    private Context context;

    public RestimateTagAdapter(Context context, List<ApprasiseTagDTO.LowLabelsDTO> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public ApprasiseTagDTO.LowLabelsDTO getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and tagged; a recycled convertView already carries its
        // ViewHolder from an earlier call.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            //加载布局设置
            convertView = View.inflate(context, R.layout.item_cityarea, null);
            //取出控件
            viewHolder.tv_tagname = (TextView) convertView.findViewById(R.id.tv_tagname);
            convertView.setTag(viewHolder);
        } else {
            //复用历史缓存
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //得到当前的实体类
        ApprasiseTagDTO.LowLabelsDTO rtag = list.get(position);


        // Both branches set text color and background because a recycled row still has the
        // previous label's styling; checked labels get white text on rectangle_bgarea1, unchecked
        // ones color_17 on rectangle_bgarea.
        if (rtag.check) {
            viewHolder.tv_tagname.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_tagname.setBackgroundResource(R.drawable.rectangle_bgarea1);
        } else {
            viewHolder.tv_tagname.setTextColor(context.getResources().getColor(R.color.color_17));
            viewHolder.tv_tagname.setBackgroundResource(R.drawable.rectangle_bgarea);
        }
        //设置数据
        viewHolder.tv_tagname.setText(rtag.labelContent);
        return convertView;
    }

    //用来装载控件的
    static class ViewHolder {
        public TextView tv_tagname;
    }
}
