/*
 * Shows a searchable, paged list of the user's orders. Text typed into the search box waits out a
 * 600 ms pause and is then sent as the car type filter through the CarModel view model. Each reply
 * on orderListMutable is merged into mList by updateOrderList. Paging is tracked twice: pageNum is
 * what requests send, and orderQueryDTO.pageNum tells updateOrderList whether to replace or
 * append. A row's action button either opens a pay-type popup that creates a pay order, or opens
 * the order detail screen. Payment results arrive as EventBus events and are handled only while
 * PayUtil.wxAppId holds this class name, which onResume sets.
 */
package www.hbj.cloud.platform.ui.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.PayTypePopupWindow;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivitySearchOrderlistBinding;
import www.hbj.cloud.platform.ui.bean.OrderQueryDTO;
import www.hbj.cloud.platform.ui.bean.OrderVO;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.evaluate.OrderRestimateActivity;

public class SearchOrderListActivity extends BaseBarActivity<ActivitySearchOrderlistBinding, CarModel> implements EmptyViewUtil.OnRefreshViewListener {

    /**
     * Car type filter sent with every order request; delayRun copies the search box text into it,
     * so it stays null until the first debounced search runs.
     */
    private String carTypeName;

    private MyorderListAdapter laddieListAdapter;

    /**
     * Only pageNum of this DTO is read here: updateOrderList clears the list when it is 1 and
     * appends otherwise, so any path asking for page 1 must reset it before the reply arrives.
     */
    private OrderQueryDTO orderQueryDTO;

    /**
     * Status of the order whose action button was last tapped; the payment-success handler reads
     * it to decide whether to open OrderRestimateActivity.
     */
    private String orderStatus;

    public static final String HISTORY_KEY_WORD = "history_key_word";

    /**
     * Built during activity construction on the main thread, so it posts to the main looper; it
     * carries the delayed search.
     */
    private Handler handler = new Handler();

