/*
 * Binds srl_recy_lay, a LinearLayout root with an input, a RecyclerView and a SmartRefreshLayout.
 * It uses the same three ids as SrlRecyEditLayBinding but types ed_content as EditText, so any
 * EditText or subclass under that id passes. inflate builds the tree detached and calls bind. bind
 * checks the ids in order and throws on the first absent one. The result holds fixed references,
 * and getRoot returns the LinearLayout.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.hbj.cloud.platform.R;

public final class SrlRecyLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so callers get only EditText methods on this input.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private SrlRecyLayBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlRecyLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrlRecyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. The root is added to parent below only
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.srl_recy_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrlRecyLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is ed_content, recycler_view, smart_refresh_layout. When several are absent, the
    // exception names the earliest one. For example, with only smart_refresh_layout present, the
    // message names ed_content.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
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

      // The constructor runs only after all three lookups succeed, so no binding exists with a
      // null field. The cast still requires the root to be a LinearLayout.
      return new SrlRecyLayBinding((LinearLayout) rootView, edContent, recyclerView,
          smartRefreshLayout);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
