/*
 * Shows the user's orders in a paged, pull-to-refresh list with four status tabs, and starts
 * payment for unpaid orders. init builds the adapter, wires the tabs and the refresh layout, and
 * observes two view-model streams: orderListMutable feeds handleOrderList, which clears or appends
 * rows by page, and orderVOMutableLiveData hands a created pay order to PayUtil. pageNum and
 * orderQueryDTO.pageNum are kept equal, and handleOrderList reads the latter to tell a first page
 * from a later one. A row's button can open a pay-type popup whose choice goes through
 * createOrder, and the PayStatus event that follows reloads page 1 and may open the estimate
 * screen.
 */
package www.hbj.cloud.platform.ui.home;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.PayTypePopupWindow;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.ViewRadiusUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMyorderlistBinding;
import www.hbj.cloud.platform.ui.bean.OrderQueryDTO;
import www.hbj.cloud.platform.ui.bean.OrderVO;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.evaluate.OrderRestimateActivity;

public class MyOrderListFragment extends www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment<ActivityMyorderlistBinding, CarModel> {

    /**
     * The list request sends only mOrderStatus and pageNum; this object's pageNum is the copy that
     * handleOrderList reads to decide between clearing and appending.
     */
    private OrderQueryDTO orderQueryDTO;
    private MyorderListAdapter laddieListAdapter;
    /**
     * Backing list of every loaded row; it is handed to the adapter on each update, and item
     * clicks index into it by adapter position.
     */
    private List<OrderVO.OrderInfo> mList;
    /**
     * 1-based page of the next request; load-more raises it, and refresh and a successful payment
     * reset it to 1.
     */
    private int pageNum = 1;
    /**
     * Id of the order whose row button was last pressed with a non-empty status.
     */
    private String orderId;
    /**
     * Pay request built by createOrder and reused by the PayStatus handler for getPayResult.
     */
    private PayBean mPayBean;
    /**
     * Status filter sent with every list request; the tabs set it to "", "1", "-1" or "5", and it
     * starts as "", the same value the first tab sets.
     */
    private String mOrderStatus = "";
    private int mPayType = 13;

