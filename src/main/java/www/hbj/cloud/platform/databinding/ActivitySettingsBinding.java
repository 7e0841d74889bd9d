/*
 * Binds the activity_settings layout and exposes sixteen of its views, a mix of images, text
 * views, a button and nested LinearLayout and RelativeLayout containers, as final fields. Both
 * inflate overloads end in bind, which resolves every id in a fixed order before constructing
 * anything, so a binding either holds all sixteen views or is never created. The root must be a
 * LinearLayout.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.platform.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field holds a view found under the root by id; because bind rejects any null, callers
   * can use them without null checks.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cache;

  @NonNull
  public final Button exitAccount;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgVersion;

  @NonNull
  public final ImageView imgVersionClick;

  @NonNull
  public final ImageView imgYinsi;

  @NonNull
  public final LinearLayout llUserprotec;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUserprotec;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYinsi;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument is
   * non-null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView cache, @NonNull Button exitAccount, @NonNull ImageView imgUser,
      @NonNull ImageView imgVersion, @NonNull ImageView imgVersionClick,
      @NonNull ImageView imgYinsi, @NonNull LinearLayout llUserprotec,
      @NonNull LinearLayout llVersion, @NonNull LinearLayout llYinsi,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlHelp, @NonNull TextView tvService,
      @NonNull TextView tvUserprotec, @NonNull TextView tvVersion, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cache = cache;
    this.exitAccount = exitAccount;
    this.imgUser = imgUser;
    this.imgVersion = imgVersion;
    this.imgVersionClick = imgVersionClick;
    this.imgYinsi = imgYinsi;
    this.llUserprotec = llUserprotec;
    this.llVersion = llVersion;
    this.llYinsi = llYinsi;
    this.rlAbout = rlAbout;
    this.rlHelp = rlHelp;
    this.tvService = tvService;
    this.tvUserprotec = tvUserprotec;
    this.tvVersion = tvVersion;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters for parent's
    // type without adding it; addView below then attaches it at most once.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups follow the field order, arrow first and tv_yinsi last; if, say, img_version and
    // rl_help were both missing, id would be R.id.img_version when the block breaks and only that
    // name is reported.
    missingId: {
      id = R.id.arrow;
      // findViewById returns a generic type that is cast on assignment, so a view with this id but
      // a different class throws ClassCastException rather than taking the missing-id path.
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cache;
      TextView cache = rootView.findViewById(R.id.cache);
      if (cache == null) {
        break missingId;
      }

      id = R.id.exit_account;
      Button exitAccount = rootView.findViewById(R.id.exit_account);
      if (exitAccount == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(R.id.img_user);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.img_version;
      ImageView imgVersion = rootView.findViewById(R.id.img_version);
      if (imgVersion == null) {
        break missingId;
      }

      id = R.id.img_version_click;
      ImageView imgVersionClick = rootView.findViewById(R.id.img_version_click);
      if (imgVersionClick == null) {
        break missingId;
      }

      id = R.id.img_yinsi;
      ImageView imgYinsi = rootView.findViewById(R.id.img_yinsi);
      if (imgYinsi == null) {
        break missingId;
      }

      id = R.id.ll_userprotec;
      LinearLayout llUserprotec = rootView.findViewById(R.id.ll_userprotec);
      if (llUserprotec == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(R.id.ll_version);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = rootView.findViewById(R.id.ll_yinsi);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(R.id.rl_about);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = rootView.findViewById(R.id.rl_help);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_userprotec;
      TextView tvUserprotec = rootView.findViewById(R.id.tv_userprotec);
      if (tvUserprotec == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(R.id.tv_yinsi);
      if (tvYinsi == null) {
        break missingId;
      }

      // Reaching this return means all sixteen lookups succeeded; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, arrow, cache, exitAccount,
          imgUser, imgVersion, imgVersionClick, imgYinsi, llUserprotec, llVersion, llYinsi,
          rlAbout, rlHelp, tvService, tvUserprotec, tvVersion, tvYinsi);
    }
    // Reached only after a break, so id names a lookup that returned null; getResourceName gives
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
