/*
 * Binds the rhselecttag_item layout, a LinearLayout root with a single RoundTextView, to typed
 * fields. The inflate overloads create the view and call bind, which throws a NullPointerException
 * naming tv_label_1 if that id is not in the tree.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class RhselecttagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvLabel1;

  private RhselecttagItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvLabel1) {
    this.rootView = rootView;
    this.tvLabel1 = tvLabel1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RhselecttagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhselecttagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false the inflater returns the item root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rhselecttag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view under tv_label_1 must be a RoundTextView, because the generic lookup casts it on
   * assignment.
   */
  @NonNull
  public static RhselecttagItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_label_1;
      RoundTextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RhselecttagItemBinding((LinearLayout) rootView, tvLabel1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
