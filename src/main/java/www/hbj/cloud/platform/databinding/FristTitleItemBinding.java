/*
 * Binds the frist_title_item layout, a LinearLayout root holding a CheckBox and a TextView.
 * inflate builds the tree, and bind looks up cb_view and then item_car_type. If either is absent,
 * bind throws a NullPointerException that names the missing ID; otherwise it returns a binding
 * whose fields never change.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.platform.R;

public final class FristTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbView;

  @NonNull
  public final TextView itemCarType;

  private FristTitleItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbView,
      @NonNull TextView itemCarType) {
    this.rootView = rootView;
    this.cbView = cbView;
    this.itemCarType = itemCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FristTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FristTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item's own root. The parent only supplies
    // LayoutParams, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.frist_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FristTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the exception with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.cb_view;
      CheckBox cbView = rootView.findViewById(id);
      if (cbView == null) {
        break missingId;
      }

      id = R.id.item_car_type;
      TextView itemCarType = rootView.findViewById(id);
      if (itemCarType == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root element is not a LinearLayout.
      return new FristTitleItemBinding((LinearLayout) rootView, cbView, itemCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
