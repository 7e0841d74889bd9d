/*
 * Inflates or wraps the fragment_recommend layout and exposes twenty-six of its child views, along
 * with the LinearLayout root, as final fields, so callers never repeat lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up every required child by ID
 * and only then calls the private constructor, so an instance exists only when every view was
 * found. A missing view ends bind with a NullPointerException that names its ID. The fields never
 * change after construction, and the class holds no other state.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.hbj.cloud.platform.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * non-null because bind checks each one before construction.
 */
public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are only three ImageViews but eight TextViews and eight ll_click_type layouts, so code
   * that indexes these sets by the same number can use icons only for 1 to 3.
   */
  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final LinearLayout llClickType1;

  @NonNull
  public final LinearLayout llClickType2;

  @NonNull
  public final LinearLayout llClickType3;

  @NonNull
  public final LinearLayout llClickType4;

  @NonNull
  public final LinearLayout llClickType5;

  @NonNull
  public final LinearLayout llClickType6;

  @NonNull
  public final LinearLayout llClickType7;

  @NonNull
  public final LinearLayout llClickType8;

  @NonNull
  public final LinearLayout llHeadTop;

  /**
   * rlList and rlSelect are RecyclerViews despite the rl prefix, while rlTop is a RelativeLayout.
   * The declared type, not the prefix, tells which is which.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rlSelect;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  @NonNull
  public final TextView tvType6;

  @NonNull
  public final TextView tvType7;

  @NonNull
  public final TextView tvType8;

  private FragmentRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType1,
      @NonNull ImageView ivType2, @NonNull ImageView ivType3, @NonNull LinearLayout llClickType1,
      @NonNull LinearLayout llClickType2, @NonNull LinearLayout llClickType3,
      @NonNull LinearLayout llClickType4, @NonNull LinearLayout llClickType5,
      @NonNull LinearLayout llClickType6, @NonNull LinearLayout llClickType7,
      @NonNull LinearLayout llClickType8, @NonNull LinearLayout llHeadTop,
      @NonNull RecyclerView rlList, @NonNull RecyclerView rlSelect, @NonNull RelativeLayout rlTop,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleView,
      @NonNull TextView tvReset, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3, @NonNull TextView tvType4, @NonNull TextView tvType5,
      @NonNull TextView tvType6, @NonNull TextView tvType7, @NonNull TextView tvType8) {
    this.rootView = rootView;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llClickType1 = llClickType1;
    this.llClickType2 = llClickType2;
    this.llClickType3 = llClickType3;
    this.llClickType4 = llClickType4;
    this.llClickType5 = llClickType5;
    this.llClickType6 = llClickType6;
    this.llClickType7 = llClickType7;
    this.llClickType8 = llClickType8;
    this.llHeadTop = llHeadTop;
    this.rlList = rlList;
    this.rlSelect = rlSelect;
    this.rlTop = rlTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvReset = tvReset;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.tvType7 = tvType7;
    this.tvType8 = tvType8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree comes back detached, and the root's layout_
    // attributes have no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets LayoutParams that suit it. attachToRoot
    // stays false because with true the inflater returns the parent, and bind needs the layout's
    // own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so the error path after the labeled block can report which
    // view was missing.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception. Normal
    // completion returns from inside the block.
    missingId: {
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth in the layout.
      id = R.id.iv_type1;
      ImageView ivType1 = rootView.findViewById(id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.ll_click_type1;
      LinearLayout llClickType1 = rootView.findViewById(id);
      if (llClickType1 == null) {
        break missingId;
      }

      id = R.id.ll_click_type2;
      LinearLayout llClickType2 = rootView.findViewById(id);
      if (llClickType2 == null) {
        break missingId;
      }

      id = R.id.ll_click_type3;
      LinearLayout llClickType3 = rootView.findViewById(id);
      if (llClickType3 == null) {
        break missingId;
      }

      id = R.id.ll_click_type4;
      LinearLayout llClickType4 = rootView.findViewById(id);
      if (llClickType4 == null) {
        break missingId;
      }

      id = R.id.ll_click_type5;
      LinearLayout llClickType5 = rootView.findViewById(id);
      if (llClickType5 == null) {
        break missingId;
      }

      id = R.id.ll_click_type6;
      LinearLayout llClickType6 = rootView.findViewById(id);
      if (llClickType6 == null) {
        break missingId;
      }

      id = R.id.ll_click_type7;
      LinearLayout llClickType7 = rootView.findViewById(id);
      if (llClickType7 == null) {
        break missingId;
      }

      id = R.id.ll_click_type8;
      LinearLayout llClickType8 = rootView.findViewById(id);
      if (llClickType8 == null) {
        break missingId;
      }

      id = R.id.ll_head_top;
      LinearLayout llHeadTop = rootView.findViewById(id);
      if (llHeadTop == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RecyclerView rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The eight tv_type lookups run in ascending number, so if several are missing, the
      // lowest-numbered one is reported.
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

      id = R.id.tv_type5;
      TextView tvType5 = rootView.findViewById(id);
      if (tvType5 == null) {
        break missingId;
      }

      id = R.id.tv_type6;
      TextView tvType6 = rootView.findViewById(id);
      if (tvType6 == null) {
        break missingId;
      }

      id = R.id.tv_type7;
      TextView tvType7 = rootView.findViewById(id);
      if (tvType7 == null) {
        break missingId;
      }

      id = R.id.tv_type8;
      TextView tvType8 = rootView.findViewById(id);
      if (tvType8 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // every child was found.
      return new FragmentRecommendBinding((LinearLayout) rootView, ivType1, ivType2, ivType3,
          llClickType1, llClickType2, llClickType3, llClickType4, llClickType5, llClickType6,
          llClickType7, llClickType8, llHeadTop, rlList, rlSelect, rlTop, smartRefreshLayout,
          titleView, tvReset, tvType1, tvType2, tvType3, tvType4, tvType5, tvType6, tvType7,
          tvType8);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch clause. It fires only when the view
    // tree lacks one of the IDs looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
