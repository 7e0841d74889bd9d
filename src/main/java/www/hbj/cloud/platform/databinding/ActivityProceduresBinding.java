/*
 * Gives typed access to the views of the activity_procedures layout. inflate builds the tree and
 * passes its root to bind. bind looks up six required children by id and calls the private
 * constructor only after every lookup succeeds, so a returned binding never holds a null view.
 * Code that already has the inflated root can call bind directly, but that root must be a
 * LinearLayout because bind casts it.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class ActivityProceduresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNofapiao;

  @NonNull
  public final CheckBox cbNormal;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private ActivityProceduresBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNofapiao,
      @NonNull CheckBox cbNormal, @NonNull RoundTextView confirm, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgSign, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cbNofapiao = cbNofapiao;
    this.cbNormal = cbNormal;
    this.confirm = confirm;
    this.imgPhoto = imgPhoto;
    this.imgSign = imgSign;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProceduresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the inflater returns the layout's own root rather than parent, which is
    // the view bind must receive; parent only supplies layout params. Attaching is done on the
    // next lines on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_procedures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProceduresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so if cb_normal and img_sign are both absent, id still holds
    // cb_normal when the block exits, and that name is reported.
    missingId: {
      id = R.id.cb_nofapiao;
      CheckBox cbNofapiao = rootView.findViewById(id);
      if (cbNofapiao == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      CheckBox cbNormal = rootView.findViewById(id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityProceduresBinding((LinearLayout) rootView, cbNofapiao, cbNormal, confirm,
          imgPhoto, imgSign, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
