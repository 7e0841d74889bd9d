/*
 * Wraps the activity_servicestander layout, whose binding exposes no child views, only its
 * LinearLayout root. inflate creates the tree and bind wraps it without any id lookups.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.platform.R;

public final class ActivityServicestanderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityServicestanderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicestanderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout parameters declared on the layout's root element are not applied
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicestanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_servicestander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicestanderBinding bind(@NonNull View rootView) {
    // With no views to find, the only checks are this explicit null test and the cast below, which
    // throws ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityServicestanderBinding((LinearLayout) rootView);
  }
}
