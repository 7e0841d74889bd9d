/*
 * Binds the forget_pwd_lay layout: a LinearLayout root whose 15 fields include four SysEditText
 * inputs, two RoundTextView views and six ImageViews. The inflate overloads pass the inflated root
 * to bind, which resolves each child by id in constructor-parameter order. The bar_view child is
 * handled differently from the rest. It is found as a plain View and then wrapped by
 * BaseBarImgBlackTitleLayBinding.bind, so callers get a nested holder for it instead of a view
 * field. Any id that a lookup here fails to find ends in an exception naming it.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class ForgetPwdLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object built from the bar_view child, not that child view itself.
   */
  @NonNull
  public final BaseBarImgBlackTitleLayBinding barView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final SysEditText forgetInputCode;

  @NonNull
  public final SysEditText forgetInputConfirmPwd;

  @NonNull
  public final SysEditText forgetInputPhone;

  @NonNull
  public final SysEditText forgetInputPwd;

  @NonNull
  public final RoundTextView forgetSendCode;

  @NonNull
  public final ImageView ivConfirmPwdEye;

  @NonNull
  public final ImageView ivPhoneCode;

  @NonNull
  public final ImageView ivPhoneConfirmPwd;

  @NonNull
  public final ImageView ivPhoneNum;

  @NonNull
  public final ImageView ivPhonePwd;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final View lineView3;

  @NonNull
  public final RelativeLayout relView;

  /**
   * Private; bind is the only caller and passes the nested bar binding in place of the raw bar
   * view.
   */
  private ForgetPwdLayBinding(@NonNull LinearLayout rootView,
      @NonNull BaseBarImgBlackTitleLayBinding barView, @NonNull RoundTextView confirm,
      @NonNull SysEditText forgetInputCode, @NonNull SysEditText forgetInputConfirmPwd,
      @NonNull SysEditText forgetInputPhone, @NonNull SysEditText forgetInputPwd,
      @NonNull RoundTextView forgetSendCode, @NonNull ImageView ivConfirmPwdEye,
      @NonNull ImageView ivPhoneCode, @NonNull ImageView ivPhoneConfirmPwd,
      @NonNull ImageView ivPhoneNum, @NonNull ImageView ivPhonePwd, @NonNull ImageView ivPwdEye,
      @NonNull View lineView3, @NonNull RelativeLayout relView) {
    this.rootView = rootView;
    this.barView = barView;
    this.confirm = confirm;
    this.forgetInputCode = forgetInputCode;
    this.forgetInputConfirmPwd = forgetInputConfirmPwd;
    this.forgetInputPhone = forgetInputPhone;
    this.forgetInputPwd = forgetInputPwd;
    this.forgetSendCode = forgetSendCode;
    this.ivConfirmPwdEye = ivConfirmPwdEye;
    this.ivPhoneCode = ivPhoneCode;
    this.ivPhoneConfirmPwd = ivPhoneConfirmPwd;
    this.ivPhoneNum = ivPhoneNum;
    this.ivPhonePwd = ivPhonePwd;
    this.ivPwdEye = ivPwdEye;
    this.lineView3 = lineView3;
    this.relView = relView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only shapes the root's layout params, and
    // addView below attaches the root when requested, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.forget_pwd_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdLayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bar_view;
      View barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }
      // The nested bind runs as soon as bar_view is found, before the remaining lookups. Anything
      // it throws leaves this method directly, not through the missingId path below.
      BaseBarImgBlackTitleLayBinding binding_barView = BaseBarImgBlackTitleLayBinding.bind(barView);

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The four SysEditText inputs are looked up in the order code, confirm_pwd, phone, pwd,
      // which is also their constructor-argument order, so the first missing one in that sequence
      // is the one reported.
      id = R.id.forget_input_code;
      SysEditText forgetInputCode = rootView.findViewById(id);
      if (forgetInputCode == null) {
        break missingId;
      }

      id = R.id.forget_input_confirm_pwd;
      SysEditText forgetInputConfirmPwd = rootView.findViewById(id);
      if (forgetInputConfirmPwd == null) {
        break missingId;
      }

      id = R.id.forget_input_phone;
      SysEditText forgetInputPhone = rootView.findViewById(id);
      if (forgetInputPhone == null) {
        break missingId;
      }

      id = R.id.forget_input_pwd;
      SysEditText forgetInputPwd = rootView.findViewById(id);
      if (forgetInputPwd == null) {
        break missingId;
      }

      id = R.id.forget_send_code;
      RoundTextView forgetSendCode = rootView.findViewById(id);
      if (forgetSendCode == null) {
        break missingId;
      }

      // The six ImageViews follow the same rule. If iv_phone_num and iv_pwd_eye are both missing,
      // id holds R.id.iv_phone_num at the break, so only that name reaches the message.
      id = R.id.iv_confirm_pwd_eye;
      ImageView ivConfirmPwdEye = rootView.findViewById(id);
      if (ivConfirmPwdEye == null) {
        break missingId;
      }

      id = R.id.iv_phone_code;
      ImageView ivPhoneCode = rootView.findViewById(id);
      if (ivPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_phone_confirm_pwd;
      ImageView ivPhoneConfirmPwd = rootView.findViewById(id);
      if (ivPhoneConfirmPwd == null) {
        break missingId;
      }

      id = R.id.iv_phone_num;
      ImageView ivPhoneNum = rootView.findViewById(id);
      if (ivPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_phone_pwd;
      ImageView ivPhonePwd = rootView.findViewById(id);
      if (ivPhonePwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye;
      ImageView ivPwdEye = rootView.findViewById(id);
      if (ivPwdEye == null) {
        break missingId;
      }

      id = R.id.line_view_3;
      View lineView3 = rootView.findViewById(id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching getRoot; binding_barView
      // is passed where the constructor expects the bar field.
      return new ForgetPwdLayBinding((LinearLayout) rootView, binding_barView, confirm,
          forgetInputCode, forgetInputConfirmPwd, forgetInputPhone, forgetInputPwd, forgetSendCode,
          ivConfirmPwdEye, ivPhoneCode, ivPhoneConfirmPwd, ivPhoneNum, ivPhonePwd, ivPwdEye,
          lineView3, relView);
    }
    // getResourceName expands the id to the package:type/entry form, giving a name ending in
    // id/iv_phone_num for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
