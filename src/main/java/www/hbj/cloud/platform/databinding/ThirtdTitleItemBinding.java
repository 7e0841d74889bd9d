/*
 * Binds thirtd_title_item, a LinearLayout root with a check box, a car-style TextView and a plain
 * View view_line. inflate creates the tree detached and passes it to bind. bind resolves the three
 * ids in order and builds the instance only when all are present. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class ThirtdTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbView;

  @NonNull
  public final TextView itemCarStyle;

  /**
   * Held as a plain View, so any widget with id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ThirtdTitleItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbView,
      @NonNull TextView itemCarStyle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbView = cbView;
    this.itemCarStyle = itemCarStyle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirtdTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirtdTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView attaches it only when attachToParent is true.
    // In that case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.thirtd_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirtdTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run cb_view, item_car_style, view_line. For example, if cb_view is present and
    // item_car_style is absent, the error names item_car_style and view_line is never looked up.
    missingId: {
      id = R.id.cb_view;
      CheckBox cbView = rootView.findViewById(id);
      if (cbView == null) {
        break missingId;
      }

      id = R.id.item_car_style;
      TextView itemCarStyle = rootView.findViewById(id);
      if (itemCarStyle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of the wrong type fails here even with
      // all children present.
      return new ThirtdTitleItemBinding((LinearLayout) rootView, cbView, itemCarStyle, viewLine);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
