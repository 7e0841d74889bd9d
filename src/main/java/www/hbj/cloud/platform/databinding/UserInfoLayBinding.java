/*
 * Holds one inflated user_info_lay tree: a LinearLayout root with eleven child views published as
 * final fields. Callers either inflate, which creates the tree and then calls bind, or call bind
 * on a tree they already have. bind looks the children up in a fixed order, from image_head
 * through verify_title, and builds the object only when every one is present, so all fields are
 * non-null afterwards. Each call does fresh lookups and yields a new binding.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundRelativeLayout;
import www.hbj.cloud.platform.R;

public final class UserInfoLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHead;

  /**
   * Typed as a plain RelativeLayout while relView2 to relView6 are RoundRelativeLayout. bind casts
   * each lookup to its declared type, so changing a view's class in the layout without changing it
   * here fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout relView1;

  @NonNull
  public final RoundRelativeLayout relView2;

  @NonNull
  public final RoundRelativeLayout relView3;

  @NonNull
  public final RoundRelativeLayout relView4;

  @NonNull
  public final RoundRelativeLayout relView5;

  @NonNull
  public final RoundRelativeLayout relView6;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final TextView userPhoneNum;

  @NonNull
  public final TextView verifyTitle;

  private UserInfoLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHead,
      @NonNull RelativeLayout relView1, @NonNull RoundRelativeLayout relView2,
      @NonNull RoundRelativeLayout relView3, @NonNull RoundRelativeLayout relView4,
      @NonNull RoundRelativeLayout relView5, @NonNull RoundRelativeLayout relView6,
      @NonNull TextView userName, @NonNull TextView userNickName, @NonNull TextView userPhoneNum,
      @NonNull TextView verifyTitle) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.relView1 = relView1;
    this.relView2 = relView2;
    this.relView3 = relView3;
    this.relView4 = relView4;
    this.relView5 = relView5;
    this.relView6 = relView6;
    this.userName = userName;
    this.userNickName = userNickName;
    this.userPhoneNum = userPhoneNum;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it generate layout params for the root while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.user_info_lay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches this call and throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return with id holding the id it was searching for. If
    // image_head through rel_view_6 exist but user_name does not, id is user_name's id and the
    // last three lookups are skipped.
    missingId: {
      id = R.id.image_head;
      ImageView imageHead = (ImageView) rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.rel_view_1;
      RelativeLayout relView1 = (RelativeLayout) rootView.findViewById(id);
      if (relView1 == null) {
        break missingId;
      }

      id = R.id.rel_view_2;
      RoundRelativeLayout relView2 = (RoundRelativeLayout) rootView.findViewById(id);
      if (relView2 == null) {
        break missingId;
      }

      id = R.id.rel_view_3;
      RoundRelativeLayout relView3 = (RoundRelativeLayout) rootView.findViewById(id);
      if (relView3 == null) {
        break missingId;
      }

      id = R.id.rel_view_4;
      RoundRelativeLayout relView4 = (RoundRelativeLayout) rootView.findViewById(id);
      if (relView4 == null) {
        break missingId;
      }

      id = R.id.rel_view_5;
      RoundRelativeLayout relView5 = (RoundRelativeLayout) rootView.findViewById(id);
      if (relView5 == null) {
        break missingId;
      }

      id = R.id.rel_view_6;
      RoundRelativeLayout relView6 = (RoundRelativeLayout) rootView.findViewById(id);
      if (relView6 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = (TextView) rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_phone_num;
      TextView userPhoneNum = (TextView) rootView.findViewById(id);
      if (userPhoneNum == null) {
        break missingId;
      }

      id = R.id.verify_title;
      TextView verifyTitle = (TextView) rootView.findViewById(id);
      if (verifyTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to LinearLayout.
      return new UserInfoLayBinding((LinearLayout) rootView, imageHead, relView1, relView2,
          relView3, relView4, relView5, relView6, userName, userNickName, userPhoneNum,
          verifyTitle);
    }
    // Converts the failing id into its resource name so the exception identifies the view, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
