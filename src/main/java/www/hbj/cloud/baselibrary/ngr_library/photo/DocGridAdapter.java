/*
 * Renders docList as a grid of 80dp-high cells, each built in code as a frame holding a picture
 * and a delete mark. Cells are recycled, so every bind resets the scale type, the image and the
 * delete mark's visibility for the current item. Deletion is only reported: the listener receives
 * the position and must change docList and refresh the adapter itself.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.model.DocTransferBean;

/**
 * Grid of the chosen pictures, each with a delete mark, plus the "add" cell (plusFlag).
 */
public class DocGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<DocTransferBean> docList;
    private DocChangeListener listener;

    public interface DocChangeListener {
        void onItemRemoved(int position);
    }

    public DocGridAdapter(Context context, List<DocTransferBean> docList) {
        this.context = context;
        this.docList = docList;
    }

    public void setDocChangeListener(DocChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return docList.size();
    }

    @Override
    public DocTransferBean getItem(int position) {
        return docList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is assumed to be a cell built below, with the picture as child 0 and the
        // delete mark as child 1.
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)));
            ImageView picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The 6dp margin leaves room for the 20dp delete mark pinned over the top-right
            // corner.
            params.setMargins(dp(6), dp(6), dp(6), dp(6));
            cell.addView(picture, params);
            ImageView delete = new ImageView(context);
            delete.setImageResource(R.mipmap.delete_photo);
            cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        }
        DocTransferBean item = docList.get(position);
        ImageView picture = (ImageView) cell.getChildAt(0);
        View delete = cell.getChildAt(1);
        if (item.plusFlag) {
            // Clearing stops a load still pending from the cell's previous use from replacing the
            // add icon.
            Glide.with(context).clear(picture);
            picture.setScaleType(ImageView.ScaleType.CENTER);
            picture.setImageResource(android.R.drawable.ic_input_add);
            delete.setVisibility(View.GONE);
        } else {
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(item.picPath).into(picture);
            delete.setVisibility(View.VISIBLE);
            // The click listener is replaced on every bind, so a recycled cell reports its current
            // position, not the one it first showed.
            delete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemRemoved(position);
                }
            });
        }
        return cell;
    }

    /**
     * Converts dp to pixels with the screen density; for example 80dp at density 2.0 is 160px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
