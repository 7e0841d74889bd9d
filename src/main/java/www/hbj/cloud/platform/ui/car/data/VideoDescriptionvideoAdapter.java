/*
 * Backs a list of video description entries. Entries with a non-empty id show a thumbnail loaded
 * by Glide; all other entries inflate an empty-view layout. getItemViewType picks the type for
 * each position, and getView inflates the matching layout once per new view. A tap on a thumbnail
 * opens VideoDetailActivity with the tapped position and the whole list.
 */
package www.hbj.cloud.platform.ui.car.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.ui.VideoDetailActivity;
import www.hbj.cloud.platform.ui.bean.VideoDescriptionBean;

public class VideoDescriptionvideoAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<VideoDescriptionBean.VideoDescriptionsDTO> list;

    public VideoDescriptionvideoAdapter(Context context, ArrayList<VideoDescriptionBean.VideoDescriptionsDTO> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * These are the view-type codes returned by getItemViewType. getView compares the type against
     * 1, which is TT_ITEM.
     */
    public static final int EMPTY_ITEM = -1;
    public static final int TT_ITEM = 1;


    @Override
    public int getItemViewType(int position) {
        VideoDescriptionBean.VideoDescriptionsDTO item = getItem(position);
        // An entry counts as a video only when its id is non-empty.
        if (!StringUtils.isEmpty(item.id)) {
            return TT_ITEM;
        } else {
            return EMPTY_ITEM;
        }
    }
    @Override
    public int getViewTypeCount() {
        // With two declared types, the list hands back convertViews inflated for the same type as
        // the position being drawn.
        return 2;
    }

    @Override
    public VideoDescriptionBean.VideoDescriptionsDTO getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The layout is chosen by type, and img_video is looked up whichever layout was
            // inflated.
            convertView = View.inflate(context, getItemViewType(position) == 1 ? R.layout.item_videodescriptionvideo : R.layout.empty_view_layout, null);
            holder.img_video = (ImageView) convertView.findViewById(R.id.img_video);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only video rows are bound; empty rows are returned exactly as inflated.
        if (getItemViewType(position) == 1) {
            VideoDescriptionBean.VideoDescriptionsDTO dto = list.get(position);
            Glide.with(context)
                    .load(dto.filePath)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.img_video);
            // A new debounced listener is set on every bind. This replaces any listener a recycled
            // view held, so the captured position always matches the current row.
            holder.img_video.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onClickInternal(View view) {
                    VideoDetailActivity.startActivity(context, position, list);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        public ImageView img_video;
    }
}
