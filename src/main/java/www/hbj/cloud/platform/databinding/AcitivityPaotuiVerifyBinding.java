/*
 * Binds the views of the acitivity_paotui_verify layout to typed final fields, so a screen can
 * reach them without its own lookups. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or by calling bind on an already inflated view. bind looks up
 * ten ids in a fixed order. It either returns a binding with every field set or throws naming the
 * first id it could not find, so the non-null annotations hold for every instance built here.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class AcitivityPaotuiVerifyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView itemImg1;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final ImageView itemImg3;

  @NonNull
  public final LinearLayout lineFailReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundTextView verifyFailReason;

  @NonNull
  public final RoundTextView verifyStatus;

  private AcitivityPaotuiVerifyBinding(@NonNull ScrollView rootView, @NonNull RoundTextView confirm,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull ImageView itemImg1,
      @NonNull ImageView itemImg2, @NonNull ImageView itemImg3,
      @NonNull LinearLayout lineFailReason, @NonNull TextView tvTime,
      @NonNull RoundTextView verifyFailReason, @NonNull RoundTextView verifyStatus) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.lineFailReason = lineFailReason;
    this.tvTime = tvTime;
    this.verifyFailReason = verifyFailReason;
    this.verifyStatus = verifyStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityPaotuiVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: with no parent, the inflated root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPaotuiVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. A non-null parent still
    // supplies layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.acitivity_paotui_verify, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a caller
    // that asks to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPaotuiVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The lookup order decides which id the exception reports. If both edt_phone and tv_time are
      // missing, id stops at R.id.edt_phone and only that name appears.
      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.item_img_1;
      ImageView itemImg1 = rootView.findViewById(id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img_2;
      ImageView itemImg2 = rootView.findViewById(id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_img_3;
      ImageView itemImg3 = rootView.findViewById(id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.line_fail_reason;
      LinearLayout lineFailReason = rootView.findViewById(id);
      if (lineFailReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.verify_fail_reason;
      RoundTextView verifyFailReason = rootView.findViewById(id);
      if (verifyFailReason == null) {
        break missingId;
      }

      id = R.id.verify_status;
      RoundTextView verifyStatus = rootView.findViewById(id);
      if (verifyStatus == null) {
        break missingId;
      }

      // Casts the root to ScrollView. A layout whose top-level view is another type fails here
      // with ClassCastException, not with the missing-view message.
      return new AcitivityPaotuiVerifyBinding((ScrollView) rootView, confirm, edtName, edtPhone,
          itemImg1, itemImg2, itemImg3, lineFailReason, tvTime, verifyFailReason, verifyStatus);
    }
    // Reached only through a break, when id holds the first lookup that returned null;
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
