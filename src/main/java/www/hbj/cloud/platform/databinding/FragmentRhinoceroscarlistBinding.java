/*
 * Binds the fragment_rhinoceroscarlist layout. The inflate overloads build the tree and pass it to
 * bind, which finds four LinearLayouts, four TextViews, four plain Views, a RecyclerView and a
 * SmartRefreshLayout by ID before constructing the binding. The first missing ID ends bind with a
 * NullPointerException that names it. The root LinearLayout is exposed twice, through getRoot and
 * as topView, and no field changes after construction.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.hbj.cloud.platform.R;

public final class FragmentRhinoceroscarlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * topView is not looked up by ID. bind assigns it the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  /**
   * Declared as plain View, so only View methods are available on these four without a cast.
   */
  @NonNull
  public final View viewType1;

  @NonNull
  public final View viewType2;

  @NonNull
  public final View viewType3;

  @NonNull
  public final View viewType4;

  /**
   * Private, and bind is its only caller. bind passes the root both as rootView and as topView.
   */
  private FragmentRhinoceroscarlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llType1, @NonNull LinearLayout llType2, @NonNull LinearLayout llType3,
      @NonNull LinearLayout llType4, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout topView,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4, @NonNull View viewType1, @NonNull View viewType2,
      @NonNull View viewType3, @NonNull View viewType4) {
    this.rootView = rootView;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.viewType1 = viewType1;
    this.viewType2 = viewType2;
    this.viewType3 = viewType3;
    this.viewType4 = viewType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRhinoceroscarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRhinoceroscarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. The parent only
    // supplies LayoutParams, and addView below attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rhinoceroscarlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRhinoceroscarlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_type1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_type3;
      LinearLayout llType3 = rootView.findViewById(id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.ll_type4;
      LinearLayout llType4 = rootView.findViewById(id);
      if (llType4 == null) {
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

      // There is no lookup here: the top view is the root, so this step cannot report a missing
      // ID. The cast throws ClassCastException if the root is not a LinearLayout, and that happens
      // before any later missing ID is noticed.
      LinearLayout topView = (LinearLayout) rootView;

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      TextView tvType4 = rootView.findViewById(id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.view_type1;
      View viewType1 = rootView.findViewById(id);
      if (viewType1 == null) {
        break missingId;
      }

      id = R.id.view_type2;
      View viewType2 = rootView.findViewById(id);
      if (viewType2 == null) {
        break missingId;
      }

      id = R.id.view_type3;
      View viewType3 = rootView.findViewById(id);
      if (viewType3 == null) {
        break missingId;
      }

      id = R.id.view_type4;
      View viewType4 = rootView.findViewById(id);
      if (viewType4 == null) {
        break missingId;
      }

      return new FragmentRhinoceroscarlistBinding((LinearLayout) rootView, llType1, llType2, llType3,
          llType4, recyclerView, smartRefreshLayout, topView, tvType1, tvType2, tvType3, tvType4,
          viewType1, viewType2, viewType3, viewType4);
    }
    // Maps the ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
