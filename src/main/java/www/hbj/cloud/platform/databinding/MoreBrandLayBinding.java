/*
 * Holds typed references to the more_brand_lay layout: a LinearLayout root with a CharIndexView, a
 * RecyclerView and a RoundTextView. inflate builds the tree and hands its root to bind. bind finds
 * the three views by ID in order and returns a new instance, or throws naming the first ID it
 * could not find.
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

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.ui.cartype.view.CharIndexView;

public final class MoreBrandLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharIndexView ivMain;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RoundTextView tvIndex;

  /**
   * Private; bind supplies all four arguments after checking the three children for null.
   */
  private MoreBrandLayBinding(@NonNull LinearLayout rootView, @NonNull CharIndexView ivMain,
      @NonNull RecyclerView rvMain, @NonNull RoundTextView tvIndex) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.rvMain = rvMain;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBrandLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBrandLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it. addView attaches
    // only when requested, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.more_brand_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBrandLayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_main;
      CharIndexView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_index;
      RoundTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // All three views were found. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new MoreBrandLayBinding((LinearLayout) rootView, ivMain, rvMain, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
