/*
 * Holds typed references to the children of the activity_main layout: a bottom bar, a paging
 * content area, tab icons, a tab row and several text labels. inflate builds the view tree and
 * passes its root to bind. bind resolves ten ids one after another and constructs the holder only
 * when each one resolves; otherwise it throws with the name of the first missing id. The fields
 * are final and set once, so the holder keeps pointing at the views it was bound to even if the
 * tree later changes.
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

import www.hbj.cloud.baselibrary.ngr_library.component.home.BottomBarLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.home.NoScrollViewPager;
import www.hbj.cloud.platform.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts to it; a layout whose top element is any
   * other type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bottomBar;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView imgTabHome;

  @NonNull
  public final TextView massageTv;

  @NonNull
  public final TextView mineTv;

  @NonNull
  public final TextView newMsg;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final ImageView tab2Icon;

  @NonNull
  public final RelativeLayout tabLine2;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBarLayout bottomBar,
      @NonNull TextView homeTv, @NonNull ImageView imgTabHome, @NonNull TextView massageTv,
      @NonNull TextView mineTv, @NonNull TextView newMsg, @NonNull TextView notificationTv,
      @NonNull ImageView tab2Icon, @NonNull RelativeLayout tabLine2,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.homeTv = homeTv;
    this.imgTabHome = imgTabHome;
    this.massageTv = massageTv;
    this.mineTv = mineTv;
    this.newMsg = newMsg;
    this.notificationTv = notificationTv;
    this.tab2Icon = tab2Icon;
    this.tabLine2 = tabLine2;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, and attaching is done by addView instead, so both cases
    // reach bind the same way; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Control leaves this block only through a break, which leaves id set to the lookup that
    // returned null.
    missingId: {
      // These checks run in a fixed order that sets which id the error names: with bottom_bar
      // present but home_tv and vp_content both absent, the message names home_tv.
      id = R.id.bottom_bar;
      BottomBarLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.img_tab_home;
      ImageView imgTabHome = rootView.findViewById(id);
      if (imgTabHome == null) {
        break missingId;
      }

      id = R.id.massage_tv;
      TextView massageTv = rootView.findViewById(id);
      if (massageTv == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      TextView mineTv = rootView.findViewById(id);
      if (mineTv == null) {
        break missingId;
      }

      id = R.id.new_msg;
      TextView newMsg = rootView.findViewById(id);
      if (newMsg == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = rootView.findViewById(id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.tab_2_icon;
      ImageView tab2Icon = rootView.findViewById(id);
      if (tab2Icon == null) {
        break missingId;
      }

      id = R.id.tab_line_2;
      RelativeLayout tabLine2 = rootView.findViewById(id);
      if (tabLine2 == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, homeTv, imgTabHome,
          massageTv, mineTv, newMsg, notificationTv, tab2Icon, tabLine2, vpContent);
    }
    // The message is built from the resource name of the failed id rather than from the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
