/*
 * Binds the video_item layout: inflate builds the view tree, optionally adds it to a parent, then
 * passes the root to bind. bind finds the video view by id and keeps it with the root. A missing
 * view makes bind throw a NullPointerException naming that id. The root is cast to LinearLayout,
 * so the layout's root must be one.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.FullWindowVideoView;
import www.hbj.cloud.platform.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullWindowVideoView videoContent;

  private VideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull FullWindowVideoView videoContent) {
    this.rootView = rootView;
    this.videoContent = videoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here so that attaching happens only through the explicit addView
    // below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.video_content;
      FullWindowVideoView videoContent = rootView.findViewById(id);
      if (videoContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, for example when
      // bind is handed a child view instead of the layout root.
      return new VideoItemBinding((LinearLayout) rootView, videoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
