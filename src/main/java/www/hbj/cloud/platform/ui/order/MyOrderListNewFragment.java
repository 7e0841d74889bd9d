/*
 * Shows a paged list of the user's car orders, where each row's action button depends on the
 * user's role and the order's status, and runs the deposit payment flow. Loading goes through
 * `CarModel.orderList`, whose `orderListMutable` result arrives in `onOrderListLoaded` and is
 * merged into `mList`. Paging state lives in both `pageNum` and `orderQueryDTO.pageNum`, which
 * each path updates together. A deposit payment runs in order: `createDepositPay` stores
 * `mPayBean` and `mPayType`, the view model's `orderVOMutableLiveData` drives `startPay`, and a
 * `PayUtil.PayStatus` event later reloads page 1. EventBus registration starts in `init` and ends
 * in `onDetach`.
 */
package www.hbj.cloud.platform.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.PayTypePopupWindow;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMyorderlistfragmentBinding;
import www.hbj.cloud.platform.ui.bean.OrderDetailDTO;
import www.hbj.cloud.platform.ui.bean.OrderQueryDTO;
import www.hbj.cloud.platform.ui.bean.OrderStatusEnum;
import www.hbj.cloud.platform.ui.bean.OrderVO;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.evaluate.OrderRestimateActivity;
import www.hbj.cloud.platform.utils.CallPhoneUtils;

/**
 * 我的订单页面
 */
public class MyOrderListNewFragment extends BaseVmDbFragment<ActivityMyorderlistfragmentBinding, CarModel>{
    /**
     * Row adapter, built once in `init`; each load hands it `mList` again rather than a new list.
     */
    private MyorderListAdapter laddieListAdapter;
    /**
     * Rows gathered across every loaded page; it is cleared only when a page-1 result arrives.
     */
    private List<OrderVO.OrderInfo> mList;
    /**
     * 1-based page number, sent to the view model as a string, for example "3" after two load-more
     * pulls.
     */
    private int pageNum = 1;
    /**
     * Only its `pageNum` is read here, and only to tell whether a result belongs to page 1; the
     * `pageSize` of 10 set in `init` is not passed to `orderList`.
     */
    private OrderQueryDTO orderQueryDTO;
    private String orderStatus;
    /**
     * Status filter sent with every list request; left empty it applies no status value of its
     * own.
     */
    public String mOrderStatus = "";
    /**
     * Pay type picked in the popup, kept until the created payment order comes back to `startPay`.
     */
    private int mPayType;
    /**
     * Last deposit payment request; the success event passes it to `getPayResult`, so it must have
     * been set by `createDepositPay` beforehand.
     */
    private PayBean mPayBean;

    /**
     * Opens the hosting `MyOrderListActivity` rather than this fragment on its own.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, MyOrderListActivity.class));
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * Another screen's change to order data triggers a full reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceive(MyOrderListActivity.OrderDataChange orderDataChange) {
        getRefreshOrderData();
    }

    /**
     * Requests the current `pageNum` only when a valid token exists; with no token nothing is sent
     * and the refresh or load-more spinner stays running.
     */
    public void getOrderData() {
        if (UserSession.hasValidToken()){
            viewModel.orderList(mOrderStatus, pageNum + "", "", null);
        }
    }

    /**
     * Unlike `getOrderData`, this skips the token check and passes the activity to `orderList`. It
     * resets both page counters so that `onOrderListLoaded` clears the old rows.
     */
    public void getRefreshOrderData() {
        pageNum = 1;
        orderQueryDTO.pageNum = pageNum;
        // Load-more may have been switched off by an empty page, so a refresh turns it back on.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        viewModel.orderList(mOrderStatus, pageNum + "", "", getActivity());
    }

