/*
 * Binds the activity_videodescription layout, exposing two RecyclerViews, one for content and one
 * for titles, both found by id under a LinearLayout root. inflate and bind follow the same path as
 * the other bindings: inflate without attaching, optionally add to the parent, then resolve the
 * ids and throw naming the first one missing.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.platform.R;

public final class ActivityVideodescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are RecyclerView and are told apart only by id, so swapping the two ids in the
   * layout would silently swap which list each field refers to.
   */
  @NonNull
  public final RecyclerView recyclerViewVideoContent;

  @NonNull
  public final RecyclerView recyclerViewVideoTitle;

  private ActivityVideodescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewVideoContent,
      @NonNull RecyclerView recyclerViewVideoTitle) {
    this.rootView = rootView;
    this.recyclerViewVideoContent = recyclerViewVideoContent;
    this.recyclerViewVideoTitle = recyclerViewVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideodescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideodescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videodescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideodescriptionBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // recycler_view_video_content is checked before recycler_view_video_title, so when both are
    // absent the error names the content list.
    missingId: {
      id = R.id.recycler_view_video_content;
      RecyclerView recyclerViewVideoContent = rootView.findViewById(R.id.recycler_view_video_content);
      if (recyclerViewVideoContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_video_title;
      RecyclerView recyclerViewVideoTitle = rootView.findViewById(R.id.recycler_view_video_title);
      if (recyclerViewVideoTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
      return new ActivityVideodescriptionBinding((LinearLayout) rootView,
          recyclerViewVideoContent, recyclerViewVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
