/*
 * Binds user_discuss_no_search_recy_lay, a LinearLayout root holding an included bar, a
 * RecyclerView and a SmartRefreshLayout. bind finds bar_view and wraps it with
 * BaseBarImgBlackTitleLayBinding.bind, then looks up the list and the refresh layout in order.
 * Every reference is final once built. The first absent id ends the lookups and is reported by
 * resource name in a NullPointerException. inflate creates the tree detached and always finishes
 * through bind.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.hbj.cloud.platform.R;

public final class UserDiscussNoSearchRecyLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the bar's nested binding rather than its View, so the bar's widgets are reached through
   * that object.
   */
  @NonNull
  public final BaseBarImgBlackTitleLayBinding barView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private UserDiscussNoSearchRecyLayBinding(@NonNull LinearLayout rootView,
      @NonNull BaseBarImgBlackTitleLayBinding barView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.barView = barView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDiscussNoSearchRecyLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDiscussNoSearchRecyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching. The root joins parent only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_discuss_no_search_recy_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDiscussNoSearchRecyLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is bar_view, recycler_view, smart_refresh_layout. For example, if the bar is
    // present but recycler_view is absent, the error names recycler_view and the refresh layout is
    // not searched.
    missingId: {
      id = R.id.bar_view;
      View barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }
      // This call runs before the list lookups, so anything it throws surfaces before
      // recycler_view is searched.
      BaseBarImgBlackTitleLayBinding binding_barView = BaseBarImgBlackTitleLayBinding.bind(barView);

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

      // The private constructor runs only after every lookup succeeds, and the root must be a
      // LinearLayout for the cast to pass.
      return new UserDiscussNoSearchRecyLayBinding((LinearLayout) rootView, binding_barView,
          recyclerView, smartRefreshLayout);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
