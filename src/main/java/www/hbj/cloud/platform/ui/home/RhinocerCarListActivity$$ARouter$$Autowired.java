/*
 * Fills RhinocerCarListActivity.carConfigBean from the intent's "data" extra when ARouter injects
 * into that activity; inject casts its target to that activity and reads the extra as a
 * Serializable.
 */
package www.hbj.cloud.platform.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;

public  class RhinocerCarListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RhinocerCarListActivity substitute = (RhinocerCarListActivity)target;
    substitute.carConfigBean = (CarConfigBean) substitute.getIntent().getSerializableExtra("data");
  }
}
