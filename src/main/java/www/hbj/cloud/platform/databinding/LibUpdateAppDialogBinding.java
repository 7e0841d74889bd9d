/*
 * Holds typed references to the lib_update_app_dialog layout: a LinearLayout root and seven
 * children, among them a NumberProgressBar and an EditText. inflate builds the tree and forwards
 * its root to bind, which also serves callers that inflated the layout themselves. bind returns a
 * filled instance only when every ID resolves; otherwise it throws, naming the first ID that did
 * not.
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

import www.hbj.cloud.baselibrary.ngr_library.component.dialog.NumberProgressBar;
import www.hbj.cloud.platform.R;

public final class LibUpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText tvUpdateInfo;

  /**
   * Only bind calls this, after its null checks, so every field is non-null as annotated.
   */
  private LibUpdateAppDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout llTop, @NonNull NumberProgressBar numberProgressBar,
      @NonNull TextView tvIgnore, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull EditText tvUpdateInfo) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llTop = llTop;
    this.numberProgressBar = numberProgressBar;
    this.tvIgnore = tvIgnore;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are built from it. Attachment is left to the
    // addView call below, because inflating with attachment would return the parent, and bind must
    // see the root itself.
    View root = inflater.inflate(R.layout.lib_update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUpdateAppDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findViewById returns whatever view carries the ID, and the assignment casts it to the
    // declared type. So a view of another class under, say, tv_update_info throws
    // ClassCastException here instead of being reported as missing.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      EditText tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      return new LibUpdateAppDialogBinding((LinearLayout) rootView, ivTop, llTop, numberProgressBar,
          tvIgnore, tvOk, tvTitle, tvUpdateInfo);
    }
    // id still holds the constant set just before the failing lookup. getResourceName gives its
    // full package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
