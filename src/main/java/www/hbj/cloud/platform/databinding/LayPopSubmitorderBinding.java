/*
 * Holds typed references to the views of the lay_pop_submitorder layout: a LinearLayout root and
 * nine children found by ID. Both inflate overloads build the view tree and then pass its root to
 * bind. bind is also the entry point for a tree inflated elsewhere. It either finds every listed
 * view and returns a new instance, or throws without creating one. The references are final and
 * set once, so an instance always points at the views of the single tree it was bound to.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class LayPopSubmitorderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreePayAgreement;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundTextView selectItem6;

  @NonNull
  public final RoundTextView selectItem7;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvDingjin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayPopSubmitorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreePayAgreement, @NonNull EditText edtContent,
      @NonNull ImageView imgClose, @NonNull RoundTextView selectItem6,
      @NonNull RoundTextView selectItem7, @NonNull RoundTextView tvConfirm,
      @NonNull RoundTextView tvDingjin, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreePayAgreement = agreePayAgreement;
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.selectItem6 = selectItem6;
    this.selectItem7 = selectItem7;
    this.tvConfirm = tvConfirm;
    this.tvDingjin = tvDingjin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPopSubmitorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPopSubmitorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without attaching it. Attachment, when asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.lay_pop_submitorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPopSubmitorderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before findViewById and breaks out on the first null. So only the first
    // absent view in this order is reported, and the rest are never looked up.
    missingId: {
      id = R.id.agree_pay_agreement;
      TextView agreePayAgreement = rootView.findViewById(id);
      if (agreePayAgreement == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.select_item_6;
      RoundTextView selectItem6 = rootView.findViewById(id);
      if (selectItem6 == null) {
        break missingId;
      }

      id = R.id.select_item_7;
      RoundTextView selectItem7 = rootView.findViewById(id);
      if (selectItem7 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dingjin;
      RoundTextView tvDingjin = rootView.findViewById(id);
      if (tvDingjin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new LayPopSubmitorderBinding((LinearLayout) rootView, agreePayAgreement, edtContent,
          imgClose, selectItem6, selectItem7, tvConfirm, tvDingjin, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
