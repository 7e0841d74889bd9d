/*
 * Binds the zoom_image layout: inflate builds the tree, optionally adds it to a parent, then
 * delegates to bind. bind finds the zoomable image by id and keeps it with the root. A missing
 * view raises a NullPointerException naming its id. The root is cast to RelativeLayout, so the
 * layout's root must be one.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.photo.ZoomImageView;
import www.hbj.cloud.platform.R;

public final class ZoomImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView bigImg;

  private ZoomImageBinding(@NonNull RelativeLayout rootView, @NonNull ZoomImageView bigImg) {
    this.rootView = rootView;
    this.bigImg = bigImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding to parent happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.big_img;
      ZoomImageView bigImg = rootView.findViewById(id);
      if (bigImg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, not the
      // missing-view error.
      return new ZoomImageBinding((RelativeLayout) rootView, bigImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
