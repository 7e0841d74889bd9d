/*
 * Gives typed access to the bind_phone_lay layout: a LinearLayout root with the bar_view subtree,
 * two SysEditText inputs, two RoundTextViews and an inner LinearLayout. bind checks six ids in
 * order and wraps the bar view in its own binding. It then either constructs the holder or throws
 * naming the first missing id; both inflate overloads end in bind.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.hbj.cloud.baselibrary.ngr_library.component.edittext.SysEditText;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class BindPhoneLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is not a View but the binding built from the bar_view subtree,
   * so code reaches that part of the layout through this binding object.
   */
  @NonNull
  public final BaseBarImgBlackTitleLayBinding barView;

  @NonNull
  public final SysEditText bindInputCode;

  @NonNull
  public final SysEditText bindInputPhone;

  @NonNull
  public final RoundTextView commit;

  @NonNull
  public final LinearLayout lineView;

  @NonNull
  public final RoundTextView sendCode;

  private BindPhoneLayBinding(@NonNull LinearLayout rootView,
      @NonNull BaseBarImgBlackTitleLayBinding barView, @NonNull SysEditText bindInputCode,
      @NonNull SysEditText bindInputPhone, @NonNull RoundTextView commit,
      @NonNull LinearLayout lineView, @NonNull RoundTextView sendCode) {
    this.rootView = rootView;
    this.barView = barView;
    this.bindInputCode = bindInputCode;
    this.bindInputPhone = bindInputPhone;
    this.commit = commit;
    this.lineView = lineView;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_phone_lay, parent, false);
    // attachToParent set to true with a null parent fails at addView. inflate itself was told not
    // to attach, so its return value is the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneLayBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.bar_view;
      View barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }
      // The raw bar view is only checked for presence. What gets stored is the result of passing
      // it to BaseBarImgBlackTitleLayBinding.bind, which runs before the remaining ids are looked
      // up.
      BaseBarImgBlackTitleLayBinding barView_ = BaseBarImgBlackTitleLayBinding.bind(barView);

      id = R.id.bind_input_code;
      SysEditText bindInputCode = rootView.findViewById(id);
      if (bindInputCode == null) {
        break missingId;
      }

      id = R.id.bind_input_phone;
      SysEditText bindInputPhone = rootView.findViewById(id);
      if (bindInputPhone == null) {
        break missingId;
      }

      id = R.id.commit;
      RoundTextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.line_view;
      LinearLayout lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.send_code;
      RoundTextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // The checks above leave every argument non-null; only the cast of the root to LinearLayout
      // can still fail here, with ClassCastException.
      return new BindPhoneLayBinding((LinearLayout) rootView, barView_, bindInputCode,
          bindInputPhone, commit, lineView, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
