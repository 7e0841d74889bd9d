/*
 * Gives typed access to seven views of the activity_estamatedetal layout: a FlowLayout, a
 * RecyclerView, a StarBar and four TextViews. Both inflate overloads end in bind. bind resolves
 * each id beneath the root in alphabetical order and throws with the resource name of the first
 * one absent. Otherwise it passes them to the private constructor, so a returned binding never
 * holds a null field. getRoot returns the top LinearLayout.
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

import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;

/**
 * Instances come only from bind, so every instance has passed the full set of lookups.
 */
public final class ActivityEstamatedetalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout llTagHistory;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * The four TextView parameters share a type, so their order must match the argument order in
   * bind. Swapping two of them would compile but would show text in the wrong view.
   */
  private ActivityEstamatedetalBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout llTagHistory, @NonNull RecyclerView recyclerView,
      @NonNull StarBar starBar, @NonNull TextView tvAddressUser, @NonNull TextView tvCarType,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTagHistory = llTagHistory;
    this.recyclerView = recyclerView;
    this.starBar = starBar;
    this.tvAddressUser = tvAddressUser;
    this.tvCarType = tvCarType;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root receives no layout params from a container and stays detached
   * until the caller adds getRoot().
   */
  @NonNull
  public static ActivityEstamatedetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstamatedetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not the parent. addView
    // then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_estamatedetal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstamatedetalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // findViewById is generic, so a view found under one of these ids but of another class fails
    // with a ClassCastException at its assignment rather than the missing-view message. For
    // example, if star_bar were absent, ll_tag_history and recycler_view would be found and the
    // error would name star_bar.
    missingId: {
      id = R.id.ll_tag_history;
      FlowLayout llTagHistory = rootView.findViewById(R.id.ll_tag_history);
      if (llTagHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.star_bar;
      StarBar starBar = rootView.findViewById(R.id.star_bar);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_address_user;
      TextView tvAddressUser = rootView.findViewById(R.id.tv_address_user);
      if (tvAddressUser == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(R.id.tv_car_type);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityEstamatedetalBinding((LinearLayout) rootView, llTagHistory, recyclerView,
          starBar, tvAddressUser, tvCarType, tvContent, tvTime);
    }
    // Only the id recorded by the failing lookup reaches this point, so the message names the
    // first absent view, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
