/*
 * Binds the item_videodescriptiontag layout, a LinearLayout root holding a CheckBox and a tag-name
 * TextView, to typed fields. Both inflate methods end in bind, which finds each child by ID and
 * throws on the first one missing, so a returned binding always has both fields set.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class ItemVideodescriptiontagBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbView;

    @NonNull
    public final TextView tvTagName;

    private ItemVideodescriptiontagBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbView,
                                           @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.cbView = cbView;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideodescriptiontagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideodescriptiontagBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_videodescriptiontag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideodescriptiontagBinding bind(@NonNull View rootView) {
        // id is set before each search, so leaving the block early keeps the missing ID; if
        // cb_view exists but tv_tag_name does not, the message names tv_tag_name.
        int id;
        missingId:
        {
            id = R.id.cb_view;
            CheckBox cbView = rootView.findViewById(id);
            if (cbView == null) {
                break missingId;
            }

            id = R.id.tv_tag_name;
            TextView tvTagName = rootView.findViewById(id);
            if (tvTagName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemVideodescriptiontagBinding((LinearLayout) rootView, cbView, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
