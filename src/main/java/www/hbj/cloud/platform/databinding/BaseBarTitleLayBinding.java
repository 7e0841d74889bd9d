/*
 * Binds the base_bar_title_lay layout, a RelativeLayout title bar with a back ImageView and two
 * TextViews, to a holder with one field per view. Besides its own inflate path,
 * BayCarDemandLayBinding.bind calls bind here on the bar_view it finds. In both cases the view
 * passed in must be a RelativeLayout that contains back, right_view and title_view.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.platform.R;

public final class BaseBarTitleLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  private BaseBarTitleLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout barLayout, @NonNull TextView rightView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.back = back;
    this.barLayout = barLayout;
    this.rightView = rightView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBarTitleLayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a root with no parent, left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBarTitleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.base_bar_title_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBarTitleLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // A view with id back that is not an ImageView fails on this assignment with
      // ClassCastException.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // barLayout is the root itself and not a child found by id, so it aliases getRoot().
      RelativeLayout barLayout = (RelativeLayout) rootView;

      id = R.id.right_view;
      TextView rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      // title_view is looked up last, so it is reported only when back and right_view were both
      // found.
      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new BaseBarTitleLayBinding((RelativeLayout) rootView, back, barLayout, rightView,
          titleView);
    }
    // The message carries the full resource name of the first id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
