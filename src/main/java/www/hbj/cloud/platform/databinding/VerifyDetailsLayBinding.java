/*
 * Binds the verify_details_lay layout, whose root is a ScrollView holding a RoundTextView, four
 * ImageViews and two TextViews, all exposed as final fields. inflate creates the tree and hands it
 * to bind, and bind may also be called on an existing tree. bind resolves each child once and
 * builds the object only when none is missing, so callers never see a partly filled binding.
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

public final class VerifyDetailsLayBinding implements ViewBinding {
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
  public final TextView tvName;

  @NonNull
  public final TextView tvYYZZ;

  private VerifyDetailsLayBinding(@NonNull ScrollView rootView, @NonNull RoundTextView confirm,
      @NonNull ImageView itemImg1, @NonNull ImageView itemImg2, @NonNull ImageView itemImg3,
      @NonNull ImageView itemImg4, @NonNull TextView tvName, @NonNull TextView tvYYZZ) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.tvName = tvName;
    this.tvYYZZ = tvYYZZ;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyDetailsLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyDetailsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself. Attaching, when
    // asked for, is done by addView below, which fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.verify_details_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyDetailsLayBinding bind(@NonNull View rootView) {
    int id;
    // The four image lookups run item_img_1 to item_img_4 in order. A missing item_img_3, for
    // example, leaves id at item_img_3's id and skips tv_name and tv_y_y_z_z.
    missingId: {
      id = R.id.confirm;
      RoundTextView confirm = (RoundTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.item_img_1;
      ImageView itemImg1 = (ImageView) rootView.findViewById(id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img_2;
      ImageView itemImg2 = (ImageView) rootView.findViewById(id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_img_3;
      ImageView itemImg3 = (ImageView) rootView.findViewById(id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.item_img_4;
      ImageView itemImg4 = (ImageView) rootView.findViewById(id);
      if (itemImg4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_y_y_z_z;
      TextView tvYYZZ = (TextView) rootView.findViewById(id);
      if (tvYYZZ == null) {
        break missingId;
      }

      // The cast to ScrollView throws a ClassCastException if bind was handed a root of another
      // type.
      return new VerifyDetailsLayBinding((ScrollView) rootView, confirm, itemImg1, itemImg2,
          itemImg3, itemImg4, tvName, tvYYZZ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
