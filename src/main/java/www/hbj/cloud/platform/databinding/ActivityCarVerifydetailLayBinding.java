/*
 * Gives typed access to the views of the activity_car_verifydetail_lay layout, so screen code
 * needs no lookups of its own. Either inflate overload builds the view tree and passes it to bind.
 * bind finds 29 child views by id, throws at the first one that is absent, and otherwise passes
 * them all to the private constructor. Because the constructor is reached only after every lookup
 * succeeds, each public field is non-null, and getRoot returns the LinearLayout at the top of the
 * tree. All fields are final, so nothing changes after construction.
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
 * Instances come only from bind, because the constructor is private. A caller that already holds
 * an inflated tree of this layout can call bind directly instead of inflating it again.
 */
public final class ActivityCarVerifydetailLayBinding implements ViewBinding {
  @NonNull
  public final RoundTextView verifyStatus;
  @NonNull
  public final LinearLayout verifyFailReasonTitle;
  @NonNull
  public final RoundTextView verifyFailReason;
  @NonNull
  public final ScrollView scView;
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five item images, five close icons, five select image containers and seven select texts
   * are numbered groups, and each number has its own id, field, constructor parameter and lookup.
   * Adding a sixth image therefore means adding all four, plus the matching id in the layout.
   */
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
  public final RoundRelativeLayout selectImageItem1;

  @NonNull
  public final RoundRelativeLayout selectImageItem2;

  @NonNull
  public final RoundRelativeLayout selectImageItem3;

  @NonNull
  public final RoundRelativeLayout selectImageItem4;

  @NonNull
  public final RoundRelativeLayout selectImageItem5;


  //备注
  @NonNull
  public final EditText edtContent;
  //提交
  @NonNull
  public final RoundTextView confirm;
  @NonNull
  public final LinearLayout lineView;



