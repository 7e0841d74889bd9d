/*
 * Binds the activity_valicatecar layout, keeping its RoundTextView confirm, an ImageView, a
 * RecyclerView and a TextView as fields. inflate creates the tree and passes it to bind, which
 * looks up the four ids in that order and either wraps the root, which must be a LinearLayout, or
 * throws with the first missing id's resource name.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class ActivityValicatecarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the confirm id must be a RoundTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTip;

  private ActivityValicatecarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView confirm, @NonNull ImageView imgSign,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.imgSign = imgSign;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValicatecarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached tree; the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValicatecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_valicatecar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValicatecarBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A null from any lookup breaks out before the constructor, so a binding never holds a partial
    // set of views.
    missingId: {
      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = rootView.findViewById(R.id.img_sign);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityValicatecarBinding((LinearLayout) rootView, confirm, imgSign, recyclerView,
          tvTip);
    }
    // Example: if tv_tip alone is missing, the first three lookups pass, id ends as R.id.tv_tip
    // and the message ends with its id/tv_tip resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
