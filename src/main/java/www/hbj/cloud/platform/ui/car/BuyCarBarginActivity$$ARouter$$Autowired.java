/*
 * Fills BuyCarBarginActivity.addOrderBean from the intent's Serializable "addOrderBean" extra, the
 * key that toActivity writes. The target passed in must be a BuyCarBarginActivity, or the cast
 * fails.
 */
package www.hbj.cloud.platform.ui.car;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;

public class BuyCarBarginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyCarBarginActivity substitute = (BuyCarBarginActivity)target;
    substitute.addOrderBean = (AddOrderBean)substitute.getIntent().getSerializableExtra("addOrderBean");
  }
}
