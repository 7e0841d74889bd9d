/*
 * Shows one order's details and a single action button whose label and target depend on the
 * signed-in user's primary role and the order's status. The order id comes from the launching
 * intent, is stored in PayUtil.payNotifyUrl and is sent to the CarModel view model. The reply
 * arrives through orderDetailMutable in showOrderDetail, which fills the views and rebuilds the
 * button. For a deposit, a pay-type popup leads to createPayOrder, and the pay order that comes
 * back on orderVOMutableLiveData is passed to PayUtil.pay. EventBus events for order changes and
 * pay results reload the detail, so the activity registers in initView and unregisters in
 * onDestroy.
 */
package www.hbj.cloud.platform.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.ConfirmCallback;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.CustomAlertDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.PayTypePopupWindow;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMyorderdetailBinding;
import www.hbj.cloud.platform.ui.bean.OrderDetailDTO;
import www.hbj.cloud.platform.ui.bean.OrderStatusEnum;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.evaluate.OrderRestimateActivity;
import www.hbj.cloud.platform.ui.home.LaddieDetailsActivity;
import www.hbj.cloud.platform.utils.CallPhoneUtils;

public class MyOrderDetailActivity extends BaseTitleActivity<ActivityMyorderdetailBinding, CarModel> {
    /**
     * Latest non-null order detail, null until the first load. The button and click listeners read
     * it when clicked, so clicks before showOrderDetail runs would see null.
     */
    private OrderDetailDTO mOrderDetailDTO;
    private String orderId;
    /**
     * Pay type handed to PayUtil.pay. It starts at 13 and payWith overwrites it with the popup
     * choice before the pay order is requested.
     */
    private int mPayType = 13;
    private PayBean mPayBean = new PayBean();
    /**
     * Status of the last loaded order, compared with OrderStatusEnum values in initButton; it
     * stays 0 until a detail arrives.
     */
    private int orderStatus = 0;

    /**
     * Because payWith sets mPayType before calling createPayOrder, the type used here matches the
     * one the user picked for this pay order.
     */
    private void startPay(AddOrderBean orderVO) {
        PayUtil.pay(mPayType, orderVO, this);
    }

