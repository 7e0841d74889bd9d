/*
 * Collects the views of the car_verify_details_lay layout, a ScrollView root with two
 * RoundTextViews, five ImageViews and two TextViews, into a holder of final fields. Either inflate
 * overload creates the tree and passes it to bind. bind checks nine ids in order and returns the
 * holder only when all are present; otherwise it throws with the first missing id's resource name.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class CarVerifyDetailsLayBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it; getRoot returns this same reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final ImageView itemImg1;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final ImageView itemImg3;

  @NonNull
  public final ImageView itemImg4;

  @NonNull
  public final ImageView itemImg5;

  @NonNull
  public final RoundTextView optionConfig;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvYYZZ;

  private CarVerifyDetailsLayBinding(@NonNull ScrollView rootView,
      @NonNull RoundTextView confirm, @NonNull ImageView itemImg1, @NonNull ImageView itemImg2,
      @NonNull ImageView itemImg3, @NonNull ImageView itemImg4, @NonNull ImageView itemImg5,
      @NonNull RoundTextView optionConfig, @NonNull TextView tvContent, @NonNull TextView tvYYZZ) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.itemImg5 = itemImg5;
    this.optionConfig = optionConfig;
    this.tvContent = tvContent;
    this.tvYYZZ = tvYYZZ;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarVerifyDetailsLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarVerifyDetailsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attaching is off. Passing parent only supplies
    // layout params, and the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.car_verify_details_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarVerifyDetailsLayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // findViewById searches the root and its descendants, so an id used by two views yields
    // whichever the search finds first. A missing id stops the sequence at that check.
    missingId: {
      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The five images are looked up one by one in index order, so if item_img_3 and item_img_5
      // are both absent, the exception names item_img_3.
      id = R.id.item_img_1;
      ImageView itemImg1 = rootView.findViewById(id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img_2;
      ImageView itemImg2 = rootView.findViewById(id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_img_3;
      ImageView itemImg3 = rootView.findViewById(id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.item_img_4;
      ImageView itemImg4 = rootView.findViewById(id);
      if (itemImg4 == null) {
        break missingId;
      }

      id = R.id.item_img_5;
      ImageView itemImg5 = rootView.findViewById(id);
      if (itemImg5 == null) {
        break missingId;
      }

      id = R.id.optionConfig;
      RoundTextView optionConfig = rootView.findViewById(id);
      if (optionConfig == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_y_y_z_z;
      TextView tvYYZZ = rootView.findViewById(id);
      if (tvYYZZ == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the ScrollView cast is the one remaining way
      // this path can throw.
      return new CarVerifyDetailsLayBinding((ScrollView) rootView, confirm, itemImg1, itemImg2,
          itemImg3, itemImg4, itemImg5, optionConfig, tvContent, tvYYZZ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
