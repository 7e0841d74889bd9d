/*
 * Shows the deposit amount of an order and pays it. toActivity puts the AddOrderBean into the
 * intent, and from there it reaches the @Autowired field. Pressing submit asks CarModel to create
 * a pay order, the LiveData reply starts PayUtil, and the outcome comes back as an EventBus
 * PayStatus event handled on the main thread.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.platform.databinding.ActivityPaymarginBinding;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.order.MyOrderListActivity;

public class BuyCarBarginActivity extends BaseTitleActivity<ActivityPaymarginBinding, CarModel> {


    private void startPay(AddOrderBean addOrderBean) {
        // Uses the same pay type code 13 that the submit handler puts into PayBean.
        PayUtil.startPay(13, addOrderBean, BuyCarBarginActivity.this);
    }


    public static void toActivity(Context context, AddOrderBean addOrderBean) {
        Intent intent = new Intent(context, BuyCarBarginActivity.class);
        intent.putExtra("addOrderBean", addOrderBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Autowired
    public AddOrderBean addOrderBean;

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // addOrderBean must already be injected at this point. The activity registers with
        // EventBus in initView and unregisters in onDestroy, so it receives payStatus events for
        // the whole time in between.
        binding.tvTotalmoney.setText(addOrderBean.amount);
        viewModel.orderVOMutableLiveData.observe(this, this::startPay);
        // Each accepted tap creates a pay order from the order's number and amount.
        binding.tvSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                PayBean payBean = new PayBean();
                payBean.payType = 13;
                payBean.orderNo = addOrderBean.orderNo;
                payBean.amount = addOrderBean.amount;
                viewModel.createPayOrder(payBean, BuyCarBarginActivity.this);
            }
        });
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("支付定金");
        return builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(PayUtil.PayStatus payStatus) {
        // Only status 1 counts as paid: success opens the order list and closes this screen, while
        // any other status shows a failure toast and the screen stays open.
        if (payStatus.status == 1) {
            ToastUtils.show("支付成功");
            MyOrderListActivity.toActivity(this);
            finish();
        } else {
            ToastUtils.show("支付失败");
        }
    }

    @Override
    protected ActivityPaymarginBinding bindingView() {
        return ActivityPaymarginBinding.inflate(getLayoutInflater());
    }
}
