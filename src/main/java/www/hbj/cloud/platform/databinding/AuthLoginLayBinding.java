/*
 * Wraps the auth_login_lay layout, a RelativeLayout root holding two ImageViews and a
 * RoundTextView, in a holder with one final field per view. The one-argument inflate delegates to
 * the three-argument form, which inflates the layout and then calls bind. bind resolves the views
 * by id in a fixed order and constructs the holder only after every lookup succeeds.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class AuthLoginLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aliOauthLogin;

  @NonNull
  public final RoundTextView phoneOauthLogin;

  @NonNull
  public final ImageView wxOauthLogin;

  private AuthLoginLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aliOauthLogin,
      @NonNull RoundTextView phoneOauthLogin, @NonNull ImageView wxOauthLogin) {
    this.rootView = rootView;
    this.aliOauthLogin = aliOauthLogin;
    this.phoneOauthLogin = phoneOauthLogin;
    this.wxOauthLogin = wxOauthLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLoginLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLoginLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater apply the parent's layout
    // parameters to the root without adding it to the parent yet.
    View root = inflater.inflate(R.layout.auth_login_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLoginLayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ali_oauth_login, phone_oauth_login, wx_oauth_login, and the first
    // null stops the sequence. If both phone_oauth_login and wx_oauth_login are absent, the thrown
    // message names phone_oauth_login only.
    missingId: {
      id = R.id.ali_oauth_login;
      ImageView aliOauthLogin = rootView.findViewById(id);
      if (aliOauthLogin == null) {
        break missingId;
      }

      id = R.id.phone_oauth_login;
      RoundTextView phoneOauthLogin = rootView.findViewById(id);
      if (phoneOauthLogin == null) {
        break missingId;
      }

      id = R.id.wx_oauth_login;
      ImageView wxOauthLogin = rootView.findViewById(id);
      if (wxOauthLogin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even when
      // all three children were found.
      return new AuthLoginLayBinding((RelativeLayout) rootView, aliOauthLogin, phoneOauthLogin,
          wxOauthLogin);
    }
    // This line is reached only through break, so id always holds the id of the view that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
