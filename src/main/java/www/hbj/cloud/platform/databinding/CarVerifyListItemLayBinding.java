/*
 * Binds the car_verify_list_item_lay layout, whose root is a RoundLinearLayout, to typed fields
 * for an image, two text views and a RoundTextView. inflate creates the layout and passes its root
 * to bind. bind finds car_image, tv_name, tv_type and tv_verify in that order and throws naming
 * the first missing id; otherwise it builds the binding through the private constructor.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

/**
 * This class holds a reference to the child views that have IDs in a view and it provides a fast way to access them without
 * needing to call {@code findViewById} each time.
 */
public final class CarVerifyListItemLayBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RoundTextView tvVerify;

  private CarVerifyListItemLayBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView carImage, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull RoundTextView tvVerify) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarVerifyListItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarVerifyListItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens next by hand. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.car_verify_list_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarVerifyListItemLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      RoundTextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a RoundLinearLayout,
      // which getRoot then returns without a further cast.
      return new CarVerifyListItemLayBinding((RoundLinearLayout) rootView, carImage, tvName, tvType,
          tvVerify);
    }
    // For example, if tv_type is missing, car_image and tv_name have already been found, id still
    // holds R.id.tv_type, and the message names that id. tv_verify is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
