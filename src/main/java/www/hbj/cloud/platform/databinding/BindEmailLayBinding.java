/*
 * Wraps the bind_email_lay layout, whose RelativeLayout root holds two EditText fields and two
 * RoundTextViews, in a holder with one final field per view. inflate builds the tree and hands it
 * to bind. bind finds the four ids in order and either returns the holder or throws
 * NullPointerException naming the first id not found.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class BindEmailLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bindInputCode;

  @NonNull
  public final EditText bindInputEmail;

  @NonNull
  public final RoundTextView commit;

  @NonNull
  public final RoundTextView sendCode;

  private BindEmailLayBinding(@NonNull RelativeLayout rootView, @NonNull EditText bindInputCode,
      @NonNull EditText bindInputEmail, @NonNull RoundTextView commit,
      @NonNull RoundTextView sendCode) {
    this.rootView = rootView;
    this.bindInputCode = bindInputCode;
    this.bindInputEmail = bindInputEmail;
    this.commit = commit;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindEmailLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no parent to resolve against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindEmailLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_email_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindEmailLayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.bind_input_code;
      EditText bindInputCode = rootView.findViewById(id);
      if (bindInputCode == null) {
        break missingId;
      }

      id = R.id.bind_input_email;
      EditText bindInputEmail = rootView.findViewById(id);
      if (bindInputEmail == null) {
        break missingId;
      }

      id = R.id.commit;
      RoundTextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.send_code;
      RoundTextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a RelativeLayout fails here with
      // ClassCastException even when all four children are present.
      return new BindEmailLayBinding((RelativeLayout) rootView, bindInputCode, bindInputEmail,
          commit, sendCode);
    }
    // getResourceName turns the int id into its package:type/entry name, giving a readable
    // message, for example one ending in id/send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
