/*
 * Binds the validatecar_item layout: a LinearLayoutCompat root with two CheckBoxes, an EditText
 * and a TextView exposed as final fields. inflate builds the tree and calls bind, which finds the
 * four children by id and constructs the object only if all are present.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import www.hbj.cloud.platform.R;

public final class ValidatecarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbException;

  @NonNull
  public final CheckBox cbNormal;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final TextView tvName;

  private ValidatecarItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbException, @NonNull CheckBox cbNormal, @NonNull EditText edtReason,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbException = cbException;
    this.cbNormal = cbNormal;
    this.edtReason = edtReason;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidatecarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidatecarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens in the addView below when
    // attachToParent is true, and a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.validatecar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidatecarItemBinding bind(@NonNull View rootView) {
    int id;
    // A null result for any of cb_exception, cb_normal, edt_reason or tv_name, checked in that
    // order, breaks out with id naming that view, so only the first missing one is reported.
    missingId: {
      id = R.id.cb_exception;
      CheckBox cbException = (CheckBox) rootView.findViewById(id);
      if (cbException == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      CheckBox cbNormal = (CheckBox) rootView.findViewById(id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      EditText edtReason = (EditText) rootView.findViewById(id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ValidatecarItemBinding((LinearLayoutCompat) rootView, cbException, cbNormal,
          edtReason, tvName);
    }
    // Builds the error text from the resource name of the id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
