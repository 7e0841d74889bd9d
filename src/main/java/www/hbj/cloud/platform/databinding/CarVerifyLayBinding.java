/*
 * Holds typed references to the views of the car_verify_lay layout, so callers read fields instead
 * of searching the view tree. Both inflate overloads create the layout from
 * R.layout.car_verify_lay and hand its root to bind. bind looks up each of the 27 child views by
 * id in a fixed order and throws at the first one it cannot find, naming that id. If all are
 * found, it passes them to the private constructor, so every instance comes from bind and every
 * public field was non-null when bind ran. The binding keeps no other state than the root and the
 * views beneath it.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundRelativeLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

/**
 * This class holds a reference to the child views that have IDs in a view and it provides a fast way to access them without
 * needing to call {@code findViewById} each time.
 */
public final class CarVerifyLayBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object passed to bind, cast to LinearLayout there and
   * returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the views
   * found when bind ran, even if the tree is changed later.
   */
  @NonNull
  public final ImageView closeItem1;

  @NonNull
  public final ImageView closeItem2;

  @NonNull
  public final ImageView closeItem3;

  @NonNull
  public final ImageView closeItem4;

  @NonNull
  public final ImageView closeItem5;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final EditText edtContent;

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
  public final LinearLayout lineView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final RoundRelativeLayout selectImageItem1;

  @NonNull
  public final RoundRelativeLayout selectImageItem2;

  @NonNull
  public final RoundRelativeLayout selectImageItem3;

  @NonNull
  public final RoundRelativeLayout selectImageItem4;

  @NonNull
  public final RoundRelativeLayout selectImageItem5;

  /**
   * There are seven selectItem views, while the closeItem, itemImg and selectImageItem groups have
   * five each. Each view has its own field, constructor parameter and lookup in bind, so adding
   * another one means adding all three.
   */
  @NonNull
  public final RoundTextView selectItem1;

  @NonNull
  public final RoundTextView selectItem2;

  @NonNull
  public final RoundTextView selectItem3;

  @NonNull
  public final RoundTextView selectItem4;

  @NonNull
  public final RoundTextView selectItem5;

  @NonNull
  public final RoundTextView selectItem6;

  @NonNull
  public final RoundTextView selectItem7;

  @NonNull
  public final RoundTextView verifyStatus;

  /**
   * Private, so that only bind can build a binding after it has checked that every view is
   * non-null. Many parameters share a type, so this order must match the argument order in bind's
   * return statement; a swap would compile but bind the wrong view.
   */
  private CarVerifyLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeItem1,
      @NonNull ImageView closeItem2, @NonNull ImageView closeItem3, @NonNull ImageView closeItem4,
      @NonNull ImageView closeItem5, @NonNull RoundTextView confirm, @NonNull EditText edtContent,
      @NonNull ImageView itemImg1, @NonNull ImageView itemImg2, @NonNull ImageView itemImg3,
      @NonNull ImageView itemImg4, @NonNull ImageView itemImg5, @NonNull LinearLayout lineView,
      @NonNull ScrollView scView, @NonNull RoundRelativeLayout selectImageItem1,
      @NonNull RoundRelativeLayout selectImageItem2, @NonNull RoundRelativeLayout selectImageItem3,
      @NonNull RoundRelativeLayout selectImageItem4, @NonNull RoundRelativeLayout selectImageItem5,
      @NonNull RoundTextView selectItem1, @NonNull RoundTextView selectItem2,
      @NonNull RoundTextView selectItem3, @NonNull RoundTextView selectItem4,
      @NonNull RoundTextView selectItem5, @NonNull RoundTextView selectItem6,
      @NonNull RoundTextView selectItem7, @NonNull RoundTextView verifyStatus) {
    this.rootView = rootView;
    this.closeItem1 = closeItem1;
    this.closeItem2 = closeItem2;
    this.closeItem3 = closeItem3;
    this.closeItem4 = closeItem4;
    this.closeItem5 = closeItem5;
    this.confirm = confirm;
    this.edtContent = edtContent;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.itemImg5 = itemImg5;
    this.lineView = lineView;
    this.scView = scView;
    this.selectImageItem1 = selectImageItem1;
    this.selectImageItem2 = selectImageItem2;
    this.selectImageItem3 = selectImageItem3;
    this.selectImageItem4 = selectImageItem4;
    this.selectImageItem5 = selectImageItem5;
    this.selectItem1 = selectItem1;
    this.selectItem2 = selectItem2;
    this.selectItem3 = selectItem3;
    this.selectItem4 = selectItem4;
    this.selectItem5 = selectItem5;
    this.selectItem6 = selectItem6;
    this.selectItem7 = selectItem7;
    this.verifyStatus = verifyStatus;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the XML root are not applied.
   * Use the three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static CarVerifyLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static CarVerifyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent only builds the root's
    // layout parameters, and the inflater returns the new root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.car_verify_lay, parent, false);
    // Attaching is done by hand afterwards, so the same inflated root is both added to the parent
    // and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is missing, so a layout edit that drops or renames an id
    // fails here at inflation time, not later as a null field.
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere. rootView must be a LinearLayout; the cast is made
   * only after all 27 lookups succeed, and a wrong root type throws ClassCastException.
   */
  @NonNull
  public static CarVerifyLayBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found. It
    // is assigned before every break, which is what lets the code after the block read it.
    int id;
    // The block is left either by return on success or by break on a miss, so the lines after it
    // run only when a view is missing. The label and the String declared below share a name but
    // live in separate Java namespaces.
    missingId: {
      id = R.id.close_item_1;
      // findViewById searches rootView and its descendants, so an id repeated in the tree yields
      // whichever match the search meets first.
      ImageView closeItem1 = rootView.findViewById(id);
      if (closeItem1 == null) {
        break missingId;
      }

      id = R.id.close_item_2;
      ImageView closeItem2 = rootView.findViewById(id);
      if (closeItem2 == null) {
        break missingId;
      }

      id = R.id.close_item_3;
      ImageView closeItem3 = rootView.findViewById(id);
      if (closeItem3 == null) {
        break missingId;
      }

      id = R.id.close_item_4;
      ImageView closeItem4 = rootView.findViewById(id);
      if (closeItem4 == null) {
        break missingId;
      }

      id = R.id.close_item_5;
      ImageView closeItem5 = rootView.findViewById(id);
      if (closeItem5 == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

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

      id = R.id.line_view;
      LinearLayout lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sc_view;
      ScrollView scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.select_image_item_1;
      RoundRelativeLayout selectImageItem1 = rootView.findViewById(id);
      if (selectImageItem1 == null) {
        break missingId;
      }

      id = R.id.select_image_item_2;
      RoundRelativeLayout selectImageItem2 = rootView.findViewById(id);
      if (selectImageItem2 == null) {
        break missingId;
      }

      id = R.id.select_image_item_3;
      RoundRelativeLayout selectImageItem3 = rootView.findViewById(id);
      if (selectImageItem3 == null) {
        break missingId;
      }

      id = R.id.select_image_item_4;
      RoundRelativeLayout selectImageItem4 = rootView.findViewById(id);
      if (selectImageItem4 == null) {
        break missingId;
      }

      id = R.id.select_image_item_5;
      RoundRelativeLayout selectImageItem5 = rootView.findViewById(id);
      if (selectImageItem5 == null) {
        break missingId;
      }

      id = R.id.select_item_1;
      RoundTextView selectItem1 = rootView.findViewById(id);
      if (selectItem1 == null) {
        break missingId;
      }

      id = R.id.select_item_2;
      RoundTextView selectItem2 = rootView.findViewById(id);
      if (selectItem2 == null) {
        break missingId;
      }

      id = R.id.select_item_3;
      RoundTextView selectItem3 = rootView.findViewById(id);
      if (selectItem3 == null) {
        break missingId;
      }

      id = R.id.select_item_4;
      RoundTextView selectItem4 = rootView.findViewById(id);
      if (selectItem4 == null) {
        break missingId;
      }

      id = R.id.select_item_5;
      RoundTextView selectItem5 = rootView.findViewById(id);
      if (selectItem5 == null) {
        break missingId;
      }

      id = R.id.select_item_6;
      RoundTextView selectItem6 = rootView.findViewById(id);
      if (selectItem6 == null) {
        break missingId;
      }

      id = R.id.select_item_7;
      RoundTextView selectItem7 = rootView.findViewById(id);
      if (selectItem7 == null) {
        break missingId;
      }

      id = R.id.verify_status;
      RoundTextView verifyStatus = rootView.findViewById(id);
      if (verifyStatus == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast to LinearLayout is the only
      // check on the root's type.
      return new CarVerifyLayBinding((LinearLayout) rootView, closeItem1, closeItem2, closeItem3,
          closeItem4, closeItem5, confirm, edtContent, itemImg1, itemImg2, itemImg3, itemImg4,
          itemImg5, lineView, scView, selectImageItem1, selectImageItem2, selectImageItem3,
          selectImageItem4, selectImageItem5, selectItem1, selectItem2, selectItem3, selectItem4,
          selectItem5, selectItem6, selectItem7, verifyStatus);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // select_image_item_3 is absent, the lookups through select_image_item_2 succeed, id is left
    // at R.id.select_image_item_3, and the name has the form package:id/select_image_item_3. Only
    // the first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
