/*
 * Provides typed access to the views of the activity_qrscan layout. Either inflate method creates
 * the layout and hands the root to bind. bind looks up each required child view by ID and fails
 * fast if any one is absent. getRoot returns the outer LinearLayout that the constructor stores.
 */
package www.hbj.cloud.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.zxing.activity.ViewfinderView;

public final class ActivityQrscanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ActivityQrscanBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout captureContainter, @NonNull SurfaceView capturePreview,
      @NonNull TextView tvInput, @NonNull TextView tvKuang, @NonNull TextView tvLight,
      @NonNull ViewfinderView viewfinderView) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so no layout parameters are taken from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that inflate returns the layout's own root
    // rather than the parent. It is then added by hand. The parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    // The ID that is checked last is kept outside the block, so the error after it can name the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the exception. Falling
    // through to the return means all six views were found.
    missingId: {
      id = R.id.capture_containter;
      RelativeLayout captureContainter = rootView.findViewById(id);
      if (captureContainter == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_kuang;
      TextView tvKuang = rootView.findViewById(id);
      if (tvKuang == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityQrscanBinding((LinearLayout) rootView, captureContainter, capturePreview,
          tvInput, tvKuang, tvLight, viewfinderView);
    }
    // The ID is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
