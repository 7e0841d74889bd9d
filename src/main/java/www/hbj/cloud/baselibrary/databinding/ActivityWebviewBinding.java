/*
 * Binds the activity_webview layout to typed fields for the back button, title, web view and outer
 * container. inflate always goes through bind. bind checks each required ID in turn and throws a
 * NullPointerException naming the first one it cannot find. The container field and the root are
 * the same inflated LinearLayout.
 */
package www.hbj.cloud.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.X5WebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backView;

  /**
   * The same object as root, because bind passes the root view in for this field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final X5WebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout root, @NonNull ImageView backView,
      @NonNull LinearLayout container, @NonNull TextView rightView,
      @NonNull TextView titleView, @NonNull X5WebView webView) {
    this.root = root;
    this.backView = backView;
    this.container = container;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so a null parent with attachToParent set
    // to true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as the container, so no missing-ID check
      // is needed for it.
      LinearLayout container = (LinearLayout) rootView;

      // right_view must exist for bind to succeed, even though the binding exposes no field for
      // it.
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

      id = R.id.web_view;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails here with ClassCastException, after all the ID
      // checks have passed.
      return new ActivityWebviewBinding((LinearLayout) rootView, backView, container, rightView,
          titleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
