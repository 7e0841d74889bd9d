/*
 * Binds the verify_list_item_lay layout: a RoundLinearLayout root holding two TextViews and a
 * RoundTextView, exposed as final fields. Inflating goes through bind, which finds the three
 * children by id and builds the object only when all exist.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class VerifyListItemLayBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RoundTextView tvVerify;

  private VerifyListItemLayBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull RoundTextView tvVerify) {
    this.rootView = rootView;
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
  public static VerifyListItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyListItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The addView below attaches the root, and it
    // throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.verify_list_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyListItemLayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_name, tv_type, tv_verify; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      RoundTextView tvVerify = (RoundTextView) rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout, so a root of another type fails here.
      return new VerifyListItemLayBinding((RoundLinearLayout) rootView, tvName, tvType, tvVerify);
    }
    // Reached only on a break; the resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
