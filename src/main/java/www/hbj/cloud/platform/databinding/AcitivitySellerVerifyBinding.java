/*
 * Binds the views of the acitivity_seller_verify layout to typed final fields for the screen that
 * shows and submits this form. inflate builds the layout and hands its root to bind; bind can also
 * take an already inflated view. bind looks up ten ids in a fixed order, from confirm through
 * verify_status. It returns a fully populated binding or throws naming the first absent id, so no
 * field of a built instance is null.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class AcitivitySellerVerifyBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the ViewBinding contract needs; its type fixes the
   * cast bind performs.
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

  /**
   * Unlike the paotui verify binding, this layout has a fourth image and a fail reason title, and
   * no fail reason container or time text.
   */
  @NonNull
  public final ImageView itemImg4;

  @NonNull
  public final RoundTextView verifyFailReason;

  @NonNull
  public final TextView verifyFailReasonTitle;

  @NonNull
  public final RoundTextView verifyStatus;

  private AcitivitySellerVerifyBinding(@NonNull ScrollView rootView,
      @NonNull RoundTextView confirm, @NonNull EditText edtName, @NonNull EditText edtPhone,
      @NonNull ImageView itemImg1, @NonNull ImageView itemImg2, @NonNull ImageView itemImg3,
      @NonNull ImageView itemImg4, @NonNull RoundTextView verifyFailReason,
      @NonNull TextView verifyFailReasonTitle, @NonNull RoundTextView verifyStatus) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.verifyFailReason = verifyFailReason;
    this.verifyFailReasonTitle = verifyFailReasonTitle;
    this.verifyStatus = verifyStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivitySellerVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no container layout params
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivitySellerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.acitivity_seller_verify, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivitySellerVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If item_img_4 and verify_status are
      // both missing, the exception names only item_img_4.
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

      id = R.id.item_img_4;
      ImageView itemImg4 = rootView.findViewById(id);
      if (itemImg4 == null) {
        break missingId;
      }

      id = R.id.verify_fail_reason;
      RoundTextView verifyFailReason = rootView.findViewById(id);
      if (verifyFailReason == null) {
        break missingId;
      }

      id = R.id.verify_fail_reason_title;
      TextView verifyFailReasonTitle = rootView.findViewById(id);
      if (verifyFailReasonTitle == null) {
        break missingId;
      }

      id = R.id.verify_status;
      RoundTextView verifyStatus = rootView.findViewById(id);
      if (verifyStatus == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when the given root is another view type,
      // before any binding is returned.
      return new AcitivitySellerVerifyBinding((ScrollView) rootView, confirm, edtName, edtPhone,
          itemImg1, itemImg2, itemImg3, itemImg4, verifyFailReason, verifyFailReasonTitle,
          verifyStatus);
    }
    // Only reached by a break, so id always holds the failing lookup here; its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
