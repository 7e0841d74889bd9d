/*
 * Binds the activity_paymargin layout, giving typed access to its LinearLayout root and three
 * TextViews. Inflation always ends in bind, which finds agree_user_agreement, tv_submit and
 * tv_totalmoney by id in that order. It throws, with the resource name, at the first one that is
 * missing.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class ActivityPaymarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeUserAgreement;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalmoney;

  private ActivityPaymarginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeUserAgreement, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotalmoney) {
    this.rootView = rootView;
    this.agreeUserAgreement = agreeUserAgreement;
    this.tvSubmit = tvSubmit;
    this.tvTotalmoney = tvTotalmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. It is added to parent below only on request,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_paymargin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymarginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first null lookup, so only that one view's id reaches the
    // exception.
    missingId: {
      id = R.id.agree_user_agreement;
      TextView agreeUserAgreement = (TextView) rootView.findViewById(id);
      if (agreeUserAgreement == null) {
        break missingId;
      }

      // The order estimate binding uses the same R.id.tv_submit. Lookups are scoped to rootView's
      // subtree, so each binding gets the view from its own tree.
      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_totalmoney;
      TextView tvTotalmoney = (TextView) rootView.findViewById(id);
      if (tvTotalmoney == null) {
        break missingId;
      }

      // Only reached when all three TextViews were found. The root must be a LinearLayout or the
      // cast here fails.
      return new ActivityPaymarginBinding((LinearLayout) rootView, agreeUserAgreement, tvSubmit,
          tvTotalmoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
