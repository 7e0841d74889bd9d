/*
 * Gives typed access to the activity_search_carlist layout. It holds a back image, a SysEditText,
 * two LinearLayouts, two FlowLayouts, a RecyclerView with a SmartRefreshLayout, a plain top View,
 * a cancel TextView and a clear image. inflate builds the layout and passes its root to bind. bind
 * checks all eleven ids in order and constructs the binding only when each is present; otherwise
 * it throws a NullPointerException naming the first missing one. The root must be a LinearLayout
 * because bind casts it.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;

public final class ActivitySearchCarlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SysEditText edContent;

  @NonNull
  public final LinearLayout llEmptytag;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Typed FlowLayout and found by id lltag; lltagHistory below uses id lltag_history.
   */
  @NonNull
  public final FlowLayout lltag;

  @NonNull
  public final FlowLayout lltagHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Plain View, so any widget with id top_view passes bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed ImageView and looked up by id tv_clear, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvClear;

  /**
   * Arguments are positional, and several types repeat (two ImageViews, two LinearLayouts, two
   * FlowLayouts), so a swap in bind's call would still compile.
   */
  private ActivitySearchCarlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SysEditText edContent, @NonNull LinearLayout llEmptytag,
      @NonNull LinearLayout llHistory, @NonNull FlowLayout lltag, @NonNull FlowLayout lltagHistory,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View topView, @NonNull TextView tvCancel, @NonNull ImageView tvClear) {
    this.rootView = rootView;
    this.back = back;
    this.edContent = edContent;
    this.llEmptytag = llEmptytag;
    this.llHistory = llHistory;
    this.lltag = lltag;
    this.lltagHistory = lltagHistory;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root instead of parent, so bind gets the view
    // it casts. The add below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_carlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCarlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If ed_content and tv_cancel are both missing, ed_content comes first in this order and is
    // the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_content;
      SysEditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ll_emptytag;
      LinearLayout llEmptytag = rootView.findViewById(id);
      if (llEmptytag == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.lltag;
      FlowLayout lltag = rootView.findViewById(id);
      if (lltag == null) {
        break missingId;
      }

      id = R.id.lltag_history;
      FlowLayout lltagHistory = rootView.findViewById(id);
      if (lltagHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new ActivitySearchCarlistBinding((LinearLayout) rootView, back, edContent, llEmptytag,
          llHistory, lltag, lltagHistory, recyclerView, smartRefreshLayout, topView, tvCancel,
          tvClear);
    }
    // id holds the lookup that failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