    /**
     * Wires the list, the paging listeners and both LiveData observers, then sends the first
     * request. The result observer is attached after that request, which works only if the view
     * model delivers the value later or LiveData replays it.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in `onDetach`; registering twice without detaching would
        // throw in EventBus.
        EventBus.getDefault().register(this);

        // Vertical list that reports it cannot scroll sideways, so horizontal gestures are not
        // consumed by the list.
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(recyclerLayoutManager);
        laddieListAdapter = new MyorderListAdapter(getActivity());
        binding.recyclerView.setAdapter(laddieListAdapter);
        mList = new ArrayList<>();

        // 创建支付订单
        viewModel.orderVOMutableLiveData.observe(this, this::startPay);

        // Starts at page 1, so the first result clears `mList` and can show the empty view.
        orderQueryDTO = new OrderQueryDTO();
        orderQueryDTO.pageNum = pageNum;
        orderQueryDTO.pageSize = 10;
        getOrderData();
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRefreshOrderData();
            }
        });
        // Load-more stays on until a page comes back empty.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting, so the result is appended. For
                // example, page 2 adds its rows after the first 10.
                pageNum++;
                orderQueryDTO.pageNum = pageNum;
                getOrderData();
            }
        });

        // Both refresh and load-more results arrive here.
        viewModel.orderListMutable.observe(this, this::onOrderListLoaded);
    }

    /**
     * Merges one page into `mList`. A page-1 result replaces the list, a later page is appended,
     * and an empty page stops further load-more.
     */
    private void onOrderListLoaded(BaseObjectBean<OrderVO> baseObjectBean) {
        // Both spinners are stopped whichever action started the request, because one handler
        // serves both.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();

        // Uses `orderQueryDTO.pageNum` rather than `pageNum`; the two match because every path
        // sets them together.
        if (orderQueryDTO.pageNum == 1) {
            mList.clear();
            // An empty first page installs the "data is empty" view, which the adapter shows while
            // the list has no rows.
            if (!ListUtils.isNotEmpty(baseObjectBean.data.list)) {
                laddieListAdapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), "数据为空", ""));
            }
        }

        if (ListUtils.isNotEmpty(baseObjectBean.data.list)) {
            mList.addAll(baseObjectBean.data.list);
        } else {
            // An empty page, first or later, means no more data. On page 3 returning nothing,
            // `pageNum` stays at 3 and load-more is disabled until the next refresh.
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }

        // Re-passes the same `mList` instance and forces a full redraw.
        laddieListAdapter.setNewInstance(mList);
        laddieListAdapter.notifyDataSetChanged();
    }

    /**
     * Binds one order per row to the `myorder_item` layout and attaches per-row click handlers
     * that capture the row's item and detail DTO.
     */
    class MyorderListAdapter extends BaseQuickAdapter<OrderVO.OrderInfo,BaseViewHolder> {
        private Context mContext;
        public MyorderListAdapter(Context context) {
            super(R.layout.myorder_item);
            mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder holder, OrderVO.OrderInfo item){
            // Integer.parseInt below throws on a null or non-numeric orderStatus, and a null
            // rhinoCar throws too; the catch keeps one such row from ending the whole bind pass
            // and leaves the rest of that row unset, apart from its click listeners and action
            // button, which are cleared.
            try {
                // The unread dot is set only for the errand role; for other roles its visibility
                // is left as the layout or a recycled row had it.
                if ("errand_boy".equals(UserSession.getPrimaryRole())) {
                    if ("1".equals(item.errandRead)) {
                        holder.getView(R.id.new_msg).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.new_msg).setVisibility(View.VISIBLE);
                    }
                }

                // Order way "1" shows car price in 万 plus deposit in 元, for example "20 万 /5000
                // 元". Way "2" shows only the car price, and any other value leaves both price
                // fields untouched.
                if ("1".equals(item.orderWay)) {
                    holder.setText(R.id.tv_car_price, "车款/定金：");
                    holder.setText(R.id.tv_carservice_price, item.carPrice + " 万 /" + item.depositPrice + " 元");
                } else if ("2".equals(item.orderWay)) {
                    holder.setText(R.id.tv_car_price, "车款：");
                    holder.setText(R.id.tv_carservice_price, item.carPrice + " 万");
                }

                holder.setText(R.id.tv_status, item.orderStatusName);

                holder.setText(R.id.tv_carmode, "车型: " + item.rhinoCar.carTypeName);
                holder.setText(R.id.tv_quyu, "上牌区域: " + item.licensingArea);

                holder.setText(R.id.tv_car_specs, item.rhinoCar.carSpecsName);
                holder.setText(R.id.tv_car_color, "外观" + item.rhinoCar.carOutColorName + "/内饰" + item.rhinoCar.carInColorName);

                ImageView mIvGoodsIcon = holder.getView(R.id.car_image);
                ImageLoader.loadImage(mContext, item.rhinoCar.carFrontUrl, mIvGoodsIcon);

                // Detail DTO built fresh for each bind; the status, validate, procedures and
                // receipt screens each receive this one object.
                OrderDetailDTO mOrderDetailDTO = new OrderDetailDTO();
                mOrderDetailDTO.id = item.id;
                // Parsed once and reused for the DTO and for every branch that picks the button's
                // action.
                int currentStatus =Integer.parseInt(item.orderStatus);
                mOrderDetailDTO.orderStatus = currentStatus;
                mOrderDetailDTO.invoiceUrl =  item.invoiceUrl;
                mOrderDetailDTO.checkCarSign =  item.checkCarSign;
                mOrderDetailDTO.balanceReceipt =  item.balanceReceipt;
                mOrderDetailDTO.proceduresConfirmSign =  item.proceduresConfirmSign;

                // Opening a row marks it read for both roles, redraws the list so the dot
                // disappears, then opens order details.
                holder.getView(R.id.ll_item).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        item.errandRead = "1";
                        item.shopRead = "1";
                        laddieListAdapter.setNewInstance(mList);
                        laddieListAdapter.notifyDataSetChanged();
                        MyOrderDetailActivity.toActivity (getActivity(), item.id);
                    }
                });

                // The shop user calls the assigned errand user, and nothing happens if none is
                // assigned. The errand user calls the shop user, and other roles do nothing.
                holder.getView(R.id.tv_call).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        if (UserSession.getPrimaryRole().equals("shop_user")){
                            if (item.errandUser != null) {
                                CallPhoneUtils.calPhone(getActivity(), item.errandUser.phonenumber);
                            }
                        }else if (UserSession.getPrimaryRole().equals("errand_boy")){
                            CallPhoneUtils.calPhone(getActivity(), item.shopUser.phonenumber);
                        }
                    }
                });

                TextView mTvChange = ( TextView)holder.getView(R.id.tv_button);
                // Made visible first because a recycled row may have hidden it; each branch below
                // hides it again when it has no action.
                mTvChange.setVisibility(View.VISIBLE);

                if (UserSession.getPrimaryRole().equals("shop_user")) {

                    // Shop user actions by status are deposit payment, car-check confirmation,
                    // procedures confirmation and review.
                    if (currentStatus == OrderStatusEnum.UN_PAY_DEPOSIT.status) {
                        mTvChange.setText("支付定金");
                        mTvChange.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onClickInternal(View v) {
                                // 选择支付方式后创建定金支付订单
                                PayTypePopupWindow mPayTypePopupWindow = PayTypePopupWindow.getInstance();
                                mPayTypePopupWindow.bindActivity(getActivity());
                                // The chosen pay type flows straight into creating the deposit
                                // payment order for this row's item.
                                mPayTypePopupWindow.setListener(payType -> createDepositPay(item, payType));
                                mPayTypePopupWindow.toggle();
                            }

                            // Stores the request and pay type in fragment fields, since the
                            // created order comes back asynchronously to `startPay`, then asks the
                            // view model to create it. The amount sent is the order's
                            // `servicePrice`.
                            private void createDepositPay(OrderVO.OrderInfo orderInfo, int payType) {
                                mPayBean = new PayBean();
                                mPayBean.orderNo = orderInfo.orderNo;
                                mPayBean.amount = orderInfo.servicePrice;
                                mPayBean.payType = payType;
                                mPayType = payType;
                                viewModel.createPayOrder(mPayBean, getActivity());
                            }
                        });
                    } else if (currentStatus == OrderStatusEnum.CHECK_UN_CONFIRM.status) {
                        mTvChange.setText("验车确认");
                        mTvChange.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onClickInternal(View v) {
                                ValidateCarActivity.toActivity(getActivity(), mOrderDetailDTO);
                            }
                        });
                    } else if (currentStatus == OrderStatusEnum.UN_PROCEDURES.status) {
                        mTvChange.setText("确认手续");
                        mTvChange.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onClickInternal(View v) {
                                UploadProceduresActivity.toActivity(getActivity(), mOrderDetailDTO);
                            }
                        });
                    } else if (currentStatus == OrderStatusEnum.UN_PROCEDURES.status) {
                        mTvChange.setText("确认手续");
                        mTvChange.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onClickInternal(View v) {
                                UploadProceduresActivity.toActivity(getActivity(), mOrderDetailDTO);
                            }
                        });
                    } else if (currentStatus == OrderStatusEnum.UN_APPRAISE.status) {
                        mTvChange.setText("评价");
                        mTvChange.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onClickInternal(View v) {
                                OrderRestimateActivity.startActivity(getActivity(),mOrderDetailDTO.id);
                            }
                        });
                    } else {
                        // No action for this status, so the button is hidden.
                        mTvChange.setVisibility(View.GONE);
                    }
                } else if(UserSession.getPrimaryRole().equals("errand_boy")){
                    // Errand user actions by status are checking the car, submitting the balance
                    // receipt and submitting procedures.
                    if (currentStatus == OrderStatusEnum.UN_CHECK_CAR.status) {
                        mTvChange.setText("立即验车");
                        mTvChange.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onClickInternal(View v) {
                                ValidateCarActivity.toActivity(getActivity(), mOrderDetailDTO);
                            }
                        });
                    } else if (currentStatus == OrderStatusEnum.UN_PAY_BALANCE.status) {
                        mTvChange.setText("提交回执单");
                        mTvChange.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onClickInternal(View v) {
                                CarReceiptActivity.toActivity(getActivity(), mOrderDetailDTO);
                            }
                        });
                    } else if (currentStatus == OrderStatusEnum.PROCEDURES_SUBMIT.status) {
                        mTvChange.setText("提交手续");
                        mTvChange.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onClickInternal(View v) {
                                UploadProceduresActivity.toActivity(getActivity(), mOrderDetailDTO);
                            }
                        });
                    } else {
                        mTvChange.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Clears handlers a recycled row may still carry, so a row that failed to bind
                // cannot act on another order's data.
                holder.getView(R.id.ll_item).setOnClickListener(null);
                holder.getView(R.id.tv_call).setOnClickListener(null);
                holder.getView(R.id.tv_button).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops event delivery once the fragment leaves its activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityMyorderlistfragmentBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates without attaching; the base fragment is left to place the view.
        return ActivityMyorderlistfragmentBinding.inflate(inflater, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceive(PayUtil.PayStatus payStatus){
        // Only status 1 counts as success; every other value shows the failure toast. The toasts
        // show only when the list screen started the payment (see MyOrderListActivity), and only
        // from the tab shown, as every tab gets the event.
        boolean own = MyOrderListActivity.class.getName().equals(PayUtil.wxAppId) && getUserVisibleHint();
        if (payStatus.status == 1) {
            if (own) {
                ToastUtils.showToast("支付成功");
            }
            // After a success, page 1 is reloaded so `onOrderListLoaded` replaces the list with
            // the updated statuses.
            pageNum = 1;
            orderQueryDTO.pageNum = pageNum;
            // Queries the result for the last created deposit request held in `mPayBean`.
            viewModel.getPayResult(mPayBean);
            // Goes through the token check and, unlike a refresh, leaves the load-more switch as
            // it was.
            getOrderData();
        } else if (own) {
            ToastUtils.showToast("支付失败");
        }
    }

    /**
     * Runs when the view model delivers the created payment order. It pays with the type saved by
     * `createDepositPay`, and the outcome comes back as a `PayUtil.PayStatus` event.
     */
    private void startPay(AddOrderBean object) {
        PayUtil.startPay(mPayType, object,getActivity());
    }
}
