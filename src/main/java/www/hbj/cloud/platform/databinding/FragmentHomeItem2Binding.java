/*
 * Binds the fragment_home_item2 layout, rooted in a RoundLinearLayout, to typed fields, either
 * after inflating it or over a subtree already placed in a larger tree. bind looks up each
 * required child in a fixed order and fails with an exception naming the first missing id; the
 * private constructor runs only after all lookups pass.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.platform.R;

public final class FragmentHomeItem2Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout lineItem2;

  @NonNull
  public final RelativeLayout llBayCar;

  @NonNull
  public final RelativeLayout llCarVerify;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  private FragmentHomeItem2Binding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout lineItem2, @NonNull RelativeLayout llBayCar,
      @NonNull RelativeLayout llCarVerify, @NonNull TextView view1, @NonNull TextView view2,
      @NonNull TextView view3) {
    this.rootView = rootView;
    this.lineItem2 = lineItem2;
    this.llBayCar = llBayCar;
    this.llCarVerify = llCarVerify;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root itself is returned; parent, if given, only supplies
    // layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as lineItem2, so that field and getRoot return the same object; a root of
      // another class fails this cast with ClassCastException.
      RoundLinearLayout lineItem2 = (RoundLinearLayout) rootView;

      // Searching only under this root keeps ids that also occur in the first item section, such
      // as ll_bay_car and view_1 to view_3, bound to this section's views.
      id = R.id.ll_bay_car;
      RelativeLayout llBayCar = rootView.findViewById(id);
      if (llBayCar == null) {
        break missingId;
      }

      id = R.id.ll_car_verify;
      RelativeLayout llCarVerify = rootView.findViewById(id);
      if (llCarVerify == null) {
        break missingId;
      }

      id = R.id.view_1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new FragmentHomeItem2Binding((RoundLinearLayout) rootView, lineItem2, llBayCar,
          llCarVerify, view1, view2, view3);
    }
    // Reached only through a break; for example, if ll_car_verify is absent, id still holds
    // R.id.ll_car_verify and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