    /**
     * Makes the button visible first; each role and status branch then sets its text and listener
     * or hides it again. A role other than shop_user or errand_boy matches neither branch, so the
     * button stays visible with its previous text and listener. Example: a shop_user whose order
     * is UN_APPRAISE gets a button that opens OrderRestimateActivity with the order id.
     */
    private void initButton() {
        binding.tvButton.setVisibility(View.VISIBLE);
        if (UserSession.getPrimaryRole().equals("shop_user")) {
            if (orderStatus == OrderStatusEnum.UN_PAY_DEPOSIT.status) {
                binding.tvButton.setText("支付定金");
                binding.tvButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        // The popup comes from getInstance, and its activity and listener are set
                        // again on every click, so the callback always reaches this screen's
                        // payWith.
                        PayTypePopupWindow instance = PayTypePopupWindow.getInstance();
                        instance.bindActivity(MyOrderDetailActivity.this);
                        instance.setListener((payType) -> {
                            payWith(payType);
                        });
                        instance.toggle();
                    }

                    // Builds a fresh PayBean from the loaded order's orderNo and servicePrice and
                    // stores the chosen type in both the bean and mPayType. It then asks the view
                    // model for a pay order, whose reply comes back through
                    // orderVOMutableLiveData.
                    private void payWith(int payType) {
                        mPayBean = new PayBean();
                        mPayBean.orderNo = mOrderDetailDTO.orderNo;
                        mPayBean.amount = mOrderDetailDTO.servicePrice;
                        mPayBean.payType = payType;
                        mPayType = payType;
                        viewModel.createPayOrder(mPayBean, MyOrderDetailActivity.this);
                    }
                });
            } else if (orderStatus == OrderStatusEnum.CHECK_UN_CONFIRM.status) {
                binding.tvButton.setText("验车确认");
                binding.tvButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        ValidateCarActivity.toActivity(MyOrderDetailActivity.this, mOrderDetailDTO);
                    }
                });
            } else if (orderStatus == OrderStatusEnum.UN_PROCEDURES.status) {
                binding.tvButton.setText("确认手续");
                binding.tvButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        UploadProceduresActivity.toActivity(MyOrderDetailActivity.this, mOrderDetailDTO);
                    }
                });
            } else if (orderStatus == OrderStatusEnum.UN_PROCEDURES.status) {
                binding.tvButton.setText("确认手续");
                binding.tvButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        UploadProceduresActivity.toActivity(MyOrderDetailActivity.this, mOrderDetailDTO);
                    }
                });
            } else if (orderStatus == OrderStatusEnum.UN_APPRAISE.status) {
                binding.tvButton.setText("评价");
                binding.tvButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        OrderRestimateActivity.startActivity(MyOrderDetailActivity.this, mOrderDetailDTO.id);
                    }
                });
            } else {
                binding.tvButton.setVisibility(View.GONE);
            }
        } else if (UserSession.getPrimaryRole().equals("errand_boy")) {
            // The errand_boy role gets different actions for different statuses: car inspection,
            // receipt submission and paperwork upload. Any other status hides the button.
            if (orderStatus == OrderStatusEnum.UN_CHECK_CAR.status) {
                binding.tvButton.setText("立即验车");
                binding.tvButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        ValidateCarActivity.toActivity(MyOrderDetailActivity.this, mOrderDetailDTO);
                    }
                });
            } else if (orderStatus == OrderStatusEnum.UN_PAY_BALANCE.status) {
                binding.tvButton.setText("提交回执单");
                binding.tvButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        CarReceiptActivity.toActivity(MyOrderDetailActivity.this, mOrderDetailDTO);
                    }
                });
            } else if (orderStatus == OrderStatusEnum.PROCEDURES_SUBMIT.status) {
                binding.tvButton.setText("提交手续");
                binding.tvButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        UploadProceduresActivity.toActivity(MyOrderDetailActivity.this, mOrderDetailDTO);
                    }
                });
            } else {
                binding.tvButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the id travels in the intent; the full detail is fetched after launch by getOrderData.
     */
    public static void toActivity(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        // Kept for getOrderData, which every load and reload calls.
        orderId = intent.getStringExtra("orderId");
    }

    @Override
    protected ActivityMyorderdetailBinding bindingView() {
        return ActivityMyorderdetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * Writes the id into PayUtil.payNotifyUrl and requests the detail with that value, so the id
     * is also reachable through PayUtil afterwards. The initial load, order-change events and pay
     * results all reload through this method.
     */
    public void getOrderData() {
        PayUtil.payNotifyUrl = orderId;
        viewModel.orderDetail(PayUtil.payNotifyUrl, this);
    }

    @Override
    public void initData() {
        getOrderData();
    }

    @Override
    public void initView() {
        viewModel.orderVOMutableLiveData.observe(this, (orderVO) -> {
            startPay(orderVO);
        });
        // After a successful cancel it posts OrderDataChange. This activity subscribes to that
        // event too, so its own detail reloads along with any other subscriber.
        viewModel.orderCancel.observe(this, (bean) -> {
            ToastUtils.showToast("订单取消成功");
            EventBus.getDefault().post(new MyOrderListActivity.OrderDataChange());
        });
        binding.tvCopy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Copies the text shown in tvOrdernumber, which showOrderDetail sets to the order
                // number.
                StringUtils.copyToClipboard(MyOrderDetailActivity.this, binding.tvOrdernumber.getText().toString().trim());
            }
        });


        // Pairs with the unregister in onDestroy. The three payStatus subscribers are told apart
        // only by their event type.
        EventBus.getDefault().register(this);
        viewModel.orderDetailMutable.observe(this, this::showOrderDetail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(MyOrderListActivity.OrderDataChange cartBean) {
        // Reloading rebuilds the action button, so it follows the new status.
        getOrderData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(AutographActivity.SignBitmpa bitmpa) {
        // Loads the signature image from the file path carried by the event. If the file cannot be
        // decoded, decodeFile returns null and the image view is cleared.
        Bitmap bitmap = BitmapFactory.decodeFile(bitmpa.fileName);
        binding.imgSign.setImageBitmap(bitmap);
    }

    private void showOrderDetail(OrderDetailDTO data) {
        // A null result keeps mOrderDetailDTO and the views from the last load. Button listeners
        // read mOrderDetailDTO when clicked, not when bound.
        if (data == null) {
            return;
        }
        // Both fields are set before initButton, which branches on orderStatus and whose listeners
        // read mOrderDetailDTO.
        mOrderDetailDTO = data;
        orderStatus = data.orderStatus;
        initButton();
        // The reminder dialog appears only when isShow is "0" and the role is shop_user. Its
        // confirm callback does nothing, and every reload that still has isShow "0" shows it
        // again.
        if ("0".equals(data.isShow) && UserSession.getPrimaryRole().equals("shop_user")) {
            CustomAlertDialog.showConfirmDialog(MyOrderDetailActivity.this, "温馨提示", "尊敬的用户您好，下单完成请尽快与小哥联系，3天后此订单将自动取消",
                    new ConfirmCallback() {
                        @Override
                        public void confirminterface() {
                        }
                    });
        }

        if (StringUtils.isEmpty(data.carOrderContent)) {
            binding.tvStatus2.setVisibility(View.GONE);
        } else {
            binding.tvStatus2.setVisibility(View.VISIBLE);
            binding.tvStatus2.setText(data.carOrderContent);
        }

        // Visibility depends on invalidReason, but the text shown is invalidReasonName.
        if (StringUtils.isEmpty(data.invalidReason)) {
            binding.tvStatus1.setVisibility(View.GONE);
        } else {
            binding.tvStatus1.setVisibility(View.VISIBLE);
            binding.tvStatus1.setText(data.invalidReasonName);
        }

        // Only the row's visibility depends on depositPrice; tvServiceprice is still set below
        // either way.
        if (TextUtils.isEmpty(data.depositPrice)) {
            binding.llOrder10.setVisibility(View.GONE);
        } else {
            binding.llOrder10.setVisibility(View.VISIBLE);
        }
        binding.tvServiceprice.setText("" + data.depositPrice);
        binding.tvStatus.setText(data.orderStatusName);

        // If errandUser or shopUser is null, the exception is caught and printed so the rest of
        // the screen still fills. When errandUser is null, tvUserName is also left unset, because
        // the first line throws first.
        try {
            binding.tvErrandName.setText(data.errandUser.nickName + "  " + ActivityUtils.maskPhone(data.errandUser.phonenumber));
            binding.tvUserName.setText(data.shopUser.nickName + "  " + ActivityUtils.maskPhone(data.shopUser.phonenumber));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // shop_user and merchant see the errand contact panel and errand_boy sees the customer
        // panel. Other roles leave both panels as they were.
        if (UserSession.getPrimaryRole().equals("shop_user")) {
            binding.llErrand.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.GONE);
        } else if (UserSession.getPrimaryRole().equals("errand_boy")) {
            binding.llErrand.setVisibility(View.GONE);
            binding.llUser.setVisibility(View.VISIBLE);
        } else if (UserSession.getPrimaryRole().equals("merchant")) {
            binding.llErrand.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.GONE);
        }
        // These listeners capture the data passed to this call, not the field, so they hold this
        // load's values until the next load replaces them.
        binding.llErrand.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                LaddieDetailsActivity.startActivity(MyOrderDetailActivity.this, data.errandId);
            }
        });
        binding.tvCall.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Dials the other party's number for the current role; any other role does nothing
                // when the button is tapped.
                if (UserSession.getPrimaryRole().equals("shop_user")) {
                    CallPhoneUtils.calPhone(MyOrderDetailActivity.this, data.errandUser.phonenumber);
                } else if (UserSession.getPrimaryRole().equals("errand_boy")) {
                    CallPhoneUtils.calPhone(MyOrderDetailActivity.this, data.shopUser.phonenumber);
                }
            }
        });
        binding.llUser.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                CallPhoneUtils.calPhone(MyOrderDetailActivity.this, data.shopUser.phonenumber);
            }
        });

        binding.llCar.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                BayCarDetailsActivity.toActivity(MyOrderDetailActivity.this, data.rhinoCar.id);
            }
        });

        // Shows the def_car_img placeholder when the car front image is missing or still loading.
        ImageLoader.loadImage(this, data.rhinoCar.carFrontUrl, binding.carImage, 6, R.mipmap.def_car_img);
        binding.tvCatModel.setText(data.rhinoCar.carTypeName);
        binding.tvCarSpecs.setText(data.rhinoCar.carSpecsName + "   " + data.rhinoCar.carOutColorName);
        binding.tvCarSpecs.setText(data.rhinoCar.carSpecsName);
        binding.tvCarColor.setText("外观" + data.rhinoCar.carOutColorName + "/内饰" + data.rhinoCar.carInColorName);
        binding.tvCarPrice.setText(data.rhinoCar.carPrice + "万");

        if (!StringUtils.isEmpty(data.payTime)) {
            binding.tvPaytime.setText(data.payTime);
            binding.llOrder3.setVisibility(View.VISIBLE);
        } else {
            binding.llOrder3.setVisibility(View.GONE);
        }
        binding.tvOrdernumber.setText(data.orderNo);
        binding.tvCreatetime.setText(data.createTime);
        // Falls back to a fixed label when payTypeName is empty.
        binding.tvPaytypestr.setText(StringUtils.isEmpty(data.payTypeName) ? "在线支付" : data.payTypeName);
        binding.tvPrice.setText(data.rhinoCar.carPrice + "万");
    }


    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitle("订单详情");
        return titleBarBuilder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the activity finishes itself and returns false, so the base class's
        // onKeyDown never sees that key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the one that handles the next pay result event
        PayUtil.wxAppId = MyOrderDetailActivity.class.getName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(PayUtil.PayStatus payStatus) {
        // Events with status 2 are ignored entirely: no popup and no reload.
        if (payStatus.status == 2)
            return;
        // Acts only if wxAppId still holds this class name, meaning no other screen has claimed it
        // in its own onResume since. It then shows the tip popup, whose confirm listener does
        // nothing, and reloads the detail so the button matches the new status.
        if (!PayUtil.wxAppId.equals(MyOrderDetailActivity.class.getName())) {
            return;
        }
        BuycarTipPopupWindow.getInstance().init(this, true).setConfirmListener(s -> {

        }).showPop();
        getOrderData();
    }
}