  /**
   * The parameters follow the alphabetical order of the layout ids rather than the field order
   * above, and bind passes its locals in that same order. Ten parameters are ImageView and ten are
   * RoundTextView, so swapping two of the same type here or at the call site would still compile
   * but would wire the wrong views.
   */
  private ActivityCarVerifydetailLayBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView closeItem1,
                                            @NonNull ImageView closeItem2,
                                            @NonNull ImageView closeItem3,
                                            @NonNull ImageView closeItem4,
                                            @NonNull ImageView closeItem5,
                                            @NonNull RoundTextView confirm,
                                            @NonNull EditText edtContent,
                                            @NonNull ImageView itemImg1,
                                            @NonNull ImageView itemImg2,
                                            @NonNull ImageView itemImg3,
                                            @NonNull ImageView itemImg4,
                                            @NonNull ImageView itemImg5,
                                            @NonNull LinearLayout lineView,
                                            @NonNull ScrollView scView,
                                            @NonNull RoundRelativeLayout selectImageItem1,
                                            @NonNull RoundRelativeLayout selectImageItem2,
                                            @NonNull RoundRelativeLayout selectImageItem3,
                                            @NonNull RoundRelativeLayout selectImageItem4,
                                            @NonNull RoundRelativeLayout selectImageItem5,
                                            @NonNull RoundTextView selectItem1,
                                            @NonNull RoundTextView selectItem2,
                                            @NonNull RoundTextView selectItem3,
                                            @NonNull RoundTextView selectItem4,
                                            @NonNull RoundTextView selectItem5,
                                            @NonNull RoundTextView selectItem6,
                                            @NonNull RoundTextView selectItem7,
                                            @NonNull RoundTextView verifyFailReason,
                                            @NonNull LinearLayout verifyFailReasonTitle,
                                            @NonNull RoundTextView verifyStatus
  ) {
    this.rootView = rootView;
    this.scView = scView;
    this.edtContent = edtContent;
    this.closeItem1 = closeItem1;
    this.closeItem2 = closeItem2;
    this.closeItem3 = closeItem3;
    this.closeItem4 = closeItem4;
    this.closeItem5 = closeItem5;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.itemImg5 = itemImg5;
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
    this.confirm = confirm;
    this.lineView = lineView;
    this.verifyFailReason = verifyFailReason;
    this.verifyFailReasonTitle = verifyFailReasonTitle;
    this.verifyStatus = verifyStatus;

  }

  /**
   * Returns the top LinearLayout, which is what the caller shows or attaches. Every other field
   * was found beneath this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityCarVerifydetailLayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarVerifydetailLayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the returned
    // view stays the layout's own top view. Attaching happens separately through addView, which
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_verifydetail_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs findViewById on rootView, which searches it and its descendants, for each required id in
   * turn. Only the first missing view is reported, because the lookups after it never run.
   * findViewById is generic, so a view with the right id but the wrong class fails with a
   * ClassCastException at its assignment instead of the message below.
   */
  @NonNull
  public static ActivityCarVerifydetailLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break jumps to the statements after this labeled block, and a complete run returns from
    // inside it, so the throw below is reached only when a view is missing.
    missingId: {
      // The lookups run in alphabetical id order. Reordering them changes only which view is named
      // when several are absent.
      id = R.id.close_item_1;
      ImageView closeItem1 = rootView.findViewById(R.id.close_item_1);
      if (closeItem1 == null) {
        break missingId;
      }

      id = R.id.close_item_2;
      ImageView closeItem2 = rootView.findViewById(R.id.close_item_2);
      if (closeItem2 == null) {
        break missingId;
      }

      id = R.id.close_item_3;
      ImageView closeItem3 = rootView.findViewById(R.id.close_item_3);
      if (closeItem3 == null) {
        break missingId;
      }

      id = R.id.close_item_4;
      ImageView closeItem4 = rootView.findViewById(R.id.close_item_4);
      if (closeItem4 == null) {
        break missingId;
      }

      id = R.id.close_item_5;
      ImageView closeItem5 = rootView.findViewById(R.id.close_item_5);
      if (closeItem5 == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(R.id.edt_content);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.item_img_1;
      ImageView itemImg1 = rootView.findViewById(R.id.item_img_1);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img_2;
      ImageView itemImg2 = rootView.findViewById(R.id.item_img_2);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_img_3;
      ImageView itemImg3 = rootView.findViewById(R.id.item_img_3);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.item_img_4;
      ImageView itemImg4 = rootView.findViewById(R.id.item_img_4);
      if (itemImg4 == null) {
        break missingId;
      }

      id = R.id.item_img_5;
      ImageView itemImg5 = rootView.findViewById(R.id.item_img_5);
      if (itemImg5 == null) {
        break missingId;
      }

      id = R.id.line_view;
      LinearLayout lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sc_view;
      ScrollView scView = rootView.findViewById(R.id.sc_view);
      if (scView == null) {
        break missingId;
      }

      id = R.id.select_image_item_1;
      RoundRelativeLayout selectImageItem1 = rootView.findViewById(R.id.select_image_item_1);
      if (selectImageItem1 == null) {
        break missingId;
      }

      id = R.id.select_image_item_2;
      RoundRelativeLayout selectImageItem2 = rootView.findViewById(R.id.select_image_item_2);
      if (selectImageItem2 == null) {
        break missingId;
      }

      id = R.id.select_image_item_3;
      RoundRelativeLayout selectImageItem3 = rootView.findViewById(R.id.select_image_item_3);
      if (selectImageItem3 == null) {
        break missingId;
      }

      id = R.id.select_image_item_4;
      RoundRelativeLayout selectImageItem4 = rootView.findViewById(R.id.select_image_item_4);
      if (selectImageItem4 == null) {
        break missingId;
      }

      id = R.id.select_image_item_5;
      RoundRelativeLayout selectImageItem5 = rootView.findViewById(R.id.select_image_item_5);
      if (selectImageItem5 == null) {
        break missingId;
      }

      id = R.id.select_item_1;
      RoundTextView selectItem1 = rootView.findViewById(R.id.select_item_1);
      if (selectItem1 == null) {
        break missingId;
      }

      id = R.id.select_item_2;
      RoundTextView selectItem2 = rootView.findViewById(R.id.select_item_2);
      if (selectItem2 == null) {
        break missingId;
      }

      id = R.id.select_item_3;
      RoundTextView selectItem3 = rootView.findViewById(R.id.select_item_3);
      if (selectItem3 == null) {
        break missingId;
      }

      id = R.id.select_item_4;
      RoundTextView selectItem4 = rootView.findViewById(R.id.select_item_4);
      if (selectItem4 == null) {
        break missingId;
      }

      id = R.id.select_item_5;
      RoundTextView selectItem5 = rootView.findViewById(R.id.select_item_5);
      if (selectItem5 == null) {
        break missingId;
      }

      id = R.id.select_item_6;
      RoundTextView selectItem6 = rootView.findViewById(R.id.select_item_6);
      if (selectItem6 == null) {
        break missingId;
      }

      id = R.id.select_item_7;
      RoundTextView selectItem7 = rootView.findViewById(R.id.select_item_7);
      if (selectItem7 == null) {
        break missingId;
      }

      id = R.id.verify_fail_reason;
      RoundTextView verifyFailReason = rootView.findViewById(R.id.verify_fail_reason);
      if (verifyFailReason == null) {
        break missingId;
      }

      id = R.id.verify_fail_reason_title;
      LinearLayout verifyFailReasonTitle = rootView.findViewById(R.id.verify_fail_reason_title);
      if (verifyFailReasonTitle == null) {
        break missingId;
      }

      id = R.id.verify_status;
      RoundTextView verifyStatus = rootView.findViewById(R.id.verify_status);
      if (verifyStatus == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when every
      // child was found. The argument order must match the constructor's parameter list exactly.
      return new ActivityCarVerifydetailLayBinding((LinearLayout) rootView, closeItem1, closeItem2,
          closeItem3, closeItem4, closeItem5, confirm, edtContent, itemImg1, itemImg2, itemImg3,
          itemImg4, itemImg5, lineView,
          scView,
          selectImageItem1,
          selectImageItem2, selectImageItem3, selectImageItem4, selectImageItem5, selectItem1,
          selectItem2, selectItem3, selectItem4, selectItem5, selectItem6, selectItem7,
          verifyFailReason, verifyFailReasonTitle, verifyStatus);
    }
    // getResourceName turns the numeric id into its full name. For example, if the layout lacked
    // edt_content, the close_item_1 to close_item_5 and confirm lookups would succeed, id would
    // then be set to R.id.edt_content, the null result would break out, and the message would end
    // in id/edt_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
