/*
 * Binds the vertifycar_item layout: a LinearLayout root with an ImageView and five TextViews
 * exposed as final fields. inflate creates the tree and calls bind, and bind can also wrap an
 * existing tree. bind looks up the six children in order and builds the object only if every one
 * is found; any miss ends in a NullPointerException naming that view.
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

public final class VertifycarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView tvCarInColor;

  @NonNull
  public final TextView tvCarSpecs;

  @NonNull
  public final TextView tvCatModel;

  @NonNull
  public final TextView tvOutFactoryTime;

  @NonNull
  public final TextView tvTipContent;

  private VertifycarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull TextView tvCarInColor, @NonNull TextView tvCarSpecs, @NonNull TextView tvCatModel,
      @NonNull TextView tvOutFactoryTime, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.tvCarInColor = tvCarInColor;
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

  @NonNull
  public static VertifycarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VertifycarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned. Attaching is done
    // by addView, which throws a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.vertifycar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VertifycarItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run car_image through tv_tip_content. With car_image and tv_car_in_color found but
    // tv_car_specs absent, id is left as tv_car_specs's id and the last three lookups are skipped.
    missingId: {
      id = R.id.car_image;
      ImageView carImage = (ImageView) rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.tv_car_in_color;
      TextView tvCarInColor = (TextView) rootView.findViewById(id);
      if (tvCarInColor == null) {
        break missingId;
      }

      id = R.id.tv_car_specs;
      TextView tvCarSpecs = (TextView) rootView.findViewById(id);
      if (tvCarSpecs == null) {
        break missingId;
      }

      id = R.id.tv_cat_model;
      TextView tvCatModel = (TextView) rootView.findViewById(id);
      if (tvCatModel == null) {
        break missingId;
      }

      id = R.id.tv_out_factory_time;
      TextView tvOutFactoryTime = (TextView) rootView.findViewById(id);
      if (tvOutFactoryTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = (TextView) rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      return new VertifycarItemBinding((LinearLayout) rootView, carImage, tvCarInColor, tvCarSpecs,
          tvCatModel, tvOutFactoryTime, tvTipContent);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
