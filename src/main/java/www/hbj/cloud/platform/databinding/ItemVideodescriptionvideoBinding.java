/*
 * Wraps the item_videodescriptionvideo layout in an object that exposes its root RelativeLayout
 * plus the image and text child views as fields, so callers need not look them up repeatedly. Both
 * inflate overloads funnel into bind. bind locates each child by id and either returns a fully
 * populated instance or throws, naming the first view it could not find.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class ItemVideodescriptionvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView videoTypeName;

  private ItemVideodescriptionvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVideo, @NonNull TextView videoTypeName) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.videoTypeName = videoTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideodescriptionvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideodescriptionvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater never attaches the view; parent only supplies
    // layout params. When attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_videodescriptionvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideodescriptionvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // exception below reports the first missing one. On success, the return skips the throw.
    missingId: {
      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.video_type_name;
      TextView videoTypeName = rootView.findViewById(id);
      if (videoTypeName == null) {
        break missingId;
      }

      return new ItemVideodescriptionvideoBinding((RelativeLayout) rootView, imgVideo,
          videoTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
