/*
 * Holds typed references to the login_code_lay layout: a RelativeLayout root and twelve children,
 * several of them library view classes such as SysEditText and RoundTextView. Control ends in bind
 * whether the caller starts from inflate or from a tree it inflated itself. bind checks the twelve
 * IDs in a fixed order and throws at the first one that is absent. Once all are found, it builds
 * the instance through the private constructor, so a returned binding never has a null field.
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

public final class LoginCodeLayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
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
  public final ImageView ivView;

  @NonNull
  public final ImageView ivWXLogin;

  @NonNull
  public final RoundTextView login;

  @NonNull
  public final SysEditText loginInputCode;

  @NonNull
  public final SysEditText loginInputPhone;

  @NonNull
  public final RoundTextView loginSendCode;

  @NonNull
  public final TextView loginToRegister;

  @NonNull
  public final TextView loginUserPwd;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Stores the views as given. Callers outside this class cannot reach it, so the non-null
   * contract rests on bind.
   */
  private LoginCodeLayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeUserAgreement, @NonNull CircleImageView headIvView,
      @NonNull ImageView ivAliPayLogin, @NonNull ImageView ivView, @NonNull ImageView ivWXLogin,
      @NonNull RoundTextView login, @NonNull SysEditText loginInputCode,
      @NonNull SysEditText loginInputPhone, @NonNull RoundTextView loginSendCode,
      @NonNull TextView loginToRegister, @NonNull TextView loginUserPwd,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.agreeUserAgreement = agreeUserAgreement;
    this.headIvView = headIvView;
    this.ivAliPayLogin = ivAliPayLogin;
    this.ivView = ivView;
    this.ivWXLogin = ivWXLogin;
    this.login = login;
    this.loginInputCode = loginInputCode;
    this.loginInputPhone = loginInputPhone;
    this.loginSendCode = loginSendCode;
    this.loginToRegister = loginToRegister;
    this.loginUserPwd = loginUserPwd;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout's own root, which bind needs; with
    // true it would return parent instead. addView then does the attaching.
    View root = inflater.inflate(R.layout.login_code_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeLayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set. Example: if both login_input_code and tv_switch are absent, the lookups stop at
    // login_input_code, the seventh one, and only that name is reported.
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

      id = R.id.iv_view;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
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

      id = R.id.login_input_code;
      SysEditText loginInputCode = rootView.findViewById(id);
      if (loginInputCode == null) {
        break missingId;
      }

      id = R.id.login_input_phone;
      SysEditText loginInputPhone = rootView.findViewById(id);
      if (loginInputPhone == null) {
        break missingId;
      }

      id = R.id.login_send_code;
      RoundTextView loginSendCode = rootView.findViewById(id);
      if (loginSendCode == null) {
        break missingId;
      }

      id = R.id.login_to_register;
      TextView loginToRegister = rootView.findViewById(id);
      if (loginToRegister == null) {
        break missingId;
      }

      id = R.id.login_user_pwd;
      TextView loginUserPwd = rootView.findViewById(id);
      if (loginUserPwd == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // All twelve lookups found a view. The RelativeLayout cast fails with ClassCastException if
      // bind was given a root of another class.
      return new LoginCodeLayBinding((RelativeLayout) rootView, agreeUserAgreement, headIvView,
          ivAliPayLogin, ivView, ivWXLogin, login, loginInputCode, loginInputPhone, loginSendCode,
          loginToRegister, loginUserPwd, tvSwitch);
    }
    // getResourceName maps the ID constant back to its package:type/entry name for the message,
    // such as one ending in id/login_input_code for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