    /**
     * Opens MyOrderListActivity, which hosts the list, rather than this fragment itself.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, www.hbj.cloud.platform.ui.order.MyOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * Reloads from page 1 with the current filter whenever a MyOrderListActivity.OrderDataChange
     * is posted; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceive(MyOrderListActivity.OrderDataChange dataChange) {
        getRefreshOrderData();
    }


    //获取数据
    public void getOrderData() {
        // Nothing is requested while UserSession.hasValidToken() is false, so the first load and load-more then do
        // nothing.
        if (www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.hasValidToken()) {
            // The reply does not come back here; it arrives later through orderListMutable and
            // handleOrderList.
            viewModel.orderList(mOrderStatus, pageNum + "",null);
        }
    }

    //刷新数据，从第一页重新加载
    public void getRefreshOrderData() {
        // Both page counters go back to 1 so handleOrderList clears the old rows. setEnableLoadMore(true) undoes
        // the setEnableLoadMore(false) set after an empty page.
        orderQueryDTO.pageNum = 1;
        pageNum = 1;
        binding.smartRefreshLayout.setEnableLoadMore(true);
        // Unlike getOrderData, this skips the UserSession.hasValidToken() check.
        viewModel.orderList(mOrderStatus, pageNum + "",getActivity());
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDetach, so both eventBusReceive handlers only fire
        // between those two points.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ViewRadiusUtil.setViewRadius(getActivity(), binding.llTop, DensityUtil.dp2px(17.0F));
        // Vertical list whose layout manager refuses horizontal scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        laddieListAdapter = new MyorderListAdapter(getActivity());
        binding.recyclerView.setAdapter(laddieListAdapter);
        mList = new ArrayList<>();
        laddieListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Setting both read flags hides the new_msg dot for either role when the row is
                // rebound; the list is redrawn before the detail screen opens.
                mList.get(position).errandRead = "1";
                mList.get(position).shopRead = "1";
                laddieListAdapter.setNewInstance(mList);
                laddieListAdapter.notifyDataSetChanged();
                MyOrderDetailActivity.toActivity(getActivity(), mList.get(position).id);
            }
        });
        // Receives the pay order produced by createPayOrder and passes it to startPay.
        viewModel.orderVOMutableLiveData.observe(this, aBoolean -> {
           startPay(aBoolean);
        });

        // Built before the first getOrderData because handleOrderList reads its pageNum when the
        // reply arrives.
        orderQueryDTO = new OrderQueryDTO();
        orderQueryDTO.pageNum = pageNum;
        orderQueryDTO.pageSize = 10;
        getOrderData();
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                getRefreshOrderData();
            }
        });
        // Starts on. An empty page turns it off, and getRefreshOrderData turns it on again.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, both counters become 3, so handleOrderList
                // appends the reply instead of clearing the list.
                pageNum++;
                orderQueryDTO.pageNum = pageNum;
                getOrderData();
            }
        });

        // Every reply, from refresh, load-more, a tab or a payment, goes through handleOrderList.
        viewModel.orderListMutable.observe(this, orderVOBaseObjectBean -> {
            handleOrderList(orderVOBaseObjectBean);
        });
        // Each of the four tabs sets its status code, reloads from page 1, then shows its own
        // underline with blue text and hides the other three; this tab clears the filter.
        binding.llZonghepaixu.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mOrderStatus = "";
                getRefreshOrderData();
                binding.viewZonghe.setVisibility(View.VISIBLE);
                binding.tvZonghe.setTextColor(getResources().getColor(R.color.a0077FF));
                binding.viewXingjia.setVisibility(View.INVISIBLE);
                binding.tvXingjia.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewTequanxingjia.setVisibility(View.INVISIBLE);
                binding.tvTequanxingjia.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewInvalide.setVisibility(View.INVISIBLE);
                binding.tvInvalide.setTextColor(getResources().getColor(R.color.a2B2B2B));
            }
        });

        // Sends filter code "1"; otherwise the same pattern as the first tab.
        binding.llXingjia.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mOrderStatus = "1";
                getRefreshOrderData();
                binding.viewZonghe.setVisibility(View.INVISIBLE);
                binding.tvZonghe.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewXingjia.setVisibility(View.VISIBLE);
                binding.tvXingjia.setTextColor(getResources().getColor(R.color.a0077FF));
                binding.viewTequanxingjia.setVisibility(View.INVISIBLE);
                binding.tvTequanxingjia.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewInvalide.setVisibility(View.INVISIBLE);
                binding.tvInvalide.setTextColor(getResources().getColor(R.color.a2B2B2B));
            }
        });

        // Sends filter code "-1"; only this tab's underline and text are highlighted.
        binding.llTequanxingjia.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mOrderStatus = "-1";
                getRefreshOrderData();
                binding.viewZonghe.setVisibility(View.INVISIBLE);
                binding.tvZonghe.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewXingjia.setVisibility(View.INVISIBLE);
                binding.tvXingjia.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewTequanxingjia.setVisibility(View.VISIBLE);
                binding.tvTequanxingjia.setTextColor(getResources().getColor(R.color.a0077FF));
                binding.viewInvalide.setVisibility(View.INVISIBLE);
                binding.tvInvalide.setTextColor(getResources().getColor(R.color.a2B2B2B));

            }
        });

        // Sends filter code "5"; only this tab's underline and text are highlighted.
        binding.llInvalide.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                mOrderStatus = "5";
                getRefreshOrderData();
                binding.viewZonghe.setVisibility(View.INVISIBLE);
                binding.tvZonghe.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewXingjia.setVisibility(View.INVISIBLE);
                binding.tvXingjia.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewTequanxingjia.setVisibility(View.INVISIBLE);
                binding.tvTequanxingjia.setTextColor(getResources().getColor(R.color.a2B2B2B));
                binding.viewInvalide.setVisibility(View.VISIBLE);
                binding.tvInvalide.setTextColor(getResources().getColor(R.color.a0077FF));
            }
        });
    }

    /**
     * Hands the AddOrderBean from orderVOMutableLiveData to PayUtil.pay together with type 13 and
     * the host activity.
     */
    private void startPay(AddOrderBean aBoolean) {
        PayUtil.pay(13, aBoolean, getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Claims PayUtil.wxAppId for this screen on each resume; the PayStatus handler below
        // checks this value before acting.
        PayUtil.wxAppId = MyOrderListFragment.class.getName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceive(final PayUtil.PayStatus payStatus) {
        // Results are dropped once another screen has written its own value into PayUtil.wxAppId
        // after this screen's last resume.
        if (!PayUtil.wxAppId.equals(MyOrderListFragment.class.getName()))
            return;
        if (payStatus.status == 1) {
            www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils.showToast("支付成功");
            pageNum = 1;
            orderQueryDTO.pageNum = 1;
            // mPayBean and PayUtil.payNotifyUrl were set by createOrder for the order just paid. The reload
            // goes through getOrderData and so depends on UserSession.hasValidToken().
            viewModel.getPayResult(mPayBean);
            getOrderData();
            // If OrderRestimateActivity.jump is already set, the estimate screen is not opened a
            // second time.
            if (OrderRestimateActivity.jump)
                return;
            OrderRestimateActivity.startActivity(getActivity(), PayUtil.payNotifyUrl);
        } else {
            www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils.showToast("支付失败");
        }
    }

    /**
     * Both the refresh and the load-more spinners are stopped first, whatever the reply holds.
     * Example: a refresh that returns an empty page 1 clears the rows, sets the empty view and
     * turns load-more off, while a later page of 10 rows is appended and the whole list is
     * redrawn.
     */
    private void handleOrderList(BaseObjectBean<OrderVO> baseObjectBean) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        if (orderQueryDTO.pageNum == 1) {
            mList.clear();
            if (!ListUtils.isNotEmpty(baseObjectBean.data.list)) {
                //显示空布局
                laddieListAdapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), "数据为空", ""));
            }
        }
        if (ListUtils.isNotEmpty(baseObjectBean.data.list)) {
            mList.addAll(baseObjectBean.data.list);
        } else {
            // Any empty page, first or later, turns load-more off until the next refresh turns it
            // back on.
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
        laddieListAdapter.setNewInstance(mList);
        laddieListAdapter.notifyDataSetChanged();
    }

    @Override
    protected ActivityMyorderlistBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ActivityMyorderlistBinding.inflate(inflater, container, false);
    }

    /**
     * Binds one order row: the unread dot chosen by role, car specs, colors and image, area,
     * price, status text and a server-labelled action button.
     */
    class MyorderListAdapter extends BaseQuickAdapter<OrderVO.OrderInfo, BaseViewHolder> {

        private Context mContext;

        public MyorderListAdapter(Context context) {
            super(R.layout.myorder_item);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderVO.OrderInfo bean) {
            try {
                // The dot follows errandRead for the errand_boy role and shopRead for shop_user;
                // for any other role its visibility is left unchanged.
                if ("errand_boy".equals(www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.getPrimaryRole())){
                    if ("1".equals(bean.errandRead)){
                        holder.getView(R.id.new_msg).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.new_msg).setVisibility(View.VISIBLE);
                    }
                }
                if ("shop_user".equals(www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.getPrimaryRole())){
                    if ("1".equals(bean.shopRead)){
                        holder.getView(R.id.new_msg).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.new_msg).setVisibility(View.VISIBLE);
                    }
                }
                // Any exception from here on, such as a missing rhinoCar, is swallowed below and
                // the row's texts, image and button are cleared.
                holder.setText(R.id.tv_car_specs, bean.rhinoCar.carSpecsName);
                holder.setText(R.id.tv_car_color, "外观" + bean.rhinoCar.carOutColorName + "/内饰" + bean.rhinoCar.carInColorName);
                ImageView carImage = holder.getView(R.id.car_image);
                ImageLoader.loadImage(mContext, bean.rhinoCar.carFrontUrl, carImage);
                TextView tv_button = holder.getView(R.id.tv_button);
                tv_button.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View view) {
                        // Nothing happens when StringUtils.isEmpty(orderStatus) is true.
                        if (StringUtils.isEmpty(bean.orderStatus)) {
                            return;
                        }
                        orderId = bean.id;
                        // Status "1" opens the pay-type popup and then createOrder, "2" opens the
                        // estimate screen, "3" and "4" do nothing, and any other status opens the
                        // detail screen.
                        if (bean.orderStatus.equals("1")) {
                            PayTypePopupWindow payPopup = PayTypePopupWindow.getInstance();
                            payPopup.bindActivity(getActivity());
                            payPopup.setListener(payType -> createOrder(bean, payType));
                            payPopup.toggle();
                        } else if (bean.orderStatus.equals("2")) {
                            OrderRestimateActivity.startActivity(getActivity(), bean.id);
                        } else if (!bean.orderStatus.equals("3") && !bean.orderStatus.equals("4")) {
                            MyOrderDetailActivity.toActivity(getActivity(), bean.id);
                        }
                    }
                });

                TextView tv_status = holder.getView(R.id.tv_status);
                TextView tv_carmode = holder.getView(R.id.tv_carmode);
                TextView tv_quyu = holder.getView(R.id.tv_quyu);
                TextView tv_carservice_price = holder.getView(R.id.tv_carservice_price);

                tv_carservice_price.setText("" + bean.servicePrice);
                tv_carmode.setText("车型: " + bean.rhinoCar.carTypeName);
                tv_quyu.setText("上牌区域: " + bean.licensingArea);
                tv_status.setText(bean.orderStatusName);

                // The button is hidden when StringUtils.isEmpty(buttonName) is true; otherwise it shows the
                // server-given label.
                if (StringUtils.isEmpty(bean.buttonName)) {
                    tv_button.setVisibility(View.GONE);
                } else {
                    tv_button.setVisibility(View.VISIBLE);
                    tv_button.setText(bean.buttonName);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing every field keeps a recycled row from showing an earlier order's data,
                // and removing the listener stops the hidden button from acting on that order.
                holder.setText(R.id.tv_car_specs, "");
                holder.setText(R.id.tv_car_color, "");
                holder.setText(R.id.tv_carmode, "");
                holder.setText(R.id.tv_quyu, "");
                holder.setText(R.id.tv_carservice_price, "");
                holder.setText(R.id.tv_status, "");
                ((ImageView) holder.getView(R.id.car_image)).setImageDrawable(null);
                holder.getView(R.id.tv_button).setOnClickListener(null);
                holder.getView(R.id.tv_button).setVisibility(View.GONE);
            }
        }
    }

    /**
     * PayUtil.payNotifyUrl keeps the order id for the estimate screen after success. mPayBean is kept for
     * getPayResult.
     */
    private void createOrder(OrderVO.OrderInfo bean, int type) {
        PayUtil.payNotifyUrl = bean.id;
        mPayBean = new PayBean();
        mPayBean.orderNo = bean.orderNo;
        mPayBean.amount = bean.servicePrice;
        mPayBean.payType = type;
        mPayType = type;
        // The created order returns through orderVOMutableLiveData to startPay; mPayType holds the
        // chosen type.
        viewModel.createPayOrder(mPayBean, getActivity());
    }
}
