/*
 * Binds forget_pwd_next_lay: a RelativeLayout root holding a nested bar binding, two plain
 * EditText inputs, a RoundTextView named commit and two further views. The inflate overloads feed
 * bind, which resolves each child by id. bind builds the holder only when all six lookups succeed
 * and otherwise throws naming the first missing id.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class ForgetPwdNextLayBinding implements ViewBinding {
  /**
   * Exposed through getRoot, declared as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseBarImgBlackTitleLayBinding barView;

  @NonNull
  public final RoundTextView commit;

  @NonNull
  public final EditText forgetInputConfirmPwd;

  @NonNull
  public final EditText forgetInputPwd;

  @NonNull
  public final LinearLayout lineView2;

  @NonNull
  public final View lineView3;

  private ForgetPwdNextLayBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseBarImgBlackTitleLayBinding barView, @NonNull RoundTextView commit,
      @NonNull EditText forgetInputConfirmPwd, @NonNull EditText forgetInputPwd,
      @NonNull LinearLayout lineView2, @NonNull View lineView3) {
    this.rootView = rootView;
    this.barView = barView;
    this.commit = commit;
    this.forgetInputConfirmPwd = forgetInputConfirmPwd;
    this.forgetInputPwd = forgetInputPwd;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdNextLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdNextLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is a separate addView, so the
    // returned binding always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.forget_pwd_next_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdNextLayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bar_view;
      View barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }
      // bar_view is wrapped by its own binding at once, so that nested bind runs before commit and
      // the inputs are looked up; anything it throws bypasses the missingId message.
      BaseBarImgBlackTitleLayBinding binding_barView = BaseBarImgBlackTitleLayBinding.bind(barView);

      id = R.id.commit;
      RoundTextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // If forget_input_confirm_pwd is missing, id is R.id.forget_input_confirm_pwd at the break
      // and the later pwd and line lookups never run.
      id = R.id.forget_input_confirm_pwd;
      EditText forgetInputConfirmPwd = rootView.findViewById(id);
      if (forgetInputConfirmPwd == null) {
        break missingId;
      }

      id = R.id.forget_input_pwd;
      EditText forgetInputPwd = rootView.findViewById(id);
      if (forgetInputPwd == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      LinearLayout lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view_3;
      View lineView3 = rootView.findViewById(id);
      if (lineView3 == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout; otherwise ClassCastException follows after
      // all lookups succeed.
      return new ForgetPwdNextLayBinding((RelativeLayout) rootView, binding_barView, commit,
          forgetInputConfirmPwd, forgetInputPwd, lineView2, lineView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
