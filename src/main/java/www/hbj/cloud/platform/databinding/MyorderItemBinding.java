/*
 * Gives typed access to the views of the myorder_item layout, whose root is a LinearLayout holding
 * one ImageView and ten TextViews found by id. Both inflate overloads build the view tree from
 * R.layout.myorder_item and pass its root to bind. bind looks up each child by id and either
 * returns a binding or throws a NullPointerException naming the first id it could not find. Code
 * that already has an inflated root can call bind directly. The binding keeps final references and
 * never searches the tree again.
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

public final class MyorderItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; in this layout it is the same object as
   * llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  /**
   * Not found by id: bind fills it with the root view itself, so llItem and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView newMsg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarSpecs;

  @NonNull
  public final TextView tvCarmode;

  @NonNull
  public final TextView tvCarservicePrice;

  @NonNull
  public final TextView tvQuyu;

  @NonNull
  public final TextView tvStatus;

  private MyorderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull LinearLayout llItem, @NonNull TextView newMsg, @NonNull TextView tvButton,
      @NonNull TextView tvCall, @NonNull TextView tvCarColor, @NonNull TextView tvCarPrice,
      @NonNull TextView tvCarSpecs, @NonNull TextView tvCarmode, @NonNull TextView tvCarservicePrice,
      @NonNull TextView tvQuyu, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.llItem = llItem;
    this.newMsg = newMsg;
    this.tvButton = tvButton;
    this.tvCall = tvCall;
    this.tvCarColor = tvCarColor;
    this.tvCarPrice = tvCarPrice;
    this.tvCarSpecs = tvCarSpecs;
    this.tvCarmode = tvCarmode;
    this.tvCarservicePrice = tvCarservicePrice;
    this.tvQuyu = tvQuyu;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for that
    // parent without adding the view; attaching is done below, so bind always gets the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.myorder_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of myorder_item; a root of any other class makes the
   * casts in this method throw ClassCastException.
   */
  @NonNull
  public static MyorderItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. The generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.new_msg;
      TextView newMsg = rootView.findViewById(id);
      if (newMsg == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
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

      id = R.id.tv_carmode;
      TextView tvCarmode = rootView.findViewById(id);
      if (tvCarmode == null) {
        break missingId;
      }

      id = R.id.tv_carservice_price;
      TextView tvCarservicePrice = rootView.findViewById(id);
      if (tvCarservicePrice == null) {
        break missingId;
      }

      id = R.id.tv_quyu;
      TextView tvQuyu = rootView.findViewById(id);
      if (tvQuyu == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are absent the error names the earliest
      // one, for example car_image before tv_status.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new MyorderItemBinding((LinearLayout) rootView, carImage, llItem, newMsg, tvButton,
          tvCall, tvCarColor, tvCarPrice, tvCarSpecs, tvCarmode, tvCarservicePrice, tvQuyu,
          tvStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
