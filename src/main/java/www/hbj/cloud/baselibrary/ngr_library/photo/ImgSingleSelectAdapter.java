/*
 * Binds a list of picture paths to grid cells, each a centre-cropped ImageView loaded through
 * Glide. The cell factory newThumbnail is shared with ImgMultiSelectAdapter, which takes its
 * layout params for its own framed cells.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of picture thumbnails, one cell per path.
 */
public class ImgSingleSelectAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<String> imagePaths;

    public ImgSingleSelectAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of failing.
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public String getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are plain ImageViews from newThumbnail; Glide replaces any earlier
        // request on the same view.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = newThumbnail(context);
        }
        Glide.with(context).load(imagePaths.get(position)).into(imageView);
        return imageView;
    }

    /**
     * A centre-cropped cell 110dp high.
     */
    static ImageView newThumbnail(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 110dp is converted to pixels by density, e.g. 330px at density 3.0; the width fills the
        // grid column.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, context.getResources().getDisplayMetrics());
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return imageView;
    }
}
