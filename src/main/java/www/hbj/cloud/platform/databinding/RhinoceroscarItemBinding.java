/*
 * Binds the rhinoceroscar_item layout, a LinearLayout root with one ImageView and six TextViews,
 * to typed fields. The inflate overloads create the views and pass the root to bind. bind looks up
 * the seven children by id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The fields are final and fixed once the binding is built.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.platform.R;

public final class RhinoceroscarItemBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it has no field of its own apart from this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView tvCarInColor;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarSpecs;

  @NonNull
  public final TextView tvCatModel;

  @NonNull
  public final TextView tvOutFactoryTime;

  @NonNull
  public final TextView tvTipContent;

  private RhinoceroscarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull TextView tvCarInColor, @NonNull TextView tvCarPrice, @NonNull TextView tvCarSpecs,
      @NonNull TextView tvCatModel, @NonNull TextView tvOutFactoryTime,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.tvCarInColor = tvCarInColor;
    this.tvCarPrice = tvCarPrice;
    this.tvCarSpecs = tvCarSpecs;
    this.tvCatModel = tvCatModel;
    this.tvOutFactoryTime = tvOutFactoryTime;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root have no container to be resolved
   * against.
   */
  @NonNull
  public static RhinoceroscarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhinoceroscarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the item root; the parent, when given,
    // only supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rhinoceroscar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, which the constructor call below casts it to.
   */
  @NonNull
  public static RhinoceroscarItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // findViewById searches the whole subtree and casts its result to the declared type on
      // assignment; a view of another class under this id throws ClassCastException.
      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.tv_car_in_color;
      TextView tvCarInColor = rootView.findViewById(id);
      if (tvCarInColor == null) {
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

      id = R.id.tv_out_factory_time;
      TextView tvOutFactoryTime = rootView.findViewById(id);
      if (tvOutFactoryTime == null) {
        break missingId;
      }

      // Because the checks run in this order, if both car_image and tv_tip_content are absent,
      // only car_image is reported.
      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new RhinoceroscarItemBinding((LinearLayout) rootView, carImage, tvCarInColor,
          tvCarPrice, tvCarSpecs, tvCatModel, tvOutFactoryTime, tvTipContent);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