    // Runs the search with the current input once typing has paused
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Load more is re-enabled because an earlier empty page may have switched it off.
            SearchOrderListActivity.this.mPage = 1;
            ((ActivitySearchOrderlistBinding) SearchOrderListActivity.this.binding).smartRefreshLayout.setEnableLoadMore(true);
            SearchOrderListActivity searchOrderListActivity = SearchOrderListActivity.this;
            searchOrderListActivity.carTypeName = ((ActivitySearchOrderlistBinding) searchOrderListActivity.binding).edContent.getText().toString();
            // Goes through getRefreshOrderData so that pageNum and orderQueryDTO.pageNum are both
            // 1 and the reply replaces the list rather than appending.
            SearchOrderListActivity.this.getRefreshOrderData();
        }
    };

    /**
     * Backing list shared by the adapter and the item click handler, which indexes it by adapter
     * position.
     */
    private List<OrderVO.OrderInfo> mList = new ArrayList();
    /**
     * Page number actually sent with requests; the initData load-more handler increments it and
     * each refresh path resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Status filter passed to orderList; it starts empty and this class never assigns it.
     */
    public String mOrderStatus = "";

    private List<String> mHistoryList = new ArrayList();
    /**
     * Reset to 1 by the search, refresh and retry paths and incremented by the initListener
     * load-more handler; requests are built from pageNum.
     */
    private int mPage = 1;
    private int mPayType = 13;

    /**
     * Request of the latest startPay call, kept so getPayResult can query the same order after a
     * success event.
     */
    private PayBean mPayBean = new PayBean();

    /**
     * Binds one order row per item and wires its call and action buttons; any exception while
     * binding leaves the row without working actions.
     */
    private class MyorderListAdapter extends BaseQuickAdapter<OrderVO.OrderInfo, BaseViewHolder> {

        private Context mContext;

        public MyorderListAdapter(Context mContext) {
            super(R.layout.myorder_item);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderVO.OrderInfo item) {
            try {
                // The unread badge is only managed for the errand_boy role; it hides once
                // errandRead is "1", which the item click handler sets.
                if ("errand_boy".equals(UserSession.getPrimaryRole())) {
                    if ("1".equals(item.errandRead)) {
                        holder.getView(R.id.new_msg).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.new_msg).setVisibility(View.VISIBLE);
                    }
                }
                // orderWay "1" shows car price in 万 plus deposit in 元, e.g. "20 万 /5000 元"; "2"
                // shows only "20 万"; any other value leaves both views as the recycled row had
                // them.
                if ("1".equals(item.orderWay)) {
                    holder.setText(R.id.tv_car_price, "车款/定金：");
                    holder.setText(R.id.tv_carservice_price, item.carPrice + " 万 /" + item.depositPrice + " 元");
                } else if ("2".equals(item.orderWay)) {
                    holder.setText(R.id.tv_car_price, "车款：");
                    holder.setText(R.id.tv_carservice_price, item.carPrice + " 万");
                }
                holder.setText(R.id.tv_status, item.orderStatusName);
                // rhinoCar is dereferenced without a check, so a null car throws into the catch
                // below.
                holder.setText(R.id.tv_carmode, "车型: " + item.rhinoCar.carTypeName);
                holder.setText(R.id.tv_quyu, "上牌区域: " + item.licensingArea);
                holder.setText(R.id.tv_car_specs, item.rhinoCar.carSpecsName);
                holder.setText(R.id.tv_car_color, "外观" + item.rhinoCar.carOutColorName + "/内饰" + item.rhinoCar.carInColorName);
                ImageLoader.loadImage(this.mContext, item.rhinoCar.carFrontUrl, (ImageView) holder.getView(R.id.car_image));
                final SearchOrderListActivity searchOrderListActivity = SearchOrderListActivity.this;
                // The number dialled depends on the session role: shop users reach the errand
                // user, errand users reach the shop user, and other roles do nothing.
                holder.getView(R.id.tv_call).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View view) {
                        if (UserSession.getPrimaryRole().equals("shop_user")) {
                            if (item.errandUser == null) {
                                return;
                            }
                            // ACTION_DIAL only opens the dialer with the number filled in; no call
                            // is placed and no call permission is needed.
                            Intent intent = new Intent("android.intent.action.DIAL");
                            intent.setData(Uri.parse("tel:" + item.errandUser.phonenumber));
                            searchOrderListActivity.startActivity(intent);
                        } else if (UserSession.getPrimaryRole().equals("errand_boy")) {
                            Intent intent2 = new Intent("android.intent.action.DIAL");
                            intent2.setData(Uri.parse("tel:" + item.shopUser.phonenumber));
                            searchOrderListActivity.startActivity(intent2);
                        }
                    }
                });
                TextView textView = (TextView) holder.getView(R.id.tv_button);
                // An empty buttonName hides the button, but the click listener below is still
                // attached.
                if (StringUtils.isEmpty(item.buttonName)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.buttonName);
                }
                final SearchOrderListActivity searchOrderListActivity2 = SearchOrderListActivity.this;
                textView.setOnClickListener(new DebouncedClickListener() {
                    // Stores the order id in PayUtil.payNotifyUrl, where the payment-success
                    // handler later reads it as the id for OrderRestimateActivity.
                    private final void startPay(OrderVO.OrderInfo orderInfo, int i) {
                        PayUtil.payNotifyUrl = orderInfo.id;
                        SearchOrderListActivity.this.mPayBean = new PayBean();
                        SearchOrderListActivity.this.mPayBean.orderNo = orderInfo.orderNo;
                        SearchOrderListActivity.this.mPayBean.amount = orderInfo.servicePrice;
                        SearchOrderListActivity.this.mPayBean.payType = i;
                        // The result arrives later as a PayUtil.PayStatus event handled in
                        // eventBusReceive.
                        SearchOrderListActivity.this.viewModel.createPayOrder(SearchOrderListActivity.this.mPayBean, SearchOrderListActivity.this);
                    }

                    @Override
                    public void onClickInternal(View view) {
                        if (StringUtils.isEmpty(item.orderStatus)) {
                            return;
                        }
                        searchOrderListActivity2.orderStatus = item.orderStatus;
                        // Statuses 1, 2 and 3 all open the shared pay-type popup; picking a type
                        // calls startPay with that type code.
                        if (item.orderStatus.equals("1") || item.orderStatus.equals("2") || item.orderStatus.equals("3")) {
                            PayTypePopupWindow instance = PayTypePopupWindow.getInstance();
                            instance.bindActivity(searchOrderListActivity2);
                            instance.setListener(i -> startPay(item, i));
                            instance.toggle();
                            return;
                        }
                        // Statuses 1 to 3 have already returned, so here status 4 does nothing and
                        // any other value opens the order detail screen.
                        if (item.orderStatus.equals("2")) {
                            OrderRestimateActivity.startActivity(searchOrderListActivity2, item.id);
                        } else if (item.orderStatus.equals("3") || item.orderStatus.equals("4")) {
                        } else {
                            MyOrderDetailActivity.toActivity(searchOrderListActivity2, item.id);
                        }
                    }
                });
            } catch (Exception e) {
                // Clearing the listener and hiding the button keep a recycled holder from carrying
                // the previous row's actions after a failed bind.
                e.printStackTrace();
                holder.getView(R.id.tv_call).setOnClickListener(null);
                holder.getView(R.id.tv_button).setVisibility(View.GONE);
            }
        }
    }

    /**
     * SmartRefreshLayout keeps one refresh and one load-more listener, and initData sets both
     * again, so whichever of initView and initData runs later decides which handlers are live.
     */
    private final void initListener() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                SearchOrderListActivity.this.mPage++;
                SearchOrderListActivity.this.getOrderData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SearchOrderListActivity.this.mPage = 1;
                SearchOrderListActivity.this.getOrderData();
            }
        });
    }

    /**
     * Example: page 1 returns 10 orders, so the list is cleared and holds 10; load more sets page
     * 2, and a reply of 10 makes it 20, while an empty reply turns load more off and leaves 20.
     */
    private final void updateOrderList(BaseObjectBean<OrderVO> baseObjectBean) {
        // Both are finished because the same reply may answer either gesture.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        OrderQueryDTO orderQueryDTO = this.orderQueryDTO;
        if (orderQueryDTO.pageNum.intValue() == 1) {
            this.mList.clear();
            if (!ListUtils.isNotEmpty(baseObjectBean.data.list)) {
                MyorderListAdapter myorderListAdapter = this.laddieListAdapter;
                myorderListAdapter.setEmptyView(EmptyViewUtil.getEmptyView(this, "数据为空", ""));
            }
        }
        // A non-empty page is appended; an empty page on any page number calls setEnableLoadMore(false).
        if (ListUtils.isNotEmpty(baseObjectBean.data.list)) {
            this.mList.addAll(baseObjectBean.data.list);
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        MyorderListAdapter myorderListAdapter2 = this.laddieListAdapter;
        // The adapter keeps mList itself, so later changes to mList show after
        // notifyDataSetChanged.
        myorderListAdapter2.setNewInstance(this.mList);
        MyorderListAdapter myorderListAdapter3 = this.laddieListAdapter;
        myorderListAdapter3.notifyDataSetChanged();
    }

    private final void onBackClick(View view) {
        finish();
    }

    /**
     * Returning early skips setText, so no text change is reported and no extra search is
     * scheduled; a real clear does schedule one with an empty filter.
     */
    private final void onClearClick(View view) {
        String obj = binding.edContent.getText().toString();
        if (TextUtils.isEmpty(obj)) {
            return;
        }
        binding.edContent.setText("");
    }

    /**
     * Entry point for other screens; it passes no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchOrderListActivity.class));
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceive(MyOrderListActivity.OrderDataChange event) {
        getRefreshOrderData();
    }

    /**
     * Requests the page in pageNum only while a valid token exists; it does not touch
     * orderQueryDTO, so callers must set orderQueryDTO.pageNum themselves.
     */
    public void getOrderData() {
        if (UserSession.hasValidToken()) {
            viewModel.orderList(this.mOrderStatus, "" + this.pageNum, this.carTypeName, null);
        }
    }

    /**
     * Resets both page counters to 1 and re-enables load more before requesting; unlike
     * getOrderData it sends no token check.
     */
    public void getRefreshOrderData() {
        this.pageNum = 1;
        OrderQueryDTO orderQueryDTO = this.orderQueryDTO;
        orderQueryDTO.pageNum = 1;
        binding.smartRefreshLayout.setEnableLoadMore(true);
        CarModel viewModel = this.viewModel;
        String str = "" + this.pageNum;
        viewModel.orderList(this.mOrderStatus, str, this.carTypeName, this);
    }

    @Override
    public void initData() {
        // Vertical, non-reversed list with horizontal scrolling turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        MyorderListAdapter myorderListAdapter = new MyorderListAdapter(this);
        this.laddieListAdapter = myorderListAdapter;
        binding.recyclerView.setAdapter(myorderListAdapter);
        MyorderListAdapter myorderListAdapter2 = this.laddieListAdapter;
        myorderListAdapter2.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                List<OrderVO.OrderInfo> list = SearchOrderListActivity.this.mList;
                // Marks the order read for both roles and rebinds so the badge disappears before
                // the detail screen opens.
                list.get(i).errandRead = "1";
                list.get(i).shopRead = "1";
                SearchOrderListActivity.this.laddieListAdapter.setNewInstance(list);
                SearchOrderListActivity.this.laddieListAdapter.notifyDataSetChanged();
                MyOrderDetailActivity.toActivity(SearchOrderListActivity.this, list.get(i).id);
            }
        });
        // updateOrderList reads this DTO, so it must exist before the orderListMutable observer
        // below is registered.
        this.orderQueryDTO = new OrderQueryDTO();
        OrderQueryDTO orderQueryDTO = this.orderQueryDTO;
        orderQueryDTO.pageNum = 1;
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                SearchOrderListActivity.this.getRefreshOrderData();
            }
        });
        // Load more stays off until a search or refresh turns it on, so no page 2 is requested
        // before page 1.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                int i;
                int i2;
                SearchOrderListActivity searchOrderListActivity = SearchOrderListActivity.this;
                i = searchOrderListActivity.pageNum;
                // Example: from page 1 this sends page 2 and sets orderQueryDTO.pageNum to 2, so
                // updateOrderList appends instead of clearing.
                searchOrderListActivity.pageNum = i + 1;
                OrderQueryDTO orderQueryDTO2 = SearchOrderListActivity.this.orderQueryDTO;
                i2 = SearchOrderListActivity.this.pageNum;
                orderQueryDTO2.pageNum = Integer.valueOf(i2);
                SearchOrderListActivity.this.getOrderData();
            }
        });
        // The observer is bound to this activity's lifecycle, so replies are only delivered while
        // it is active.
        viewModel.orderListMutable.observe(this, bean -> updateOrderList(bean));
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; both subscriber methods below depend on it.
        EventBus.getDefault().register(this);
        // Set before the TextWatcher is added, so it does not schedule a search.
        binding.edContent.setText(this.carTypeName);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchOrderListActivity.this.onBackClick(view);
            }
        });
        initListener();
        this.mPage = 1;
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchOrderListActivity.this.onClearClick(view);
            }
        });
        binding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Runnable runnable;
                Handler handler;
                Runnable runnable3;
                Runnable runnable2;
                Handler handler3;
                // Restart the search delay on every change
                runnable = SearchOrderListActivity.this.delayRun;
                if (runnable != null) {
                    handler3 = SearchOrderListActivity.this.handler;
                    runnable2 = SearchOrderListActivity.this.delayRun;
                    handler3.removeCallbacks(runnable2);
                }
                handler = SearchOrderListActivity.this.handler;
                runnable3 = SearchOrderListActivity.this.delayRun;
                // Example: typing "a" posts a search for 600 ms later; typing "b" 200 ms later
                // cancels it and posts another, so only one request is sent, for "ab".
                handler.postDelayed(runnable3, 600L);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops a pending search so delayRun cannot touch the binding after the activity is
        // destroyed.
        handler.removeCallbacks(delayRun);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        setBgColor(R.color.white);
    }

    @Override
    public void onRefreshView() {
        this.mPage = 1;
        getOrderData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this activity as the one that owns payment results, so a PayStatus event handled
        // elsewhere is not also acted on here.
        PayUtil.wxAppId = String.valueOf(SearchOrderListActivity.class.getName());
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
    }

    @Override
    protected ActivitySearchOrderlistBinding bindingView() {
        ActivitySearchOrderlistBinding inflate = ActivitySearchOrderlistBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceive(PayUtil.PayStatus payStatus) {
        // Ignores the event unless PayUtil.wxAppId holds this activity's class name.
        if (!PayUtil.wxAppId.equals(String.valueOf(SearchOrderListActivity.class.getName()))) {
            return;
        }
        if (payStatus.status == 1) {
            ToastUtils.show("支付成功");
            this.pageNum = 1;
            OrderQueryDTO orderQueryDTO = this.orderQueryDTO;
            orderQueryDTO.pageNum = 1;
            // The order number comes from mPayBean, so this relies on startPay having run earlier
            // in this activity.
            viewModel.getPayResult(this.mPayBean);
            getOrderData();
            if (OrderRestimateActivity.jump) {
                return;
            }
            // With no recorded status, or any status other than "1", OrderRestimateActivity opens
            // for the paid order's id; status "1" stays on this list.
            if (StringUtils.isEmpty(this.orderStatus)) {
                OrderRestimateActivity.startActivity(this, PayUtil.payNotifyUrl);
                return;
            } else if (this.orderStatus.equals("1")) {
                return;
            } else {
                OrderRestimateActivity.startActivity(this, PayUtil.payNotifyUrl);
                return;
            }
        }
        // Any status other than 1 counts as a failure.
        ToastUtils.show("支付失败");
    }
}
