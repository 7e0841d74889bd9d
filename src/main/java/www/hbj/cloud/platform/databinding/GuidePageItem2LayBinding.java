/*
 * Wraps the guide_page_item_2_lay layout, whose root must be a RelativeLayout. There are no child
 * fields, so bind only rejects null and casts. inflate builds the tree, adds it to the parent when
 * asked, and passes it to bind.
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

public final class GuidePageItem2LayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GuidePageItem2LayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageItem2LayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageItem2LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. The caller
    // must pass a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_page_item_2_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageItem2LayBinding bind(@NonNull View rootView) {
    // An explicit runtime check, since the annotation alone does not reject null. The exception
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type ends here in a ClassCastException.
    return new GuidePageItem2LayBinding((RelativeLayout) rootView);
  }
}
