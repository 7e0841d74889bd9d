/*
 * Wraps the inflated activity_search_orderlist layout and holds direct references to six of its
 * child views, so callers avoid repeated id lookups. Both inflate overloads end in bind, which
 * looks each view up under the root and builds the object only when all six are present; otherwise
 * it throws, naming the first missing id. The root must be a LinearLayout, and every field is
 * final, so a binding stays tied to the one view tree it was built from.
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
import www.hbj.cloud.platform.R;

public final class ActivitySearchOrderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once from bind's lookups, so it is non-null for the life of the
   * binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final SysEditText edContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchOrderlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivitySearchOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so those
    // declared on the layout's root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only for layout parameters
    // and the single add happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderlistBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order and search the root and its descendants; the first null jumps
    // past the constructor call, so later views are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_content;
      SysEditText edContent = rootView.findViewById(R.id.ed_content);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchOrderlistBinding((LinearLayout) rootView, back, edContent,
          recyclerView, smartRefreshLayout, topView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
