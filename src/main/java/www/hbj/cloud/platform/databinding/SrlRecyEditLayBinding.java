/*
 * Binds srl_recy_edit_lay, a LinearLayout root with six children: a back image, a SysEditText
 * input, a RecyclerView, a SmartRefreshLayout, a plain View top_view and a cancel TextView. bind
 * looks them up in a fixed sequence and stops at the first one that is absent. inflate feeds a
 * freshly built tree into the same path. The fields are final and set only by the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.platform.R;

public final class SrlRecyEditLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SysEditText edContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as View, so bind accepts any widget with id top_view, and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCancel;

  private SrlRecyEditLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SysEditText edContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View topView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.back = back;
    this.edContent = edContent;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlRecyEditLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrlRecyEditLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. That case needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.srl_recy_edit_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrlRecyEditLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups share one id variable. For example, if back and ed_content exist but
    // recycler_view does not, the message names recycler_view and the last three ids are never
    // searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_content;
      // The assignment casts the found view to SysEditText, so a view of another type carrying
      // ed_content throws ClassCastException here instead of reaching the missing-view error.
      SysEditText edContent = rootView.findViewById(id);
      if (edContent == null) {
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

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // fails at this point with ClassCastException.
      return new SrlRecyEditLayBinding((LinearLayout) rootView, back, edContent, recyclerView,
          smartRefreshLayout, topView, tvCancel);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
