/*
 * Binds the lay_car_verify layout: a LinearLayout root with a type container, a back image, a type
 * label and four content text views. inflate builds the tree without attaching it and hands it to
 * bind. bind resolves every child id in order and builds the instance only when all are present.
 * topView is the root itself rather than a child, so it needs no lookup.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class LayCarVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carVerifyType;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvCarVerifyContent1;

  @NonNull
  public final TextView tvCarVerifyContent2;

  @NonNull
  public final TextView tvCarVerifyContent3;

  @NonNull
  public final TextView tvCarVerifyContent4;

  @NonNull
  public final TextView tvType;

  private LayCarVerifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carVerifyType,
      @NonNull ImageView imgBack, @NonNull LinearLayout topView,
      @NonNull TextView tvCarVerifyContent1, @NonNull TextView tvCarVerifyContent2,
      @NonNull TextView tvCarVerifyContent3, @NonNull TextView tvCarVerifyContent4,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.carVerifyType = carVerifyType;
    this.imgBack = imgBack;
    this.topView = topView;
    this.tvCarVerifyContent1 = tvCarVerifyContent1;
    this.tvCarVerifyContent2 = tvCarVerifyContent2;
    this.tvCarVerifyContent3 = tvCarVerifyContent3;
    this.tvCarVerifyContent4 = tvCarVerifyContent4;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCarVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCarVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_car_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCarVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check lands after this block with id set to the missing view, skipping
    // the return.
    missingId: {
      id = R.id.car_verify_type;
      LinearLayout carVerifyType = rootView.findViewById(id);
      if (carVerifyType == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The cast runs between the img_back and content lookups, so a root that is not a
      // LinearLayout throws ClassCastException before the four content views are checked.
      LinearLayout topView = (LinearLayout) rootView;

      // The four content views are checked from 1 to 4. If only tv_car_verify_content_3 is absent,
      // the first two pass and the thrown message names content_3.
      id = R.id.tv_car_verify_content_1;
      TextView tvCarVerifyContent1 = rootView.findViewById(id);
      if (tvCarVerifyContent1 == null) {
        break missingId;
      }

      id = R.id.tv_car_verify_content_2;
      TextView tvCarVerifyContent2 = rootView.findViewById(id);
      if (tvCarVerifyContent2 == null) {
        break missingId;
      }

      id = R.id.tv_car_verify_content_3;
      TextView tvCarVerifyContent3 = rootView.findViewById(id);
      if (tvCarVerifyContent3 == null) {
        break missingId;
      }

      id = R.id.tv_car_verify_content_4;
      TextView tvCarVerifyContent4 = rootView.findViewById(id);
      if (tvCarVerifyContent4 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new LayCarVerifyBinding((LinearLayout) rootView, carVerifyType, imgBack, topView,
          tvCarVerifyContent1, tvCarVerifyContent2, tvCarVerifyContent3, tvCarVerifyContent4,
          tvType);
    }
    // Resolves the int id to its package:type/entry form; for example, the name ends in id/tv_type
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
