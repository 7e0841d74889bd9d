/*
 * Binds the view_pop_shopcategory layout: inflate builds the tree, optionally adds it to a parent,
 * then delegates to bind. bind finds the list and the outer view by id and keeps them with the
 * root. Lookups run in a fixed order, and the first id not found is the one named in the thrown
 * NullPointerException. The root is cast to LinearLayout, so the layout's root must be one.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.platform.R;

public final class ViewPopShopcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final View viewOut;

  private ViewPopShopcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull View viewOut) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.viewOut = viewOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopShopcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopShopcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added to parent only by addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_pop_shopcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopShopcategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // Reached only when recycleview was found; if both views are absent, the error names
      // recycleview, because it is checked first.
      id = R.id.view_out;
      View viewOut = rootView.findViewById(id);
      if (viewOut == null) {
        break missingId;
      }

      return new ViewPopShopcategoryBinding((LinearLayout) rootView, recycleview, viewOut);
    }
    // id still holds the last id tried, which is the missing one, so the message names exactly
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
