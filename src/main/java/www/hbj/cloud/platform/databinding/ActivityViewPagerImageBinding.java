/*
 * Binds the activity_view_pager_image layout, holding a back ImageView, a ViewPager and a
 * RoundTextView under a RelativeLayout root, unlike the LinearLayout roots of the other bindings
 * here. inflate builds and optionally attaches the tree, then bind looks up the three ids in order
 * and throws naming the first one absent.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class ActivityViewPagerImageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns that class; bind casts the root to it and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager bannerVp;

  @NonNull
  public final RoundTextView pageTab;

  private ActivityViewPagerImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager bannerVp, @NonNull RoundTextView pageTab) {
    this.rootView = rootView;
    this.back = back;
    this.bannerVp = bannerVp;
    this.pageTab = pageTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters suit that container; attachment, if
    // wanted, happens once through addView below.
    View root = inflater.inflate(R.layout.activity_view_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerImageBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_vp;
      ViewPager bannerVp = rootView.findViewById(R.id.banner_vp);
      if (bannerVp == null) {
        break missingId;
      }

      id = R.id.page_tab;
      RoundTextView pageTab = rootView.findViewById(R.id.page_tab);
      if (pageTab == null) {
        break missingId;
      }

      return new ActivityViewPagerImageBinding((RelativeLayout) rootView, back, bannerVp, pageTab);
    }
    // Reached only after a break; for example, a missing banner_vp leaves id at R.id.banner_vp,
    // and page_tab is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
