/*
 * Holds typed references to the views of the activity_zhihuixingjiaprotect layout: a LinearLayout
 * root, an X5WebView and a TextView. Both inflate overloads end in bind, and callers can also call
 * bind directly on a root they inflated themselves. bind looks up each child by id and returns one
 * immutable holder, or throws if a required view is absent.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.X5WebView;
import www.hbj.cloud.platform.R;

public final class ActivityZhihuixingjiaprotectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView fullWebWebview;

  @NonNull
  public final TextView tvAgaree;

  private ActivityZhihuixingjiaprotectBinding(@NonNull LinearLayout rootView,
      @NonNull X5WebView fullWebWebview, @NonNull TextView tvAgaree) {
    this.rootView = rootView;
    this.fullWebWebview = fullWebWebview;
    this.tvAgaree = tvAgaree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhihuixingjiaprotectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhihuixingjiaprotectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters and the attach happens explicitly below. A null parent combined with
    // attachToParent true therefore fails on addView.
    View root = inflater.inflate(R.layout.activity_zhihuixingjiaprotect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhihuixingjiaprotectBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id that was not
    // found. The exception below then names the first missing view.
    missingId: {
      id = R.id.full_web_webview;
      X5WebView fullWebWebview = rootView.findViewById(id);
      if (fullWebWebview == null) {
        break missingId;
      }

      id = R.id.tv_agaree;
      TextView tvAgaree = rootView.findViewById(id);
      if (tvAgaree == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a LinearLayout (or a subclass) as its
      // argument.
      return new ActivityZhihuixingjiaprotectBinding((LinearLayout) rootView, fullWebWebview,
          tvAgaree);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
