/*
 * Holds typed references to the login_lay layout: a RelativeLayout root and thirteen children
 * found by ID. The two inflate overloads create the tree and pass its root on to bind, which
 * callers may also use directly on a tree they already have. bind resolves the thirteen IDs one
 * after another. It either constructs the instance with all of them or throws naming the first
 * that is absent, so no instance exists with a missing view.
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

import www.hbj.cloud.baselibrary.ngr_library.component.circleImageView.CircleImageView;
import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class LoginLayBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the class the constructor was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeUserAgreement;

  @NonNull
  public final CircleImageView headIvView;

  @NonNull
  public final ImageView ivAliPayLogin;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWXLogin;

  @NonNull
  public final RoundTextView login;

  @NonNull
  public final SysEditText loginInputPhone;

  @NonNull
  public final SysEditText loginInputPwd;

  @NonNull
  public final TextView loginPhoneCode;

  @NonNull
  public final TextView loginToForgetPwd;

  @NonNull
  public final TextView loginToRegister;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Called only from bind, with every argument already checked against null.
   */
  private LoginLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeUserAgreement,
      @NonNull CircleImageView headIvView, @NonNull ImageView ivAliPayLogin,
      @NonNull ImageView ivPwd, @NonNull ImageView ivSwitch, @NonNull ImageView ivWXLogin,
      @NonNull RoundTextView login, @NonNull SysEditText loginInputPhone,
      @NonNull SysEditText loginInputPwd, @NonNull TextView loginPhoneCode,
      @NonNull TextView loginToForgetPwd, @NonNull TextView loginToRegister,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.agreeUserAgreement = agreeUserAgreement;
    this.headIvView = headIvView;
    this.ivAliPayLogin = ivAliPayLogin;
    this.ivPwd = ivPwd;
    this.ivSwitch = ivSwitch;
    this.ivWXLogin = ivWXLogin;
    this.login = login;
    this.loginInputPhone = loginInputPhone;
    this.loginInputPwd = loginInputPwd;
    this.loginPhoneCode = loginPhoneCode;
    this.loginToForgetPwd = loginToForgetPwd;
    this.loginToRegister = loginToRegister;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because attaching
    // through inflate would return parent rather than the layout root. addView performs the
    // attach, so bind always receives the root.
    View root = inflater.inflate(R.layout.login_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // R.id constants are shared by all layouts, so these lookups only test that some view under
    // rootView carries each ID and has the declared class. A mismatched class throws
    // ClassCastException at the assignment rather than reaching the missing-view path.
    missingId: {
      id = R.id.agree_user_agreement;
      TextView agreeUserAgreement = rootView.findViewById(id);
      if (agreeUserAgreement == null) {
        break missingId;
      }

      id = R.id.head_iv_view;
      CircleImageView headIvView = rootView.findViewById(id);
      if (headIvView == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay_login;
      ImageView ivAliPayLogin = rootView.findViewById(id);
      if (ivAliPayLogin == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_w_x_login;
      ImageView ivWXLogin = rootView.findViewById(id);
      if (ivWXLogin == null) {
        break missingId;
      }

      id = R.id.login;
      RoundTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_input_phone;
      SysEditText loginInputPhone = rootView.findViewById(id);
      if (loginInputPhone == null) {
        break missingId;
      }

      id = R.id.login_input_pwd;
      SysEditText loginInputPwd = rootView.findViewById(id);
      if (loginInputPwd == null) {
        break missingId;
      }

      id = R.id.login_phone_code;
      TextView loginPhoneCode = rootView.findViewById(id);
      if (loginPhoneCode == null) {
        break missingId;
      }

      // Example of the order: if login_to_forgetPwd and every later ID are absent, this is the
      // eleventh lookup and the only one reported, since the block is left here.
      id = R.id.login_to_forgetPwd;
      TextView loginToForgetPwd = rootView.findViewById(id);
      if (loginToForgetPwd == null) {
        break missingId;
      }

      id = R.id.login_to_register;
      TextView loginToRegister = rootView.findViewById(id);
      if (loginToRegister == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed. The cast to RelativeLayout throws
      // ClassCastException for any other root class.
      return new LoginLayBinding((RelativeLayout) rootView, agreeUserAgreement, headIvView,
          ivAliPayLogin, ivPwd, ivSwitch, ivWXLogin, login, loginInputPhone, loginInputPwd,
          loginPhoneCode, loginToForgetPwd, loginToRegister, tvSwitch);
    }
    // id is the constant from the failed step. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
