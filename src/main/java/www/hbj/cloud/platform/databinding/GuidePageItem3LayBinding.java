/*
 * Wraps the guide_page_item_3_lay layout, whose root must be a RelativeLayout. With no children to
 * find, bind only rejects null and casts. inflate creates the tree, optionally attaches it to the
 * parent, and hands the root to bind.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.platform.R;

public final class GuidePageItem3LayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GuidePageItem3LayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageItem3LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageItem3LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. addView attaches the root so that bind still
    // gets the root view itself.
    View root = inflater.inflate(R.layout.guide_page_item_3_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageItem3LayBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root element is a RelativeLayout.
    return new GuidePageItem3LayBinding((RelativeLayout) rootView);
  }
}
