/*
 * Wraps an inflated activity_hotcarnew layout and exposes its back image, three numbered
 * containers, the list, its refresh container and nine text views as final fields. Callers get an
 * instance from inflate, which inflates the layout and hands the root to bind, or they call bind
 * directly on a view they already hold. bind looks up each required child by id in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. The references are set once and never change, so the object stays tied to the
 * tree it was bound to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.hbj.cloud.platform.R;

public final class ActivityHotcarnewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llNumber1;

  @NonNull
  public final LinearLayoutCompat llNumber2;

  @NonNull
  public final LinearLayoutCompat llNumber3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  private ActivityHotcarnewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayoutCompat llNumber1, @NonNull LinearLayoutCompat llNumber2,
      @NonNull LinearLayoutCompat llNumber3, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llNumber1 = llNumber1;
    this.llNumber2 = llNumber2;
    this.llNumber3 = llNumber3;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotcarnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotcarnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with false so it can build layout params suited to that
    // parent, while attaching is left to the explicit addView below; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hotcarnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotcarnewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed; a full pass returns from inside and never reaches the throw.
    missingId: {
      // The order of these lookups decides which id the error names: if both img_back and tv_type3
      // are absent, the message reports img_back, because the break happens at the first failed
      // check.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_number1;
      LinearLayoutCompat llNumber1 = rootView.findViewById(id);
      if (llNumber1 == null) {
        break missingId;
      }

      id = R.id.ll_number2;
      LinearLayoutCompat llNumber2 = rootView.findViewById(id);
      if (llNumber2 == null) {
        break missingId;
      }

      id = R.id.ll_number3;
      LinearLayoutCompat llNumber3 = rootView.findViewById(id);
      if (llNumber3 == null) {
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

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child lookup succeeded.
      return new ActivityHotcarnewBinding((LinearLayout) rootView, imgBack, llNumber1,
          llNumber2, llNumber3, recyclerView, smartRefreshLayout, tvName1, tvName2, tvName3,
          tvPrice1, tvPrice2, tvPrice3, tvType1, tvType2, tvType3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
