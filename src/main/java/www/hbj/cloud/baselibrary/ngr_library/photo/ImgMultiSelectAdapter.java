package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid with a check box per cell. Ticking a box reports it to the listener, which keeps
 * the selection (and may untick the box again when the limit is reached).
 */
public class ImgMultiSelectAdapter extends ImgSingleSelectAdapter {
    private final OnItemCheckListener listener;
    private List<String> selectedPaths = new ArrayList<>();

    public interface OnItemCheckListener {
        void onItemCheck(View view, int position, CheckBox cb);
    }

    /**
     * maxCount is enforced by the listener, which knows what the caller had already chosen.
     */
    public ImgMultiSelectAdapter(Context context, List<String> imagePaths, OnItemCheckListener listener, int maxCount) {
        super(context, imagePaths);
        this.listener = listener;
    }

    /**
     * The list that decides which boxes start ticked.
     */
    public void setSelectedPaths(List<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            ImageView imageView = newThumbnail(context);
            cell.setLayoutParams(imageView.getLayoutParams());
            cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.addView(new CheckBox(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        final View view = cell;
        final CheckBox checkBox = (CheckBox) cell.getChildAt(1);
        String path = imagePaths.get(position);
        Glide.with(context).load(path).into((ImageView) cell.getChildAt(0));
        checkBox.setChecked(selectedPaths != null && selectedPaths.contains(path));
        checkBox.setOnClickListener(v -> listener.onItemCheck(view, position, checkBox));
        return cell;
    }
}
