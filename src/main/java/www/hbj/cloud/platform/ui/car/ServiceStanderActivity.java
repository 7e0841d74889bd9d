/*
 * Shows the service standard page. toActivity opens it and the header gets a fixed title. The
 * content comes from the inflated layout alone, since initView, initData and onClick are empty.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.platform.databinding.ActivityServicestanderBinding;

/**
 * 服务标准
 */
public class ServiceStanderActivity extends BaseTitleActivity<ActivityServicestanderBinding, BayCarDemandModel> implements View.OnClickListener {


  /**
   * Needs only a Context; no extras are passed.
   */
  public static void toActivity(Context context) {
    Intent intent = new Intent(context, ServiceStanderActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected Class<BayCarDemandModel> VMClass() {
    return BayCarDemandModel.class;
  }

  @Override
  public void initData() {

  }

  @Override
  public TitleBar onCreateHeader(TitleBar.TitleBarBuilder headerBuilder) {
    // Fixed header title, the only text this screen sets in code.
    headerBuilder.setTitle("服务标准");
    return headerBuilder.build();
  }

  @Override
  public void initView() {

  }

  @Override
  public void onClick(View v) {

  }

  @Override
  protected ActivityServicestanderBinding bindingView() {
    return ActivityServicestanderBinding.inflate(getLayoutInflater());
  }

}
