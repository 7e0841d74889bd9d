/*
 * Holds typed references to the LinearLayout root of the activity_myorderlist layout and three of
 * its children: a top LinearLayout, a PagerSlidingTabStrip and a CustomViewPager. The inflate
 * methods build the tree and hand it to bind. bind finds each child by id in order and throws,
 * naming the id, at the first one that is missing.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.ngr_library.component.PagerSlidingTabStrip;
import www.hbj.cloud.baselibrary.ngr_library.component.viewpager.CustomViewPager;
import www.hbj.cloud.platform.R;

public final class ActivityMyorderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final PagerSlidingTabStrip pagerStrip;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityMyorderlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull PagerSlidingTabStrip pagerStrip, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.pagerStrip = pagerStrip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the root itself.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myorderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderlistBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order. A break after any null skips the return and reaches the
    // throw with id still set to the missing view.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pagerStrip;
      // The cast assumes the view with this id is a PagerSlidingTabStrip. Any other type raises
      // ClassCastException instead of the missing-view error.
      PagerSlidingTabStrip pagerStrip = (PagerSlidingTabStrip) rootView.findViewById(id);
      if (pagerStrip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = (CustomViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked until this point, after all three children were
      // found.
      return new ActivityMyorderlistBinding((LinearLayout) rootView, llTop, pagerStrip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
