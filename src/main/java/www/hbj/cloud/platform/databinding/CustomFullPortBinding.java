/*
 * Binds the custom_full_port layout, a RelativeLayout root holding three image views and two text
 * views, to typed fields so callers need no view searches. inflate creates the layout and hands
 * its root to bind. bind finds back, iv_ali_pay_login, iv_w_x_login, title_view and tv_switch in
 * that order and throws naming the first one not found; otherwise it passes all five to the
 * private constructor.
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

/**
 * This class holds a reference to the child views that have IDs in a view and it provides a fast way to access them without
 * needing to call {@code findViewById} each time.
 */
public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivAliPayLogin;

  @NonNull
  public final ImageView ivWXLogin;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvSwitch;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivAliPayLogin, @NonNull ImageView ivWXLogin, @NonNull TextView titleView,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.back = back;
    this.ivAliPayLogin = ivAliPayLogin;
    this.ivWXLogin = ivWXLogin;
    this.titleView = titleView;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the new root, not the parent.
    // Attaching with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay_login;
      ImageView ivAliPayLogin = rootView.findViewById(id);
      if (ivAliPayLogin == null) {
        break missingId;
      }

      // The field ivWXLogin is filled from id iv_w_x_login, so renaming the field alone does not
      // change which view is looked up.
      id = R.id.iv_w_x_login;
      ImageView ivWXLogin = rootView.findViewById(id);
      if (ivWXLogin == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new CustomFullPortBinding((RelativeLayout) rootView, back, ivAliPayLogin, ivWXLogin,
          titleView, tvSwitch);
    }
    // Reached only after a break. id then holds the first missing view's id, which becomes a name
    // of the form package:id/title_view when title_view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
