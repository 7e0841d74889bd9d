/*
 * Holds typed references to the nine child views of find_car_new_lay under a RelativeLayout root.
 * The inflate overloads inflate that layout and pass the result to bind. bind finds each child by
 * id, then either constructs the holder or throws with the name of the first id not found. It uses
 * the same lookup pattern as the find_car_lay holder with fewer views, and here relView is a plain
 * LinearLayout and the text view is filtrateView instead of tvFiltrate.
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

import www.hbj.cloud.platform.R;

public final class FindCarNewLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout barView;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final TextView filtrateView;

  @NonNull
  public final View llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout relView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private FindCarNewLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout barView, @NonNull RecyclerView brandRecyclerView,
      @NonNull TextView filtrateView, @NonNull View llView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout relView, @NonNull TextView rightView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.back = back;
    this.barView = barView;
    this.brandRecyclerView = brandRecyclerView;
    this.filtrateView = filtrateView;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.relView = relView;
    this.rightView = rightView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCarNewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCarNewLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // afterwards through addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.find_car_new_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCarNewLayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in constructor-parameter order, and the first null breaks out to the throw. For
    // example, with both rel_view and title_view absent, only rel_view is reported.
    missingId: {
      id = R.id.back;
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

      id = R.id.filtrate_view;
      TextView filtrateView = rootView.findViewById(id);
      if (filtrateView == null) {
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
      LinearLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.right_view;
      TextView rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout, matching getRoot's return
      // type; any other type fails with ClassCastException after all nine lookups succeed.
      return new FindCarNewLayBinding((RelativeLayout) rootView, back, barView, brandRecyclerView,
          filtrateView, llView, recyclerView, relView, rightView, titleView);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
