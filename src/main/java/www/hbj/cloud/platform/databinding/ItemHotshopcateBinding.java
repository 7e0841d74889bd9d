/*
 * Binds the item_hotshopcate layout, whose LinearLayout root is exposed both as the root and as
 * listItem, plus a category TextView. Both inflate methods end in bind, which finds the TextView
 * by ID.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class ItemHotshopcateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout listItem;

    @NonNull
    public final TextView tvCate;

    private ItemHotshopcateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listItem,
                                   @NonNull TextView tvCate) {
        this.rootView = rootView;
        this.listItem = listItem;
        this.tvCate = tvCate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotshopcateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotshopcateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; addView below attaches
        // by hand and needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_hotshopcate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotshopcateBinding bind(@NonNull View rootView) {
        // The root layout itself serves as the list item container.
        LinearLayout listItem = (LinearLayout) rootView;

        // The root cast comes before this lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before tv_cate is searched; a missing tv_cate throws with its
        // resource name.
        int id = R.id.tv_cate;
        TextView tvCate = rootView.findViewById(id);
        if (tvCate == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemHotshopcateBinding((LinearLayout) rootView, listItem, tvCate);
    }
}
