/*
 * Binds the laddie_recy_item layout, a RelativeLayout row with a portrait, a call icon, two
 * rounded label views, and text views for name, score, address and count. Callers either inflate
 * it, which delegates to bind, or hand an existing root view to bind directly. bind checks each
 * child id in sequence and throws on the first one that is absent, so a returned instance has
 * every field set.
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

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class LaddieRecyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView ivCallPhone;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout relItemView;

  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvDealNum;

  @NonNull
  public final RoundTextView tvLabel1;

  @NonNull
  public final RoundTextView tvLabel2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserScore;

  private LaddieRecyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageHead,
      @NonNull ImageView ivCallPhone, @NonNull RelativeLayout relItemView,
      @NonNull TextView tvCarAddress, @NonNull TextView tvDealNum, @NonNull RoundTextView tvLabel1,
      @NonNull RoundTextView tvLabel2, @NonNull TextView tvUserName, @NonNull TextView tvUserScore) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.ivCallPhone = ivCallPhone;
    this.relItemView = relItemView;
    this.tvCarAddress = tvCarAddress;
    this.tvDealNum = tvDealNum;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaddieRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaddieRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; the flag below decides that, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.laddie_recy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaddieRecyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_head;
      ImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check. This cast runs before the later lookups, so
      // a root of the wrong type throws ClassCastException here even if a child is also missing.
      RelativeLayout relItemView = (RelativeLayout) rootView;

      id = R.id.tv_car_address;
      TextView tvCarAddress = rootView.findViewById(id);
      if (tvCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_deal_num;
      TextView tvDealNum = rootView.findViewById(id);
      if (tvDealNum == null) {
        break missingId;
      }

      // The two label views are assigned to RoundTextView, so a view of another type under this id
      // would throw ClassCastException instead of reaching the null check.
      id = R.id.tv_label_1;
      RoundTextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      RoundTextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_score;
      TextView tvUserScore = rootView.findViewById(id);
      if (tvUserScore == null) {
        break missingId;
      }

      return new LaddieRecyItemBinding((RelativeLayout) rootView, imageHead, ivCallPhone,
          relItemView, tvCarAddress, tvDealNum, tvLabel1, tvLabel2, tvUserName, tvUserScore);
    }
    // id here comes from the last attempted lookup, so the message names the first child found
    // missing in the sequence above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
