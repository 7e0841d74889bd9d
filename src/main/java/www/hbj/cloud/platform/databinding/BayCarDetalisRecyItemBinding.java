/*
 * Holds typed references to the views of the bay_car_detalis_recy_item layout: a LinearLayout
 * root, a plain View, a StarBar and four TextViews. Both inflate overloads create the view tree
 * and pass its root to bind. bind looks up every required id in a fixed order and either builds
 * the holder or throws, naming the first id it could not find. After that, callers use the final
 * fields and getRoot instead of further lookups.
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

import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.platform.R;

public final class BayCarDetalisRecyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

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

  private BayCarDetalisRecyItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull StarBar starBar, @NonNull TextView tvAddressUser, @NonNull TextView tvCarType,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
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

  @NonNull
  public static BayCarDetalisRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BayCarDetalisRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params for that parent,
    // while inflate still returns the layout's own root, which bind needs. The manual addView
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bay_car_detalis_recy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BayCarDetalisRecyItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // A break from any check leaves this block, skips the return and reaches the throw. Because
    // the checks run top to bottom, a root missing both tv_content and tv_time reports tv_content.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.star_bar;
      StarBar starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_address_user;
      TextView tvAddressUser = rootView.findViewById(id);
      if (tvAddressUser == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new BayCarDetalisRecyItemBinding((LinearLayout) rootView, line, starBar,
          tvAddressUser, tvCarType, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
