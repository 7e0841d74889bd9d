/*
 * Binds up_data_pwd_lay, a LinearLayout root that holds an included bar, a commit RoundTextView,
 * three SysEditText inputs for the old, new and confirmed password, and three ImageViews whose
 * names pair with them. bind resolves each id in a fixed order. The bar is not stored as a View:
 * it is passed to BaseBarImgBlackTitleLayBinding.bind, so this binding nests another. inflate
 * builds the tree detached and reuses bind, and any absent child aborts with an exception naming
 * its id.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class UpDataPwdLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included bar, not the bar's View. Its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final BaseBarImgBlackTitleLayBinding barView;

  @NonNull
  public final RoundTextView commit;

  @NonNull
  public final SysEditText updateInputConfirmNewPwd;

  @NonNull
  public final SysEditText updateInputNewPwd;

  @NonNull
  public final SysEditText updateInputOldPwd;

  @NonNull
  public final ImageView updateIvConfirmNewPwd;

  @NonNull
  public final ImageView updateIvNewPwd;

  @NonNull
  public final ImageView updateIvOldPwd;

  private UpDataPwdLayBinding(@NonNull LinearLayout rootView,
      @NonNull BaseBarImgBlackTitleLayBinding barView, @NonNull RoundTextView commit,
      @NonNull SysEditText updateInputConfirmNewPwd, @NonNull SysEditText updateInputNewPwd,
      @NonNull SysEditText updateInputOldPwd, @NonNull ImageView updateIvConfirmNewPwd,
      @NonNull ImageView updateIvNewPwd, @NonNull ImageView updateIvOldPwd) {
    this.rootView = rootView;
    this.barView = barView;
    this.commit = commit;
    this.updateInputConfirmNewPwd = updateInputConfirmNewPwd;
    this.updateInputNewPwd = updateInputNewPwd;
    this.updateInputOldPwd = updateInputOldPwd;
    this.updateIvConfirmNewPwd = updateIvConfirmNewPwd;
    this.updateIvNewPwd = updateIvNewPwd;
    this.updateIvOldPwd = updateIvOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpDataPwdLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpDataPwdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching happens through addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.up_data_pwd_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpDataPwdLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // bar_view is resolved first, so when the bar is absent the error names bar_view whatever else
    // is absent.
    missingId: {
      id = R.id.bar_view;
      View barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws is raised before
      // commit and the password fields are searched.
      BaseBarImgBlackTitleLayBinding binding_barView = BaseBarImgBlackTitleLayBinding.bind(barView);

      id = R.id.commit;
      RoundTextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.update_input_confirm_new_pwd;
      SysEditText updateInputConfirmNewPwd = rootView.findViewById(id);
      if (updateInputConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.update_input_new_pwd;
      SysEditText updateInputNewPwd = rootView.findViewById(id);
      if (updateInputNewPwd == null) {
        break missingId;
      }

      // The inputs are checked in the order confirm, new, old. If all three are absent, the
      // message names update_input_confirm_new_pwd.
      id = R.id.update_input_old_pwd;
      SysEditText updateInputOldPwd = rootView.findViewById(id);
      if (updateInputOldPwd == null) {
        break missingId;
      }

      // The three image lookups follow the inputs in the same confirm, new, old order and use the
      // same failure path.
      id = R.id.update_iv_confirm_new_pwd;
      ImageView updateIvConfirmNewPwd = rootView.findViewById(id);
      if (updateIvConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.update_iv_new_pwd;
      ImageView updateIvNewPwd = rootView.findViewById(id);
      if (updateIvNewPwd == null) {
        break missingId;
      }

      id = R.id.update_iv_old_pwd;
      ImageView updateIvOldPwd = rootView.findViewById(id);
      if (updateIvOldPwd == null) {
        break missingId;
      }

      // This is reached only when all eight lookups and the nested bind succeed. The root must
      // also be a LinearLayout, or the cast throws ClassCastException.
      return new UpDataPwdLayBinding((LinearLayout) rootView, binding_barView, commit,
          updateInputConfirmNewPwd, updateInputNewPwd, updateInputOldPwd, updateIvConfirmNewPwd,
          updateIvNewPwd, updateIvOldPwd);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
