/*
 * Gives typed access to the register_lay layout: a RelativeLayout root holding eighteen views
 * looked up by id. These include text inputs, image views, round text views and a circle image
 * view from the base library. The inflate overloads create the tree from R.layout.register_lay and
 * pass its root to bind. bind fetches every view, and if any id is missing it stops at the first
 * one and throws a NullPointerException naming it. Callers read and wire the public fields after
 * binding. The binding keeps the references it was built with and never queries the tree again.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.circleImageView.CircleImageView;
import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class RegisterLayBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as RelativeLayout because that is the layout's root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeUserAgreement;

  @NonNull
  public final RoundLinearLayout chooseUser;

  @NonNull
  public final SysEditText inputCode;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivPwd2;

  @NonNull
  public final ImageView ivSwitch1;

  @NonNull
  public final ImageView ivSwitch2;

  @NonNull
  public final LinearLayout lineView;

  @NonNull
  public final RoundTextView registSendCode;

  @NonNull
  public final RoundTextView register;

  @NonNull
  public final CircleImageView registerHead;

  @NonNull
  public final SysEditText registerInputConfirmPwd;

  @NonNull
  public final SysEditText registerInputPhone;

  @NonNull
  public final SysEditText registerInputPwd;

  @NonNull
  public final RoundTextView registerUserName1;

  @NonNull
  public final RoundTextView registerUserName2;

  @NonNull
  public final RoundTextView registerUserName3;

  @NonNull
  public final TextView tipContent;

  /**
   * Private, so bindings can only come from bind, which has already checked that every view
   * exists.
   */
  private RegisterLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeUserAgreement,
      @NonNull RoundLinearLayout chooseUser, @NonNull SysEditText inputCode,
      @NonNull ImageView ivPwd, @NonNull ImageView ivPwd2, @NonNull ImageView ivSwitch1,
      @NonNull ImageView ivSwitch2, @NonNull LinearLayout lineView,
      @NonNull RoundTextView registSendCode, @NonNull RoundTextView register,
      @NonNull CircleImageView registerHead, @NonNull SysEditText registerInputConfirmPwd,
      @NonNull SysEditText registerInputPhone, @NonNull SysEditText registerInputPwd,
      @NonNull RoundTextView registerUserName1, @NonNull RoundTextView registerUserName2,
      @NonNull RoundTextView registerUserName3, @NonNull TextView tipContent) {
    this.rootView = rootView;
    this.agreeUserAgreement = agreeUserAgreement;
    this.chooseUser = chooseUser;
    this.inputCode = inputCode;
    this.ivPwd = ivPwd;
    this.ivPwd2 = ivPwd2;
    this.ivSwitch1 = ivSwitch1;
    this.ivSwitch2 = ivSwitch2;
    this.lineView = lineView;
    this.registSendCode = registSendCode;
    this.register = register;
    this.registerHead = registerHead;
    this.registerInputConfirmPwd = registerInputConfirmPwd;
    this.registerInputPhone = registerInputPhone;
    this.registerInputPwd = registerInputPwd;
    this.registerUserName1 = registerUserName1;
    this.registerUserName2 = registerUserName2;
    this.registerUserName3 = registerUserName3;
    this.tipContent = tipContent;
  }

  /**
   * The narrower return type lets callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have nothing to be resolved
   * against.
   */
  @NonNull
  public static RegisterLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false the inflater returns the layout root, not parent, which is what
    // bind expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.register_lay, parent, false);
    // Attaching by hand needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of register_lay, or the final cast throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static RegisterLayBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each lookup searches the whole subtree of rootView, so how deeply a view is nested does
      // not matter. The generic result is cast on assignment, so a view of another class under the
      // id throws ClassCastException instead of breaking out.
      id = R.id.agree_user_agreement;
      TextView agreeUserAgreement = rootView.findViewById(id);
      if (agreeUserAgreement == null) {
        break missingId;
      }

      id = R.id.choose_user;
      RoundLinearLayout chooseUser = rootView.findViewById(id);
      if (chooseUser == null) {
        break missingId;
      }

      id = R.id.input_code;
      SysEditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd_2;
      ImageView ivPwd2 = rootView.findViewById(id);
      if (ivPwd2 == null) {
        break missingId;
      }

      id = R.id.iv_switch_1;
      ImageView ivSwitch1 = rootView.findViewById(id);
      if (ivSwitch1 == null) {
        break missingId;
      }

      id = R.id.iv_switch_2;
      ImageView ivSwitch2 = rootView.findViewById(id);
      if (ivSwitch2 == null) {
        break missingId;
      }

      id = R.id.line_view;
      LinearLayout lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.regist_send_code;
      RoundTextView registSendCode = rootView.findViewById(id);
      if (registSendCode == null) {
        break missingId;
      }

      id = R.id.register;
      RoundTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_head;
      CircleImageView registerHead = rootView.findViewById(id);
      if (registerHead == null) {
        break missingId;
      }

      id = R.id.register_input_confirm_pwd;
      SysEditText registerInputConfirmPwd = rootView.findViewById(id);
      if (registerInputConfirmPwd == null) {
        break missingId;
      }

      id = R.id.register_input_phone;
      SysEditText registerInputPhone = rootView.findViewById(id);
      if (registerInputPhone == null) {
        break missingId;
      }

      id = R.id.register_input_pwd;
      SysEditText registerInputPwd = rootView.findViewById(id);
      if (registerInputPwd == null) {
        break missingId;
      }

      // The three numbered user name views are separate ids, each checked on its own, so a missing
      // second one is reported even when the first is present.
      id = R.id.register_user_name_1;
      RoundTextView registerUserName1 = rootView.findViewById(id);
      if (registerUserName1 == null) {
        break missingId;
      }

      id = R.id.register_user_name_2;
      RoundTextView registerUserName2 = rootView.findViewById(id);
      if (registerUserName2 == null) {
        break missingId;
      }

      id = R.id.register_user_name_3;
      RoundTextView registerUserName3 = rootView.findViewById(id);
      if (registerUserName3 == null) {
        break missingId;
      }

      // The lookup order sets which id is reported when several are absent: if both iv_pwd and
      // tip_content are missing, the message names iv_pwd.
      id = R.id.tip_content;
      TextView tipContent = rootView.findViewById(id);
      if (tipContent == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups returned non-null views.
      return new RegisterLayBinding((RelativeLayout) rootView, agreeUserAgreement, chooseUser,
          inputCode, ivPwd, ivPwd2, ivSwitch1, ivSwitch2, lineView, registSendCode, register,
          registerHead, registerInputConfirmPwd, registerInputPhone, registerInputPwd,
          registerUserName1, registerUserName2, registerUserName3, tipContent);
    }
    // getResourceName gives the full package:type/entry form of the last id tried, which is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
