/*
 * Wraps the inflated find_car_lay layout in a typed holder, so callers reach its 18 child views
 * through final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id under that root, in constructor-parameter
 * order, and either builds the holder or throws naming the first id it could not find. The holder
 * keeps nothing beyond these references, so one instance belongs to one inflated view tree.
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

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class FindCarLayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout barView;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final LinearLayout lineShowView;

  @NonNull
  public final LinearLayout lineView;

  @NonNull
  public final View llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout relView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView selectItem1;

  @NonNull
  public final TextView selectItem2;

  @NonNull
  public final TextView selectItem3;

  @NonNull
  public final TextView selectItem4;

  @NonNull
  public final TextView selectItem5;

  @NonNull
  public final TextView selectItem6;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvFiltrate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each parameter is
   * stored as is and not checked again here.
   */
  private FindCarLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout barView, @NonNull RecyclerView brandRecyclerView,
      @NonNull RoundTextView confirm, @NonNull LinearLayout lineShowView,
      @NonNull LinearLayout lineView, @NonNull View llView, @NonNull RecyclerView recyclerView,
      @NonNull RoundLinearLayout relView, @NonNull TextView rightView,
      @NonNull TextView selectItem1, @NonNull TextView selectItem2, @NonNull TextView selectItem3,
      @NonNull TextView selectItem4, @NonNull TextView selectItem5, @NonNull TextView selectItem6,
      @NonNull TextView titleView, @NonNull TextView tvFiltrate) {
    this.rootView = rootView;
    this.back = back;
    this.barView = barView;
    this.brandRecyclerView = brandRecyclerView;
    this.confirm = confirm;
    this.lineShowView = lineShowView;
    this.lineView = lineView;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.relView = relView;
    this.rightView = rightView;
    this.selectItem1 = selectItem1;
    this.selectItem2 = selectItem2;
    this.selectItem3 = selectItem3;
    this.selectItem4 = selectItem4;
    this.selectItem5 = selectItem5;
    this.selectItem6 = selectItem6;
    this.titleView = titleView;
    this.tvFiltrate = tvFiltrate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCarLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without layout params from
    // any container; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCarLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here. A non-null parent only makes the root get layout params
    // built for that parent's type. Attaching is done separately below, so the inflated layout
    // itself is bound rather than the parent.
    View root = inflater.inflate(R.layout.find_car_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCarLayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, so reaching the return means all 18
    // lookups found a view; views found before a break are dropped.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants; a null result is the only failure this
      // block checks for.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_view;
      RelativeLayout barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.brand_recycler_view;
      RecyclerView brandRecyclerView = rootView.findViewById(id);
      if (brandRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line_show_view;
      LinearLayout lineShowView = rootView.findViewById(id);
      if (lineShowView == null) {
        break missingId;
      }

      id = R.id.line_view;
      LinearLayout lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RoundLinearLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.right_view;
      TextView rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      // The six select items are checked in order 1 to 6, so if both select_item_2 and
      // select_item_5 are absent the exception names select_item_2.
      id = R.id.select_item_1;
      TextView selectItem1 = rootView.findViewById(id);
      if (selectItem1 == null) {
        break missingId;
      }

      id = R.id.select_item_2;
      TextView selectItem2 = rootView.findViewById(id);
      if (selectItem2 == null) {
        break missingId;
      }

      id = R.id.select_item_3;
      TextView selectItem3 = rootView.findViewById(id);
      if (selectItem3 == null) {
        break missingId;
      }

      id = R.id.select_item_4;
      TextView selectItem4 = rootView.findViewById(id);
      if (selectItem4 == null) {
        break missingId;
      }

      id = R.id.select_item_5;
      TextView selectItem5 = rootView.findViewById(id);
      if (selectItem5 == null) {
        break missingId;
      }

      id = R.id.select_item_6;
      TextView selectItem6 = rootView.findViewById(id);
      if (selectItem6 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = rootView.findViewById(id);
      if (tvFiltrate == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; a view of another type would pass
      // every lookup and then fail here with ClassCastException.
      return new FindCarLayBinding((RelativeLayout) rootView, back, barView, brandRecyclerView,
          confirm, lineShowView, lineView, llView, recyclerView, relView, rightView, selectItem1,
          selectItem2, selectItem3, selectItem4, selectItem5, selectItem6, titleView, tvFiltrate);
    }
    // getResourceName gives the full package:type/entry form, so a missing select_item_4 yields a
    // message ending in id/select_item_4.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception carrying that name instead of a null return, so callers
    // never receive a holder with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
