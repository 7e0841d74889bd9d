/*
 * Binds the splash_lay layout, a RelativeLayout root with two RoundTextView children, in_main and
 * time. bind finds both and stores them in public final fields. inflate always builds the tree
 * detached and then routes it through bind, so both entry points share one set of checks and one
 * error message.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class SplashLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView inMain;

  @NonNull
  public final RoundTextView time;

  private SplashLayBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView inMain,
      @NonNull RoundTextView time) {
    this.rootView = rootView;
    this.inMain = inMain;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root. Attaching then depends only
    // on attachToParent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.splash_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the error. in_main is checked first, so when both children are absent
    // the exception names in_main.
    missingId: {
      id = R.id.in_main;
      // The generic lookup casts to RoundTextView. A view of another type under this id therefore
      // throws ClassCastException rather than the missing-view error.
      RoundTextView inMain = rootView.findViewById(id);
      if (inMain == null) {
        break missingId;
      }

      id = R.id.time;
      RoundTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new SplashLayBinding((RelativeLayout) rootView, inMain, time);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
