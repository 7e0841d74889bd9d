/*
 * Binds the deal_record_item layout, a LinearLayout root with an image and four text views, to
 * typed fields. inflate creates the layout and passes its root to bind. bind looks up car_image,
 * tv_deal_time, tv_model_num, tv_service_user and tv_user_phone in that order and throws naming
 * the first one absent; otherwise it builds the binding through the private constructor.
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

import www.hbj.cloud.platform.R;

/**
 * This class holds a reference to the child views that have IDs in a view and it provides a fast way to access them without
 * needing to call {@code findViewById} each time.
 */
public final class DealRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvModelNum;

  @NonNull
  public final TextView tvServiceUser;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so instances come only from bind. The four TextView parameters share a type, so their
   * order must match the call in bind, or the wrong text views would be bound with no compile
   * error.
   */
  private DealRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull TextView tvDealTime, @NonNull TextView tvModelNum, @NonNull TextView tvServiceUser,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.tvDealTime = tvDealTime;
    this.tvModelNum = tvModelNum;
    this.tvServiceUser = tvServiceUser;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters. A null parent with
    // attachToParent true throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.deal_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // car_image is also bound by CarVerifyListItemLayBinding, but each lookup searches only this
      // rootView's tree.
      id = R.id.car_image;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = rootView.findViewById(id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_model_num;
      TextView tvModelNum = rootView.findViewById(id);
      if (tvModelNum == null) {
        break missingId;
      }

      id = R.id.tv_service_user;
      TextView tvServiceUser = rootView.findViewById(id);
      if (tvServiceUser == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new DealRecordItemBinding((LinearLayout) rootView, carImage, tvDealTime, tvModelNum,
          tvServiceUser, tvUserPhone);
    }
    // Only the first missing view is reported. If tv_model_num and tv_user_phone are both absent,
    // the break at tv_model_num leaves id there and tv_user_phone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
