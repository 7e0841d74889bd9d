/*
 * Binds the drawingBoardview DrawingBoardView of the activity_autograph layout to a field. inflate
 * builds the layout and passes the root to bind, which returns the binding or throws naming
 * drawingBoardview when the layout lacks it.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.view.DrawingBoardView;
import www.hbj.cloud.platform.R;

public final class ActivityAutographBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawingBoardView drawingBoardview;

  private ActivityAutographBinding(@NonNull LinearLayout rootView,
      @NonNull DrawingBoardView drawingBoardview) {
    this.rootView = rootView;
    this.drawingBoardview = drawingBoardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutographBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only in the check below.
    View root = inflater.inflate(R.layout.activity_autograph, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutographBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.drawingBoardview;
      DrawingBoardView drawingBoardview = rootView.findViewById(id);
      if (drawingBoardview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before a binding
      // exists.
      return new ActivityAutographBinding((LinearLayout) rootView, drawingBoardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
