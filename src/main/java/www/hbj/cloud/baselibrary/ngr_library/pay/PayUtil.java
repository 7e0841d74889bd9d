package www.hbj.cloud.baselibrary.ngr_library.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;

/**
 * Starts the payment of a pay order created by the server, with WeChat Pay or Alipay. The outcome
 * is posted on EventBus as PayStatus: directly for Alipay, through WXEntryActivity for WeChat (or
 * at once when WeChat refuses the request).
 */
public class PayUtil {
    public static final int PAY_TYPE_WECHAT = 13;
    public static final int PAY_TYPE_ALIPAY = 14;

    /**
     * Class name of the screen that last resumed; only that screen handles the next PayStatus.
     */
    public static String wxAppId = "";
    /**
     * Id of the order being paid, for the screens that open after payment.
     */
    public static String payNotifyUrl = "";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Outcome of a payment: 1 paid, 2 cancelled by the user, 0 not paid.
     */
    public static class PayStatus {
        public int status;

        public PayStatus(int status) {
            this.status = status;
        }
    }

    public static void startPay(int payType, AddOrderBean bean, Activity activity) {
        pay(payType, bean, activity);
    }

    public static void pay(int payType, AddOrderBean bean, Activity activity) {
        if (bean == null) {
            EventBus.getDefault().post(new PayStatus(0));
        } else if (payType == PAY_TYPE_ALIPAY) {
            aliPay(bean.prePayOrderInfo, activity);
        } else {
            wxPay(bean, activity);
        }
    }

    private static void wxPay(AddOrderBean bean, Activity activity) {
        String appId = TextUtils.isEmpty(bean.appid) ? AppConfig.wxAppId : bean.appid;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = bean.sign;
        // False when WeChat is missing or refuses the request: nothing was paid.
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new PayStatus(0));
        }
    }

    private static void aliPay(final String orderInfo, final Activity activity) {
        // payV2 blocks until the Alipay screen closes, so it runs off the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String resultStatus = result == null ? null : result.get("resultStatus");
            final int status = "9000".equals(resultStatus) ? 1 : "6001".equals(resultStatus) ? 2 : 0;
            mainHandler.post(() -> EventBus.getDefault().post(new PayStatus(status)));
        }).start();
    }
}
