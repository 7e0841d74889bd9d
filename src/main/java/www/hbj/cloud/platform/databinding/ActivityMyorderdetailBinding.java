/*
 * Wraps the view tree of the activity_myorderdetail layout in an object that holds the root
 * LinearLayout and a typed, non-null reference to each of thirty child views. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated tree to
 * bind. Both paths end in bind, which looks up each child by id in a fixed order and passes all of
 * them to the private constructor. If any lookup returns null, bind stops at that id and throws,
 * so a binding it returns never holds a null view.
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

public final class ActivityMyorderdetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to LinearLayout, so a tree whose root
   * is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor from the lookup done in
   * bind, so it keeps pointing at the same view for the whole life of the binding.
   */
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llErrand;

  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder10;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder3;

  @NonNull
  public final LinearLayout llOrder8;

  @NonNull
  public final LinearLayout llOrder9;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarSpecs;

  @NonNull
  public final TextView tvCatModel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvErrandName;

  @NonNull
  public final TextView tvOrdernumber;

  @NonNull
  public final TextView tvPaytime;

  @NonNull
  public final TextView tvPaytypestr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceprice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to build an instance. It only stores each argument and relies
   * on bind having already rejected any null.
   */
  private ActivityMyorderdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull ImageView imgSign, @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llErrand, @NonNull LinearLayout llOrder1, @NonNull LinearLayout llOrder10,
      @NonNull LinearLayout llOrder2, @NonNull LinearLayout llOrder3, @NonNull LinearLayout llOrder8,
      @NonNull LinearLayout llOrder9, @NonNull LinearLayout llUser, @NonNull TextView tvButton,
      @NonNull TextView tvCall, @NonNull TextView tvCarColor, @NonNull TextView tvCarPrice,
      @NonNull TextView tvCarSpecs, @NonNull TextView tvCatModel, @NonNull TextView tvCopy,
      @NonNull TextView tvCreatetime, @NonNull TextView tvErrandName, @NonNull TextView tvOrdernumber,
      @NonNull TextView tvPaytime, @NonNull TextView tvPaytypestr, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceprice, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatus2, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.imgSign = imgSign;
    this.llBottomButton = llBottomButton;
    this.llCar = llCar;
    this.llErrand = llErrand;
    this.llOrder1 = llOrder1;
    this.llOrder10 = llOrder10;
    this.llOrder2 = llOrder2;
    this.llOrder3 = llOrder3;
    this.llOrder8 = llOrder8;
    this.llOrder9 = llOrder9;
    this.llUser = llUser;
    this.tvButton = tvButton;
    this.tvCall = tvCall;
    this.tvCarColor = tvCarColor;
    this.tvCarPrice = tvCarPrice;
    this.tvCarSpecs = tvCarSpecs;
    this.tvCatModel = tvCatModel;
    this.tvCopy = tvCopy;
    this.tvCreatetime = tvCreatetime;
    this.tvErrandName = tvErrandName;
    this.tvOrdernumber = tvOrdernumber;
    this.tvPaytime = tvPaytime;
    this.tvPaytypestr = tvPaytypestr;
    this.tvPrice = tvPrice;
    this.tvServiceprice = tvServiceprice;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityMyorderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is always left false here and done by hand below, so the call returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_myorderdetail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so the missing-view check also covers freshly inflated
    // trees.
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderdetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and the labeled block is left,
    // it still names that view, which is how the error message knows what was missing.
    int id;
    // The only successful exit is the return inside this labeled block. Any break skips it and
    // falls through to the throw, so lookups run in the listed order and the first missing view is
    // the one reported.
    missingId: {
      id = R.id.car_image;
      // findViewById searches the whole subtree under rootView. If a view with this id exists but
      // has another type, the cast throws ClassCastException instead of yielding null.
      ImageView carImage = (ImageView) rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = (ImageView) rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = (LinearLayout) rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = (LinearLayout) rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_errand;
      LinearLayout llErrand = (LinearLayout) rootView.findViewById(id);
      if (llErrand == null) {
        break missingId;
      }

      id = R.id.ll_order1;
      LinearLayout llOrder1 = (LinearLayout) rootView.findViewById(id);
      if (llOrder1 == null) {
        break missingId;
      }

      // ll_order10 is looked up right after ll_order1 and before ll_order2. This order only
      // decides which id is reported when more than one view is absent.
      id = R.id.ll_order10;
      LinearLayout llOrder10 = (LinearLayout) rootView.findViewById(id);
      if (llOrder10 == null) {
        break missingId;
      }

      id = R.id.ll_order2;
      LinearLayout llOrder2 = (LinearLayout) rootView.findViewById(id);
      if (llOrder2 == null) {
        break missingId;
      }

      id = R.id.ll_order3;
      LinearLayout llOrder3 = (LinearLayout) rootView.findViewById(id);
      if (llOrder3 == null) {
        break missingId;
      }

      id = R.id.ll_order8;
      LinearLayout llOrder8 = (LinearLayout) rootView.findViewById(id);
      if (llOrder8 == null) {
        break missingId;
      }

      id = R.id.ll_order9;
      LinearLayout llOrder9 = (LinearLayout) rootView.findViewById(id);
      if (llOrder9 == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = (TextView) rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = (TextView) rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = (TextView) rootView.findViewById(id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = (TextView) rootView.findViewById(id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_specs;
      TextView tvCarSpecs = (TextView) rootView.findViewById(id);
      if (tvCarSpecs == null) {
        break missingId;
      }

      id = R.id.tv_cat_model;
      TextView tvCatModel = (TextView) rootView.findViewById(id);
      if (tvCatModel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = (TextView) rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_errand_name;
      TextView tvErrandName = (TextView) rootView.findViewById(id);
      if (tvErrandName == null) {
        break missingId;
      }

      id = R.id.tv_ordernumber;
      TextView tvOrdernumber = (TextView) rootView.findViewById(id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_paytime;
      TextView tvPaytime = (TextView) rootView.findViewById(id);
      if (tvPaytime == null) {
        break missingId;
      }

      id = R.id.tv_paytypestr;
      TextView tvPaytypestr = (TextView) rootView.findViewById(id);
      if (tvPaytypestr == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_serviceprice;
      TextView tvServiceprice = (TextView) rootView.findViewById(id);
      if (tvServiceprice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = (TextView) rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = (TextView) rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded. The root cast happens only here, so a
      // root that is not a LinearLayout fails after every child was found.
      return new ActivityMyorderdetailBinding((LinearLayout) rootView, carImage, imgSign,
          llBottomButton, llCar, llErrand, llOrder1, llOrder10, llOrder2, llOrder3, llOrder8,
          llOrder9, llUser, tvButton, tvCall, tvCarColor, tvCarPrice, tvCarSpecs, tvCatModel, tvCopy,
          tvCreatetime, tvErrandName, tvOrdernumber, tvPaytime, tvPaytypestr, tvPrice, tvServiceprice,
          tvStatus, tvStatus1, tvStatus2, tvUserName);
    }
    // Turns the numeric id into its full package:type/entry resource name. For example, a missing
    // tv_call is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and the message carries the resource
    // name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
