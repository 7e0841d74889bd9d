/*
 * Binds the bay_car_demand_lay layout, a RelativeLayout screen, to a holder with twelve public
 * view fields. These are a nested title-bar binding, a confirm button, two RecyclerViews, a
 * RoundLinearLayout, a ScrollView and six selectable RoundTextViews. bind resolves twelve ids in a
 * fixed order, stops at the first one missing and names it in a NullPointerException. The holder
 * is built only after every lookup has succeeded. The bar_view child is not stored as a plain
 * view: it is wrapped by BaseBarTitleLayBinding.bind, so its own children are checked as part of
 * this bind.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class BayCarDemandLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included title bar, so callers reach its back, right_view and title_view through
   * barView rather than through separate fields here.
   */
  @NonNull
  public final BaseBarTitleLayBinding barView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final RecyclerView firstTitleRecyclerView;

  @NonNull
  public final RoundLinearLayout relView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final RecyclerView secondTitleRecyclerView;

  @NonNull
  public final RoundTextView selectItem1;

  @NonNull
  public final RoundTextView selectItem2;

  @NonNull
  public final RoundTextView selectItem3;

  @NonNull
  public final RoundTextView selectItem4;

  @NonNull
  public final RoundTextView selectItem5;

  @NonNull
  public final RoundTextView selectItem6;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument is non-null.
   */
  private BayCarDemandLayBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseBarTitleLayBinding barView, @NonNull RoundTextView confirm,
      @NonNull RecyclerView firstTitleRecyclerView, @NonNull RoundLinearLayout relView,
      @NonNull ScrollView scView, @NonNull RecyclerView secondTitleRecyclerView,
      @NonNull RoundTextView selectItem1, @NonNull RoundTextView selectItem2,
      @NonNull RoundTextView selectItem3, @NonNull RoundTextView selectItem4,
      @NonNull RoundTextView selectItem5, @NonNull RoundTextView selectItem6) {
    this.rootView = rootView;
    this.barView = barView;
    this.confirm = confirm;
    this.firstTitleRecyclerView = firstTitleRecyclerView;
    this.relView = relView;
    this.scView = scView;
    this.secondTitleRecyclerView = secondTitleRecyclerView;
    this.selectItem1 = selectItem1;
    this.selectItem2 = selectItem2;
    this.selectItem3 = selectItem3;
    this.selectItem4 = selectItem4;
    this.selectItem5 = selectItem5;
    this.selectItem6 = selectItem6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BayCarDemandLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates a detached root whose root-element layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BayCarDemandLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and attached below only if requested. This
    // keeps one code path for both cases.
    View root = inflater.inflate(R.layout.bay_car_demand_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BayCarDemandLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_view;
      // bar_view is fetched as a plain View, because its type is checked by the nested bind that
      // follows.
      View barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }
      // A missing back, right_view or title_view inside bar_view throws from
      // BaseBarTitleLayBinding.bind with that id, not through this method's missingId path. A
      // bar_view that is not a RelativeLayout throws ClassCastException there as well.
      BaseBarTitleLayBinding barView_binding = BaseBarTitleLayBinding.bind(barView);

      id = R.id.confirm;
      // Lookups after the bar run in the order confirm, first_title_recycler_view, rel_view,
      // sc_view, second_title_recycler_view, then select_item_1 to select_item_6. The error always
      // reports the earliest id in this order that is absent.
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.first_title_recycler_view;
      // findViewById returns the first match in a depth-first search of the tree, so an id reused
      // inside bar_view could be found there instead.
      RecyclerView firstTitleRecyclerView = rootView.findViewById(id);
      if (firstTitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RoundLinearLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.sc_view;
      ScrollView scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.second_title_recycler_view;
      RecyclerView secondTitleRecyclerView = rootView.findViewById(id);
      if (secondTitleRecyclerView == null) {
        break missingId;
      }

      // The six select items are separate fields rather than a list, so adding or removing one
      // changes both the lookups and the constructor signature.
      id = R.id.select_item_1;
      RoundTextView selectItem1 = rootView.findViewById(id);
      if (selectItem1 == null) {
        break missingId;
      }

      id = R.id.select_item_2;
      RoundTextView selectItem2 = rootView.findViewById(id);
      if (selectItem2 == null) {
        break missingId;
      }

      id = R.id.select_item_3;
      RoundTextView selectItem3 = rootView.findViewById(id);
      if (selectItem3 == null) {
        break missingId;
      }

      id = R.id.select_item_4;
      RoundTextView selectItem4 = rootView.findViewById(id);
      if (selectItem4 == null) {
        break missingId;
      }

      id = R.id.select_item_5;
      RoundTextView selectItem5 = rootView.findViewById(id);
      if (selectItem5 == null) {
        break missingId;
      }

      id = R.id.select_item_6;
      RoundTextView selectItem6 = rootView.findViewById(id);
      if (selectItem6 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and the nested binding object is stored
      // as barView in place of the raw bar view.
      return new BayCarDemandLayBinding((RelativeLayout) rootView, barView_binding, confirm,
          firstTitleRecyclerView, relView, scView, secondTitleRecyclerView, selectItem1, selectItem2,
          selectItem3, selectItem4, selectItem5, selectItem6);
    }
    // For a missing select_item_4, for example, id holds that id here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
