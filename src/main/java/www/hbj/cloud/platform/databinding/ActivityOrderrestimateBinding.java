/*
 * Binds the activity_orderrestimate layout: a LinearLayout root with a SysEditText, a SysGridView,
 * a StarBar and a TextView, each held in a final public field. Both inflate methods create the
 * tree and pass it to bind. bind resolves the four children by id in the order edtcontent,
 * gridview, starBar1, tv_submit and throws at the first absent one, naming its resource.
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

import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.baselibrary.ngr_library.component.gridview.SysGridView;
import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.platform.R;

public final class ActivityOrderrestimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SysEditText edtcontent;

  @NonNull
  public final SysGridView gridview;

  @NonNull
  public final StarBar starBar1;

  @NonNull
  public final TextView tvSubmit;

  private ActivityOrderrestimateBinding(@NonNull LinearLayout rootView,
      @NonNull SysEditText edtcontent, @NonNull SysGridView gridview, @NonNull StarBar starBar1,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtcontent = edtcontent;
    this.gridview = gridview;
    this.starBar1 = starBar1;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderrestimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderrestimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent for layout params only. The manual addView below runs just when
    // attachToParent is true, and a null parent then fails on that call.
    View root = inflater.inflate(R.layout.activity_orderrestimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderrestimateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out before the return, so the code after this block runs only on
    // failure, with id naming the view that was not found.
    missingId: {
      id = R.id.edtcontent;
      SysEditText edtcontent = (SysEditText) rootView.findViewById(id);
      if (edtcontent == null) {
        break missingId;
      }

      id = R.id.gridview;
      SysGridView gridview = (SysGridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.starBar1;
      // The cast requires the view under starBar1 to be a StarBar. A different type raises
      // ClassCastException rather than the missing-view message.
      StarBar starBar1 = (StarBar) rootView.findViewById(id);
      if (starBar1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four children are non-null. The root cast to LinearLayout is checked
      // here last.
      return new ActivityOrderrestimateBinding((LinearLayout) rootView, edtcontent, gridview,
          starBar1, tvSubmit);
    }
    // Resolves the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
