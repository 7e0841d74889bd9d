/*
 * Binds the views of the bay_car_demand_new_lay layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by ID and throws with that ID's
 * resource name if one is absent; otherwise it returns an instance holding every reference. The
 * root LinearLayout is exposed both through getRoot and as layView, and the title bar is wrapped
 * in its own nested binding.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

/**
 * Instances are created only through the private constructor called from bind, after every lookup
 * has succeeded, so each public field is non-null once an instance exists.
 */
public final class BayCarDemandNewLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseBarTitleLayBinding BarView;

  @NonNull
  public final LinearLayout checkTitle;

  @NonNull
  public final RoundTextView confirm;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout layView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout selectCarBrand;

  @NonNull
  public final LinearLayout selectCarCategory;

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
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private BayCarDemandNewLayBinding(@NonNull LinearLayout rootView,
      @NonNull BaseBarTitleLayBinding BarView, @NonNull LinearLayout checkTitle,
      @NonNull RoundTextView confirm, @NonNull LinearLayout layView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout selectCarBrand,
      @NonNull LinearLayout selectCarCategory, @NonNull TextView selectItem1,
      @NonNull TextView selectItem2, @NonNull TextView selectItem3, @NonNull TextView selectItem4,
      @NonNull TextView selectItem5, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.BarView = BarView;
    this.checkTitle = checkTitle;
    this.confirm = confirm;
    this.layView = layView;
    this.scrollView = scrollView;
    this.selectCarBrand = selectCarBrand;
    this.selectCarCategory = selectCarCategory;
    this.selectItem1 = selectItem1;
    this.selectItem2 = selectItem2;
    this.selectItem3 = selectItem3;
    this.selectItem4 = selectItem4;
    this.selectItem5 = selectItem5;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BayCarDemandNewLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BayCarDemandNewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the inflated
    // root, not the parent, is what reaches bind; passing true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bay_car_demand_new_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BayCarDemandNewLayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // just searched, so the code after the block can name it; full success returns from inside the
    // block.
    missingId: {
      id = R.id.BarView;
      View BarView = rootView.findViewById(id);
      // When the title bar view is absent, control reaches the end of the block with id equal to
      // R.id.BarView, and that ID is reported.
      if (BarView != null) {
        BaseBarTitleLayBinding binding_BarView = BaseBarTitleLayBinding.bind(BarView);
        id = R.id.check_title;
        LinearLayout checkTitle = (LinearLayout) rootView.findViewById(id);
        if (checkTitle == null) {
          break missingId;
        }

        id = R.id.confirm;
        RoundTextView confirm = (RoundTextView) rootView.findViewById(id);
        if (confirm == null) {
          break missingId;
        }

        // The root is cast directly, so bind expects the passed view to be a LinearLayout; any
        // other type fails with a ClassCastException.
        LinearLayout layView = (LinearLayout) rootView;

        id = R.id.scroll_view;
        HorizontalScrollView scrollView = (HorizontalScrollView) rootView.findViewById(id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.select_car_brand;
        LinearLayout selectCarBrand = (LinearLayout) rootView.findViewById(id);
        if (selectCarBrand == null) {
          break missingId;
        }

        id = R.id.select_car_category;
        LinearLayout selectCarCategory = (LinearLayout) rootView.findViewById(id);
        if (selectCarCategory == null) {
          break missingId;
        }

        id = R.id.select_item_1;
        TextView selectItem1 = (TextView) rootView.findViewById(id);
        if (selectItem1 == null) {
          break missingId;
        }

        id = R.id.select_item_2;
        TextView selectItem2 = (TextView) rootView.findViewById(id);
        if (selectItem2 == null) {
          break missingId;
        }

        id = R.id.select_item_3;
        TextView selectItem3 = (TextView) rootView.findViewById(id);
        if (selectItem3 == null) {
          break missingId;
        }

        id = R.id.select_item_4;
        TextView selectItem4 = (TextView) rootView.findViewById(id);
        if (selectItem4 == null) {
          break missingId;
        }

        id = R.id.select_item_5;
        TextView selectItem5 = (TextView) rootView.findViewById(id);
        if (selectItem5 == null) {
          break missingId;
        }

        id = R.id.tv_title_1;
        TextView tvTitle1 = (TextView) rootView.findViewById(id);
        if (tvTitle1 == null) {
          break missingId;
        }

        id = R.id.tv_title_2;
        TextView tvTitle2 = (TextView) rootView.findViewById(id);
        if (tvTitle2 == null) {
          break missingId;
        }

        return new BayCarDemandNewLayBinding((LinearLayout) rootView, binding_BarView, checkTitle,
            confirm, layView, scrollView, selectCarBrand, selectCarCategory, selectItem1,
            selectItem2, selectItem3, selectItem4, selectItem5, tvTitle1, tvTitle2);
      }
    }
    // For example, if select_item_3 is not found, id was last set to R.id.select_item_3, and the
    // exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
