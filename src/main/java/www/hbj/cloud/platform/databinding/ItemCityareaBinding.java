/*
 * Binds the item_cityarea layout, a LinearLayout root with one tag TextView, to a typed field.
 * Both inflate methods end in bind, which looks the TextView up by ID.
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

public final class ItemCityareaBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTagname;

    private ItemCityareaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagname) {
        this.rootView = rootView;
        this.tvTagname = tvTagname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityareaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityareaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching is done by addView below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cityarea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityareaBinding bind(@NonNull View rootView) {

        // With a single child no labelled block is needed: a failed lookup throws at once, naming
        // tv_tagname through getResourceName.
        int id = R.id.tv_tagname;
        TextView tvTagname = rootView.findViewById(id);
        if (tvTagname == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemCityareaBinding((LinearLayout) rootView, tvTagname);
    }
}
