/*
 * Binds the base_bar_img_black_title_lay layout, a RelativeLayout title bar with a back ImageView
 * and two TextViews, to a holder with one field per view. inflate produces the root and hands it
 * to bind. bind resolves back, right_view and title_view by id in that order, and it reuses the
 * root itself as barLayout rather than looking that view up.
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

public final class BaseBarImgBlackTitleLayBinding implements ViewBinding {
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

  private BaseBarImgBlackTitleLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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
  public static BaseBarImgBlackTitleLayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root, which the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBarImgBlackTitleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from BaseBarTitleLayBinding; the lookups and field set are
    // the same.
    View root = inflater.inflate(R.layout.base_bar_img_black_title_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBarImgBlackTitleLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // back is checked first, so a layout missing several views reports back before the others.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // barLayout is the root view cast to RelativeLayout, so barLayout and getRoot() return the
      // same object. A root of another class throws ClassCastException here before the remaining
      // lookups run.
      RelativeLayout barLayout = (RelativeLayout) rootView;

      id = R.id.right_view;
      TextView rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView and barLayout are passed as the same instance.
      return new BaseBarImgBlackTitleLayBinding((RelativeLayout) rootView, back, barLayout,
          rightView, titleView);
    }
    // Reached only via break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
