/*
 * Binds the verify_page_lay layout, a RelativeLayout root whose only exposed child is the confirm
 * RoundTextView; inflate builds the tree and bind checks that confirm exists before creating the
 * object.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class VerifyPageLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView confirm;

  private VerifyPageLayBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPageLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPageLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Attaching is left to addView, which
    // throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.verify_page_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPageLayBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means confirm was absent, and id holds its id for
    // the message below.
    missingId: {
      id = R.id.confirm;
      RoundTextView confirm = (RoundTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      return new VerifyPageLayBinding((RelativeLayout) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
