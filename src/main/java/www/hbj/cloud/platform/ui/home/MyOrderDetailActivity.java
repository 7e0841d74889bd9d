/*
 * Shows one order's details and drives its cancel and pay actions. The order id comes from the
 * launching intent. getOrderData asks the CarModel view model for the detail, and the
 * orderDetailMutable observer passes it to showOrderDetail, which fills the views, stores the
 * order in mOrderDetailDTO and sets up the click handlers. For a recent order, a one-second
 * Handler loop keeps a cancel countdown current until 30 minutes have passed since creation.
 * Paying goes from the pay-type popup through createPayOrder, the orderVOMutableLiveData observer
 * and PayUtil.pay, and the result returns as an EventBus PayUtil.PayStatus event checked against
 * the static PayUtil.wxAppId.
 */
package www.hbj.cloud.platform.ui.home;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.CustomAlertDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.PayTypePopupWindow;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.DateUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMyorderdetailBinding;
import www.hbj.cloud.platform.ui.bean.OrderDetailDTO;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.evaluate.OrderRestimateActivity;

/**
 * @describe 我的工单--详情
 */
public class MyOrderDetailActivity extends BaseTitleActivity<ActivityMyorderdetailBinding, CarModel> {

    /**
     * The only message code the handler reacts to. onDestroy removes pending messages with this
     * code, so the countdown stops with the screen.
     */
    private static final int MSG_REVERT_STATUS = 0;
    /**
     * The last order shown. showOrderDetail sets it before it sends the first countdown message,
     * because the handler reads it on every tick.
     */
    private OrderDetailDTO mOrderDetailDTO;
    private String orderId;
    /**每秒刷新取消倒计时，直到下单满30分钟*/
    private final Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // Each tick re-checks the same three conditions showOrderDetail used: status "0", the
            // shop_user role and errandRead "0". At 30 minutes or more after createTime
            // (30*60*1000 milliseconds), the tip is hidden and no further message is queued, which
            // ends the loop. Before that, the handler queues the next tick one second later and
            // redraws the remaining time. If a reload stores an order that fails the check, the
            // next tick does nothing and the loop stops.
            if (msg.what == MSG_REVERT_STATUS) {
                if (mOrderDetailDTO.orderStatus.equals("0")&& UserSession.getPrimaryRole().equals("shop_user")&&"0".equals(mOrderDetailDTO.errandRead)) {
                    try {
                        if (DateUtils.getTimeDifference(mOrderDetailDTO.createTime, DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss") >= 30 * 60 * 1000) {
                            binding.tvOrdertip.setVisibility(View.GONE);
                            binding.tvCancelorder.setText("");
                            binding.tvCancelorder.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvOrdertip.setVisibility(View.VISIBLE);
                            binding.tvCancelorder.setVisibility(View.VISIBLE);
                            mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
                            initCancelButton();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }

        }
    };
    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    @Override
    public void initData() {
      getOrderData();
    }
    /**
     * Puts the order id into the static PayUtil.payNotifyUrl, which payStatus later passes to the
     * evaluation screen, and then requests the detail. The result arrives later through
     * orderDetailMutable. This runs on start, after a handled payment event and on any
     * OrderDataChange event.
     */
    public  void getOrderData(){
        PayUtil.payNotifyUrl=orderId;
        viewModel.orderDetail(orderId,this);
    }
    @Override
    public void initView() {

        // Receives the order created by createPayOrder in startPay and hands it to PayUtil.pay
        // together with the type held in mPayType.
        viewModel.orderVOMutableLiveData.observe(this, orderVO -> {
            payOrder(orderVO);
        });


        // After a successful cancel, posts OrderDataChange. This activity is itself subscribed, so
        // its handler below reloads the detail.
        viewModel.orderCancel.observe(this, result -> {
            www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils.showToast("订单取消成功");
            org.greenrobot.eventbus.EventBus.getDefault().post(new MyOrderListActivity.OrderDataChange());

        });
//复制
        binding.tvCopy.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
//获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", binding.tvOrdernumber.getText().toString());
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils.showMessage("");
            }
        });
        // Registering here and unregistering in onDestroy ties both @Subscribe methods to this
        // screen's lifetime.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        viewModel.orderDetailMutable.observe(this, orderDetailDTO -> {
            showOrderDetail(orderDetailDTO);
        });
    }

    @Override
    public www.hbj.cloud.baselibrary.ngr_library.base.TitleBar onCreateHeader(www.hbj.cloud.baselibrary.ngr_library.base.TitleBar.TitleBarBuilder builder) {
        builder.setTitle("");
        return builder.build();
    }


    /**
     * Launch helper. resloveIntent reads the id back under the same "orderId" key, so the two keys
     * must match.
     */
    public static void toActivity(Context mContext, String orderId) {
        Intent starter = new Intent(mContext, MyOrderDetailActivity.class);
        starter.putExtra("orderId", orderId);
        mContext.startActivity(starter);
    }




    @Override
    protected ActivityMyorderdetailBinding bindingView() {
        return  ActivityMyorderdetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        // If the extra is missing, orderId stays null, and getOrderData and the cancel request
        // both use it unchanged.
        orderId = intent.getStringExtra("orderId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Drops any queued countdown tick so that handleMessage does not run for a destroyed
        // screen.
        mHandler.removeMessages(MSG_REVERT_STATUS);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and returns false instead of passing the key to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

//支付
    private int mPayType = 13;
    /**
     * Describes the current payment attempt. startPay replaces it, and payStatus sends it to
     * getPayResult. mPayType starts at 13 until startPay stores the type picked in the popup.
     */
    private PayBean mPayBean = new PayBean();
    @Override
    protected void onResume() {
        super.onResume();
        // Writes this class name into the shared PayUtil.wxAppId. payStatus acts only while the
        // value still matches, so a result is handled by whichever screen set it last.
        PayUtil.wxAppId = MyOrderDetailActivity.class.getName();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(PayUtil.PayStatus payStatus) {
        // Status 2 is ignored outright. For any other status, the result is queried for mPayBean
        // and the detail is reloaded. The evaluation screen then opens for the id in payNotifyUrl,
        // unless OrderRestimateActivity.jump is already set.
        if (payStatus.status == 2) {
            return;
        }
        if (!PayUtil.wxAppId.equals(MyOrderDetailActivity.class.getName())) {
            return;
        }
        viewModel.getPayResult(mPayBean);
      getOrderData();
        if(  OrderRestimateActivity.jump){return;}
        OrderRestimateActivity.startActivity(this,PayUtil.payNotifyUrl);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(MyOrderListActivity.OrderDataChange payStatus) {
       getOrderData();
    }

    /**
     * 订单支付
     */
    private void payOrder(AddOrderBean orderVO) {
        // The pay type comes from the field, not from the order object, which is why startPay
        // updates mPayType as well as the bean.
        PayUtil.pay(mPayType, orderVO, this);
    }

    /**
     * 显示距可手动取消的剩余时间
     */
    private void initCancelButton() {
        try {
            SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date cJoin = sFormat.parse(mOrderDetailDTO.createTime);
            Date cDate = sFormat.parse(DateUtils.getCurrentTime());
            // The remaining time is 1800 seconds minus the seconds elapsed since createTime, split
            // into units. Days and hours are computed, but only minutes and seconds are shown. For
            // example, creation at 10:00:00 with the current time 10:12:30 gives difTime 750 and
            // alltime 1050, so minutes is 17 and second is 30. These are written next to each
            // other before the suffix text.
            long difTime = (cDate.getTime() - cJoin.getTime()) / 1000;
            long alltime = 1800 - difTime;
            long days = alltime / (60 * 60 * 24);
            long hours = (alltime % (60 * 60 * 24)) / (60 * 60);
            long minutes = (alltime % (60 * 60)) / (60);
            long second = alltime % (60);
            System.out.println(minutes + "" + second + "");
            binding.tvCancelorder.setText(minutes + "" + second + "秒后支持手动取消");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showOrderDetail(final OrderDetailDTO data) {
        // Null data is ignored, which leaves the views and mOrderDetailDTO unchanged.
        if (null == data) {
            return;
        }
         // The notice dialog appears on every load where isShow is "0" for a shop_user, including
         // reloads after payment or cancel events. Its confirm callback does nothing.
         if ("0".equals(data.isShow)&& UserSession.getPrimaryRole().equals("shop_user")) {
          CustomAlertDialog.showConfirmDialog(this, "", "尊敬的用户您好，下单完成请尽快与小哥联系，3天后此订单将自动取消", new www.hbj.cloud.baselibrary.ngr_library.component.dialog.ConfirmCallback() {
               @Override
               public void confirminterface() {

               }
           });

        }
        // Stored before the countdown starts below, so the handler reads this order.
        mOrderDetailDTO = data;
        if(StringUtils.isEmpty(data.carOrderContent)){
            binding.tvStatus2.setVisibility(View.GONE);
        }else{
            binding.tvStatus2.setVisibility(View.VISIBLE);
            binding.tvStatus2.setText(data.carOrderContent);
        }
        if(StringUtils.isEmpty(data.invalidReason)){
            binding.tvStatus1.setVisibility(View.GONE);
        }else{
            binding.tvStatus1.setVisibility(View.VISIBLE);
            binding.tvStatus1.setText(data.invalidReason);
        }
        binding.llOrder10.setVisibility(View.VISIBLE);
        binding.tvServiceprice.setText(data.servicePrice + "");
        // The cancel views appear only for orderStatus "0" seen by a shop_user with errandRead
        // "0". Every other case hides both views. Under 30 minutes, the first tick is queued one
        // second later, and the countdown text is first written by the handler. At 30 minutes or
        // more, the tip is hidden at once.
        if (data.orderStatus.equals("0")&& UserSession.getPrimaryRole().equals("shop_user")&&"0".equals(data.errandRead)) {
            try {
                //30分钟判断
                 if (DateUtils.getTimeDifference(data.createTime, DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss") >= 30 * 60 * 1000) {
                    binding.tvOrdertip.setVisibility(View.GONE);
                    binding.tvCancelorder.setText("");
                    binding.tvCancelorder.setVisibility(View.VISIBLE);
                } else {
                    binding.tvOrdertip.setVisibility(View.VISIBLE);
                    binding.tvCancelorder.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.tvCancelorder.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
                @Override
                public void onClickInternal(View v) {
                    try {
                        //30分钟判断
                        if (DateUtils.getTimeDifference(data.createTime, DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss") > 30 * 60 * 1000) {
                            viewModel.orderCancel(orderId,MyOrderDetailActivity.this);
                        } else {
                            www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils.showToast("订单30分钟内不能取消");


                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            binding.tvOrdertip.setVisibility(View.GONE);
            binding.tvCancelorder.setVisibility(View.GONE);
        }
        data.orderStatus.equals("4");

        binding.tvStatus.setText(data.orderStatusName);
        // Any exception while building the two contact lines, such as from a missing user object,
        // is caught and printed so that the rest of the screen still fills.
        try {
            binding.tvErrandName.setText(data.errandUser.nickName+"  "+ActivityUtils.maskPhone(data.errandUser.phonenumber));
            binding.tvUserName.setText(data.shopUser.nickName+"  "+ActivityUtils.maskPhone(data.shopUser.phonenumber));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // shop_user and merchant see the errand row, and errand_boy sees the user row. For any
        // other role, both rows keep the visibility set in the layout.
        if (UserSession.getPrimaryRole().equals( "shop_user")){
            binding.llErrand.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.GONE);
        }else if(UserSession.getPrimaryRole().equals( "errand_boy")){
            binding.llErrand.setVisibility(View.GONE);
            binding.llUser.setVisibility(View.VISIBLE);
        }else if(UserSession.getPrimaryRole().equals( "merchant")){
            binding.llErrand.setVisibility(View.VISIBLE);
            binding.llUser.setVisibility(View.GONE);
        }
        binding.llErrand.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                LaddieDetailsActivity.startActivity(MyOrderDetailActivity.this,data.errandId);
            }
        });

        binding.tvCall.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // A shop_user dials the errand user, and an errand_boy dials the shop user. For
                // other roles the tap does nothing.
                if (UserSession.getPrimaryRole().equals( "shop_user")) {

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.errandUser.phonenumber));
                    startActivity(intent);

                }else if(UserSession.getPrimaryRole().equals( "errand_boy")){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.shopUser.phonenumber));
                    startActivity(intent);
                }
            }
        });

        // Always dials the shop user. The role branches above show this row only for errand_boy.
        binding.llUser.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + data.shopUser.phonenumber));
                startActivity(intent);


            }
        });

        binding.llCar.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                BayCarDetailsActivity.toActivity(MyOrderDetailActivity.this,data.rhinoCar.id);
            }
        });
        // rhinoCar must be non-null here, because these reads sit outside the try block above.
        ImageLoader.loadImage(this, data.rhinoCar.carFrontUrl, binding.carImage, 6, R.mipmap.def_car_img);
        binding.tvCatModel.setText(data.rhinoCar.carTypeName);
        binding.tvCarSpecs.setText(data.rhinoCar.carSpecsName+"   "+data.rhinoCar.carOutColorName);
        binding.tvCarSpecs.setText(data.rhinoCar.carSpecsName);
        binding.tvCarColor.setText(data.rhinoCar.carOutColorName+""+data.rhinoCar.carInColorName);
        binding.tvCarPrice.setText(data.rhinoCar.carPrice+"");


        // The pay-time row is shown only when payTime is non-empty.
        if(!StringUtils.isEmpty(data.payTime)){
            binding.tvPaytime.setText(data.payTime);
            binding.llOrder3.setVisibility(View.VISIBLE);
        }else{
            binding.llOrder3.setVisibility(View.GONE);
        }
        binding.tvOrdernumber.setText(data.orderNo);
        binding.tvCreatetime.setText(data.createTime);
        binding.tvPaytypestr.setText(!StringUtils.isEmpty(data.payTypeName)?data.payTypeName:"");

        binding.tvPrice.setText(data.rhinoCar.carPrice+"");
        // The action button is hidden when the server sends no buttonName. The listener below is
        // still attached either way.
        if(StringUtils.isEmpty(data.buttonName)){
            binding.tvButton.setVisibility(View.GONE);
        }else{
            binding.tvButton.setVisibility(View.VISIBLE);
            binding.tvButton.setText(data.buttonName);
        }
        binding.tvButton.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // The action depends on orderStatus. "1" opens the pay-type popup, and "2" opens
                // the evaluation screen for data.id. "3", "4" and any other value do nothing, and
                // an empty status returns early.
                if(StringUtils.isEmpty(data.orderStatus)){return;}
                if(data.orderStatus.equals("1")){
                    PayTypePopupWindow popup = PayTypePopupWindow.getInstance();
                    popup.bindActivity(MyOrderDetailActivity.this);
                    popup.setListener(payType -> startPay(data, payType));
                    popup.toggle();
                }else if(data.orderStatus.equals("2")){
                    OrderRestimateActivity.startActivity(MyOrderDetailActivity.this,data.id);
                }else if(data.orderStatus.equals("3")){

                }else if(data.orderStatus.equals("4")){

                }
            }
            private void startPay(OrderDetailDTO data, int payType) {
                // Each attempt gets a fresh bean holding the order number, the service price and
                // the chosen type. mPayType is kept in step because payOrder reads it once the pay
                // order is created.
                mPayBean= new PayBean();
                mPayBean.orderNo=data.orderNo;
                mPayBean.amount=data.servicePrice;
                mPayBean.payType=payType;
                mPayType = payType;
                viewModel.createPayOrder(mPayBean, MyOrderDetailActivity.this);
            }
        });
    }


}
