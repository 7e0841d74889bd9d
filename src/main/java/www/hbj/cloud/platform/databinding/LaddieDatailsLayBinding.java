/*
 * Binds the laddie_datails_lay screen layout: a RelativeLayout root holding a title bar, portrait
 * and call images, two RecyclerViews, rounded containers and several text views. The inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id in a fixed
 * order and either assembles a complete instance or throws, naming the first missing id. The title
 * bar is held not as a raw view but as its own BaseBarTitleLayBinding, so its children are reached
 * through baseBar.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundRelativeLayout;
import www.hbj.cloud.platform.R;

public final class LaddieDatailsLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included title bar, built in bind from the view found under base_bar.
   */
  @NonNull
  public final BaseBarTitleLayBinding baseBar;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imgcall;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final RelativeLayout lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout relDealRecord;

  @NonNull
  public final RoundLinearLayout relView1;

  @NonNull
  public final TextView tvDealRecord;

  @NonNull
  public final TextView tvDealRecordNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceYear;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found. The
   * argument order must match the call at the end of bind.
   */
  private LaddieDatailsLayBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseBarTitleLayBinding baseBar, @NonNull ImageView imageHead,
      @NonNull ImageView imgcall, @NonNull RecyclerView labelRecyclerView,
      @NonNull RelativeLayout lineView, @NonNull RecyclerView recyclerView,
      @NonNull RoundRelativeLayout relDealRecord, @NonNull RoundLinearLayout relView1,
      @NonNull TextView tvDealRecord, @NonNull TextView tvDealRecordNum, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvServiceYear) {
    this.rootView = rootView;
    this.baseBar = baseBar;
    this.imageHead = imageHead;
    this.imgcall = imgcall;
    this.labelRecyclerView = labelRecyclerView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.relDealRecord = relDealRecord;
    this.relView1 = relView1;
    this.tvDealRecord = tvDealRecord;
    this.tvDealRecordNum = tvDealRecordNum;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvServiceYear = tvServiceYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaddieDatailsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaddieDatailsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given, so the parent is used only
    // for layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.laddie_datails_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaddieDatailsLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_bar;
      // Looked up as a plain View and wrapped by BaseBarTitleLayBinding.bind before the remaining
      // lookups run.
      View baseBar = rootView.findViewById(id);
      if (baseBar == null) {
        break missingId;
      }
      BaseBarTitleLayBinding binding_baseBar = BaseBarTitleLayBinding.bind(baseBar);

      id = R.id.image_head;
      ImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imgcall;
      ImageView imgcall = rootView.findViewById(id);
      if (imgcall == null) {
        break missingId;
      }

      id = R.id.label_recycler_view;
      RecyclerView labelRecyclerView = rootView.findViewById(id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.line_view;
      RelativeLayout lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_deal_record;
      RoundRelativeLayout relDealRecord = rootView.findViewById(id);
      if (relDealRecord == null) {
        break missingId;
      }

      // Lookups run in the order of these blocks. If, for example, both rel_view_1 and tv_name are
      // absent, id still holds rel_view_1 when the break fires, and that is the name reported.
      id = R.id.rel_view_1;
      RoundLinearLayout relView1 = rootView.findViewById(id);
      if (relView1 == null) {
        break missingId;
      }

      id = R.id.tv_deal_record;
      TextView tvDealRecord = rootView.findViewById(id);
      if (tvDealRecord == null) {
        break missingId;
      }

      id = R.id.tv_deal_record_num;
      TextView tvDealRecordNum = rootView.findViewById(id);
      if (tvDealRecordNum == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_service_year;
      TextView tvServiceYear = rootView.findViewById(id);
      if (tvServiceYear == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another type.
      return new LaddieDatailsLayBinding((RelativeLayout) rootView, binding_baseBar, imageHead,
          imgcall, labelRecyclerView, lineView, recyclerView, relDealRecord, relView1, tvDealRecord,
          tvDealRecordNum, tvMore, tvName, tvPhone, tvServiceYear);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message. It
    // is called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
