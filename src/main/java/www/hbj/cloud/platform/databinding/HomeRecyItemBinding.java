/*
 * Holds typed references to the eight views of the home_recy_item layout, whose root is a
 * LinearLayout: a divider View, a FlowLayout, a nested RecyclerView, a StarBar and four text
 * views. Both inflate methods end in bind, which looks up each child by ID in a fixed order and
 * stops at the first one that is absent. Once built, the final public fields give direct access to
 * those views for the life of the binding.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;

public final class HomeRecyItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final FlowLayout lltagHistory;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StarBar starBar;

    @NonNull
    public final TextView tvAddressUser;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances only come from bind after every child has been found.
     */
    private HomeRecyItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
                                @NonNull FlowLayout lltagHistory, @NonNull RecyclerView recyclerView,
                                @NonNull StarBar starBar, @NonNull TextView tvAddressUser,
                                @NonNull TextView tvCarType, @NonNull TextView tvContent,
                                @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.line = line;
        this.lltagHistory = lltagHistory;
        this.recyclerView = recyclerView;
        this.starBar = starBar;
        this.tvAddressUser = tvAddressUser;
        this.tvCarType = tvCarType;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are not applied as layout params,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecyItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever the argument, so attaching is done by addView below; a
        // true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.home_recy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecyItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id before searching, so breaking out of the labelled block
        // leaves id on the first view not found. If line through star_bar are present but
        // tv_address_user is not, the exception names tv_address_user and the later views are
        // never searched.
        int id;
        missingId:
        {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lltag_history;
            FlowLayout lltagHistory = rootView.findViewById(id);
            if (lltagHistory == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.star_bar;
            StarBar starBar = rootView.findViewById(id);
            if (starBar == null) {
                break missingId;
            }

            id = R.id.tv_address_user;
            TextView tvAddressUser = rootView.findViewById(id);
            if (tvAddressUser == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = rootView.findViewById(id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new HomeRecyItemBinding((LinearLayout) rootView, line, lltagHistory, recyclerView,
                    starBar, tvAddressUser, tvCarType, tvContent, tvTime);
        }
        // getResourceName resolves the numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
