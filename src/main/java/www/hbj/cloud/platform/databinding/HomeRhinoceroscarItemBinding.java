/*
 * Holds typed references to the views of the home_rhinoceroscar_item layout, whose root is a
 * LinearLayout holding an ImageView and five text views. Both inflate methods end in bind, which
 * looks each child up by ID in turn and throws on the first one missing. The resulting final
 * public fields point straight at those views, so callers can fill them without searching again.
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

public final class HomeRhinoceroscarItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final TextView tvCarColor;

    @NonNull
    public final TextView tvCarPrice;

    @NonNull
    public final TextView tvCarSpecs;

    @NonNull
    public final TextView tvCatModel;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so an instance only exists after bind has found all six children.
     */
    private HomeRhinoceroscarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
                                         @NonNull TextView tvCarColor, @NonNull TextView tvCarPrice,
                                         @NonNull TextView tvCarSpecs, @NonNull TextView tvCatModel,
                                         @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.carImage = carImage;
        this.tvCarColor = tvCarColor;
        this.tvCarPrice = tvCarPrice;
        this.tvCarSpecs = tvCarSpecs;
        this.tvCatModel = tvCatModel;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRhinoceroscarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRhinoceroscarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching happens by addView below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_rhinoceroscar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRhinoceroscarItemBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being searched, so on a break it identifies the missing
        // view; e.g. if car_image, tv_car_color and tv_car_price are found but tv_car_specs is
        // not, the message names tv_car_specs.
        int id;
        missingId:
        {
            id = R.id.car_image;
            ImageView carImage = rootView.findViewById(id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.tv_car_color;
            TextView tvCarColor = rootView.findViewById(id);
            if (tvCarColor == null) {
                break missingId;
            }

            id = R.id.tv_car_price;
            TextView tvCarPrice = rootView.findViewById(id);
            if (tvCarPrice == null) {
                break missingId;
            }

            id = R.id.tv_car_specs;
            TextView tvCarSpecs = rootView.findViewById(id);
            if (tvCarSpecs == null) {
                break missingId;
            }

            id = R.id.tv_cat_model;
            TextView tvCatModel = rootView.findViewById(id);
            if (tvCatModel == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even after all lookups
            // succeed.
            return new HomeRhinoceroscarItemBinding((LinearLayout) rootView, carImage, tvCarColor,
                    tvCarPrice, tvCarSpecs, tvCatModel, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
