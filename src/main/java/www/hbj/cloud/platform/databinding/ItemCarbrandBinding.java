/*
 * Binds the item_carbrand layout, a LinearLayout root holding an ImageView and a name TextView, to
 * typed fields. Both inflate methods end in bind, which searches for the two children by ID and
 * throws if either is missing.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class ItemCarbrandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvName;

    private ItemCarbrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
                                @NonNull TextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarbrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarbrandBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only provides layout params; addView below
        // attaches by hand and needs a non-null parent when asked to attach.
        View root = inflater.inflate(R.layout.item_carbrand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarbrandBinding bind(@NonNull View rootView) {
        // id is assigned before each search, so a break leaves it on the missing view: if img is
        // found but tv_name is not, the message names tv_name.
        int id;
        missingId:
        {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemCarbrandBinding((LinearLayout) rootView, img, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
