/*
 * Holds one inflated user_discuss_recy_item view tree: a RelativeLayout root and eight child views
 * exposed as final fields, so callers reach them without repeating lookups. Both inflate overloads
 * funnel into bind, which resolves every child by id once and passes them to the private
 * constructor. bind can also be called directly on a tree that already exists. An instance is
 * built only when all eight lookups succeed, so none of its fields is ever null.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;

public final class UserDiscussRecyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout lltagHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView tvAddressUser;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private UserDiscussRecyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout lltagHistory, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relView, @NonNull StarBar starBar,
      @NonNull TextView tvAddressUser, @NonNull TextView tvCarType, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lltagHistory = lltagHistory;
    this.recyclerView = recyclerView;
    this.relView = relView;
    this.starBar = starBar;
    this.tvAddressUser = tvAddressUser;
    this.tvCarType = tvCarType;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, cast to RelativeLayout; a root of any other type fails
    // in bind with a ClassCastException.
    return rootView;
  }

  @NonNull
  public static UserDiscussRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDiscussRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent, when given, only supplies layout params, the
    // addView below does the attaching, and inflate returns the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.user_discuss_recy_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDiscussRecyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the failing id.
    // With lltag_history found but recycler_view absent, id ends as recycler_view's id and the
    // remaining six lookups never run.
    missingId: {
      id = R.id.lltag_history;
      FlowLayout lltagHistory = (FlowLayout) rootView.findViewById(id);
      if (lltagHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = (RelativeLayout) rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.star_bar;
      StarBar starBar = (StarBar) rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_address_user;
      TextView tvAddressUser = (TextView) rootView.findViewById(id);
      if (tvAddressUser == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new UserDiscussRecyItemBinding((RelativeLayout) rootView, lltagHistory, recyclerView,
          relView, starBar, tvAddressUser, tvCarType, tvContent, tvTime);
    }
    // Reached only through a break. The id is turned into its resource name so the message names
    // the absent view, and only the first missing one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
