/*
 * Wraps the bay_car_detalis_recy_item2 layout, whose root is itself the single RoundTextView this
 * binding exposes, so getRoot and tvLightContent return the same object. Both inflate methods end
 * in bind, which needs no id lookup.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class BayCarDetalisRecyItem2Binding implements ViewBinding {
    @NonNull
    private final RoundTextView rootView;

    @NonNull
    public final RoundTextView tvLightContent;

    private BayCarDetalisRecyItem2Binding(@NonNull RoundTextView rootView,
            @NonNull RoundTextView tvLightContent) {
        this.rootView = rootView;
        this.tvLightContent = tvLightContent;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BayCarDetalisRecyItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the root are ignored until the
        // caller adds the view with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BayCarDetalisRecyItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bay_car_detalis_recy_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BayCarDetalisRecyItem2Binding bind(@NonNull View rootView) {
        // An explicit null check takes the place of an id search and throws a NullPointerException
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly; a root of any other class fails here with ClassCastException.
        RoundTextView tvLightContent = (RoundTextView) rootView;

        return new BayCarDetalisRecyItem2Binding((RoundTextView) rootView, tvLightContent);
    }
}
