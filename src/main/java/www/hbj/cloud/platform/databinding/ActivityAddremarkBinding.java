/*
 * Binds the five named views of the activity_addremark layout to fields: two SysEditText inputs, a
 * type row with its text, and a submit TextView. inflate builds the layout and hands the root to
 * bind. bind checks each id in order and returns a fully populated binding, or throws with the
 * first missing id, so the screen can use every field without null checks.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.platform.R;

public final class ActivityAddremarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids edt_qqmaiil and edtcontent as they stand; renaming an id in
   * the layout renames the field and breaks callers.
   */
  @NonNull
  public final SysEditText edtQqmaiil;

  @NonNull
  public final SysEditText edtcontent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  private ActivityAddremarkBinding(@NonNull LinearLayout rootView,
      @NonNull SysEditText edtQqmaiil, @NonNull SysEditText edtcontent,
      @NonNull LinearLayout llType, @NonNull TextView tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edtQqmaiil = edtQqmaiil;
    this.edtcontent = edtcontent;
    this.llType = llType;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddremarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddremarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_addremark, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddremarkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run from edt_qqmaiil to tv_type. If ll_type and tv_submit are both absent, id is
      // left at R.id.ll_type and only that name is reported.
      id = R.id.edt_qqmaiil;
      SysEditText edtQqmaiil = rootView.findViewById(id);
      if (edtQqmaiil == null) {
        break missingId;
      }

      id = R.id.edtcontent;
      SysEditText edtcontent = rootView.findViewById(id);
      if (edtcontent == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here with
      // ClassCastException.
      return new ActivityAddremarkBinding((LinearLayout) rootView, edtQqmaiil, edtcontent, llType,
          tvSubmit, tvType);
    }
    // Only reachable through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
