/*
 * Gives typed access to six views of the activity_carrecipe layout: two TextViews, two EditTexts,
 * an ImageView and a RoundTextView. inflate builds the tree and delegates to bind. bind looks each
 * view up by id, throws with the resource name of the first one not found, and otherwise builds
 * the binding, so every public field is non-null. getRoot returns the top LinearLayout.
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

public final class ActivityCarrecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtKaipiao;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView cbNofapiao;

  @NonNull
  public final TextView cbNormal;

  @NonNull
  public final RoundTextView confirm;

  /**
   * The parameters follow the alphabetical order of the layout ids, which is also the order bind
   * passes its locals. Both EditText parameters and both TextView parameters could be swapped
   * without a compile error.
   */
  private ActivityCarrecipeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbNofapiao, @NonNull TextView cbNormal,
      @NonNull RoundTextView confirm, @NonNull EditText edtKaipiao, @NonNull EditText edtReason,
      @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.cbNofapiao = cbNofapiao;
    this.cbNormal = cbNormal;
    this.confirm = confirm;
    this.edtKaipiao = edtKaipiao;
    this.edtReason = edtReason;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching is done by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_carrecipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. For example, a layout without edt_reason passes the
    // first four lookups and then reports edt_reason, and img_photo is never checked.
    missingId: {
      id = R.id.cb_nofapiao;
      TextView cbNofapiao = rootView.findViewById(R.id.cb_nofapiao);
      if (cbNofapiao == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      TextView cbNormal = rootView.findViewById(R.id.cb_normal);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edt_kaipiao;
      EditText edtKaipiao = rootView.findViewById(R.id.edt_kaipiao);
      if (edtKaipiao == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      EditText edtReason = rootView.findViewById(R.id.edt_reason);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(R.id.img_photo);
      if (imgPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups succeeded.
      return new ActivityCarrecipeBinding((LinearLayout) rootView, cbNofapiao, cbNormal,
          confirm, edtKaipiao, edtReason, imgPhoto);
    }
    // Converts the last recorded id into its full resource name, so the exception message names
    // the absent entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
