/*
 * Binds the select_title_item_lay layout, whose LinearLayout root must contain one TextView with
 * id item_view. inflate creates the tree detached and hands it to bind, so inflating and binding
 * an existing view apply the same check and give the same error.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class SelectTitleItemLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemView;

  private SelectTitleItemLayBinding(@NonNull LinearLayout rootView, @NonNull TextView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTitleItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTitleItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The root is attached by addView when asked, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.select_title_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTitleItemLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is a single lookup, so any failure message names item_view.
    missingId: {
      id = R.id.item_view;
      TextView itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // getRoot later returns this LinearLayout with its own type, so callers need no cast, but a
      // root of any other type fails here.
      return new SelectTitleItemLayBinding((LinearLayout) rootView, itemView);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
