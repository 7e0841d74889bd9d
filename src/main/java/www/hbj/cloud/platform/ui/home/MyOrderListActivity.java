/*
 * Shows a paged list of the user's orders, filtered by one of four status tabs, and lets the user
 * call the other party, pay, rate an order or open its details. initView wires the adapter, the
 * refresh layout and two LiveData observers on CarModel. getOrderData and getRefreshOrderData ask
 * the view model for one page, and handleOrderList clears or appends to mList depending on
 * orderQueryDTO.pageNum. Payment runs in steps: payOrder calls createPayOrder,
 * orderVOMutableLiveData hands the result to startPay, and the outcome comes back as a PayStatus
 * EventBus event. pageNum and orderQueryDTO.pageNum must be changed together, because requests
 * send the first and handleOrderList reads the second.
 */
package www.hbj.cloud.platform.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.PayTypePopupWindow;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMyorderlistBinding;
import www.hbj.cloud.platform.ui.bean.OrderQueryDTO;
import www.hbj.cloud.platform.ui.bean.OrderVO;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.ui.evaluate.OrderRestimateActivity;

public class MyOrderListActivity extends BaseTitleActivity<ActivityMyorderlistBinding, CarModel> {

	/**
	 * Empty marker event. Posting one on the default EventBus makes this screen reload from page 1
	 * through the OrderDataChange subscriber.
	 */
	public static class OrderDataChange implements Serializable {
	}

	private MyorderListAdapter laddieListAdapter;
	private List<OrderVO.OrderInfo> mList;
	/**
	 * Page index sent with each request, starting at 1. Only onLoadMore increments it; a refresh
	 * and a successful payment reset it to 1.
	 */
	private int pageNum = 1;

	private String orderId;

	/**
	 * Status filter sent with every list request. The tab handlers set it to "", "1", "-1" or "5".
	 */
	private String mOrderStatus = "";

	/**
	 * Its pageNum tells handleOrderList whether a response is a first page (clear the rows) or a
	 * later page (append). pageSize is set here but is not part of the orderList call.
	 */
	private OrderQueryDTO orderQueryDTO;

	/**
	 * Kept after payOrder so that eventBusReceive can pass the same request to getPayResult once
	 * payment succeeds.
	 */
	private PayBean mPayBean;

	/**
	 * Pay type chosen in the popup. startPay reads it when the server's pay order arrives, so
	 * payOrder must set it before calling createPayOrder.
	 */
	private int mPayType = 13;

	@Override
	protected Class<CarModel> VMClass() {
		return CarModel.class;
	}

	class MyorderListAdapter extends BaseQuickAdapter<OrderVO.OrderInfo, BaseViewHolder> {
		private Context mContext;

		public MyorderListAdapter(Context context) {
			super(R.layout.myorder_item);
			this.mContext = context;
		}

		@Override
		protected void convert(BaseViewHolder holder, OrderVO.OrderInfo item) {
			// If any field used below is null (rhinoCar, for example), the catch clears the call
			// listener and hides the action button. A recycled row then offers no actions left
			// over from an earlier binding.
			try {
				//是否显示未读标记，"1"是已读
				if ("errand_boy".equals(www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.getPrimaryRole())) {
					if ("1".equals(item.errandRead)) {
						holder.getView(R.id.new_msg).setVisibility(View.GONE);
					} else {
						holder.getView(R.id.new_msg).setVisibility(View.VISIBLE);
					}
				}

				if ("shop_user".equals(www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.getPrimaryRole())) {
					if ("1".equals(item.shopRead)) {
						holder.getView(R.id.new_msg).setVisibility(View.GONE);
					} else {
						holder.getView(R.id.new_msg).setVisibility(View.VISIBLE);
					}
				}


				// A shop user dials the errand user and an errand boy dials the shop user.
				// ACTION_DIAL opens the dialer with the number filled in; it does not place the
				// call.
				holder.getView(R.id.tv_call).setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
					@Override
					public void onClickInternal(View v) {
						if (www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.getPrimaryRole().equals("shop_user")) {
							// No errand user is attached yet, so there is no number to dial.
							if (item.errandUser == null) {
								return;
							}
							Intent intent = new Intent(Intent.ACTION_DIAL);
							Uri data = Uri.parse("tel:" + item.errandUser.phonenumber);
							intent.setData(data);
							MyOrderListActivity.this.startActivity(intent);
						} else if (www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.getPrimaryRole().equals("errand_boy")) {
							Intent intent = new Intent(Intent.ACTION_DIAL);
							Uri data = Uri.parse("tel:" + item.shopUser.phonenumber);
							intent.setData(data);
							MyOrderListActivity.this.startActivity(intent);
						}
					}
				});
				holder.setText(R.id.tv_car_specs, item.rhinoCar.carSpecsName);
				// Builds text such as "外观" + outer colour + "/内饰" + inner colour from the two
				// colour names.
				holder.setText(R.id.tv_car_color, "外观" + item.rhinoCar.carOutColorName + "/内饰" + item.rhinoCar.carInColorName);
				ImageView iv_carimg = holder.getView(R.id.car_image);
				ImageLoader.loadImage(mContext, item.rhinoCar.carFrontUrl, iv_carimg);
				TextView tv_button = holder.getView(R.id.tv_button);
				tv_button.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {

					// Stores the order id in PayUtil.payNotifyUrl so the rating screen can be
					// opened after a successful payment. It then builds the pay request from the
					// order number, the service price and the chosen type.
					private void payOrder(OrderVO.OrderInfo item, int payType) {
						PayUtil.payNotifyUrl = item.id;
						mPayBean = new PayBean();
						mPayBean.orderNo = item.orderNo;
						mPayBean.amount = item.servicePrice;
						mPayBean.payType = payType;
						mPayType = payType;
						viewModel.createPayOrder(mPayBean, MyOrderListActivity.this);
					}

					@Override
					public void onClickInternal(View v) {
						// orderStatus picks the action: "1" pays, "2" rates, "3" and "4" do
						// nothing, and any other non-empty value opens the details. An empty
						// status does nothing.
						if (StringUtils.isEmpty(item.orderStatus)) {
							return;
						}
						orderId = item.id;
						if (item.orderStatus.equals("1")) {
							//支付
							PayTypePopupWindow instance = PayTypePopupWindow.getInstance();
							instance.bindActivity(MyOrderListActivity.this);
							// Payment starts only after the user picks a type in the popup, which
							// passes that type to this listener.
							instance.setListener(payType -> payOrder(item, payType));
							instance.toggle();
						} else if (item.orderStatus.equals("2")) {
							//评价
							OrderRestimateActivity.startActivity(MyOrderListActivity.this, item.id);
						} else if (item.orderStatus.equals("3") || item.orderStatus.equals("4")) {

						} else {
							//进入订单详情
							MyOrderDetailActivity.toActivity(MyOrderListActivity.this, item.id);
						}
					}
				});

				TextView tv_status = holder.getView(R.id.tv_status);

				TextView tv_carmode = holder.getView(R.id.tv_carmode);
				TextView tv_quyu = holder.getView(R.id.tv_quyu);
				TextView tv_carservice_price = holder.getView(R.id.tv_carservice_price);

				tv_carservice_price.setText(item.servicePrice + "");
				tv_carmode.setText("车型: " + item.rhinoCar.carTypeName);
				tv_quyu.setText("上牌区域: " + item.licensingArea);
				tv_status.setText(item.orderStatusName);
				// With no buttonName from the server the button is hidden, so its click handler
				// cannot be reached.
				if (StringUtils.isEmpty(item.buttonName)) {
					tv_button.setVisibility(View.GONE);
				} else {
					tv_button.setVisibility(View.VISIBLE);
					tv_button.setText(item.buttonName);
				}
			} catch (Exception e) {
				e.printStackTrace();
				holder.getView(R.id.tv_call).setOnClickListener(null);
				holder.getView(R.id.tv_button).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Marks both read flags "1" only in the local list, so the unread dot is gone when the user
	 * returns. It then opens the order details.
	 */
	private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
		mList.get(position).errandRead = "1";
		mList.get(position).shopRead = "1";
		laddieListAdapter.setNewInstance(mList);
		laddieListAdapter.notifyDataSetChanged();
		MyOrderDetailActivity.toActivity(MyOrderListActivity.this, mList.get(position).id);
	}

	/**
	 * Called by the orderVOMutableLiveData observer with the pay order the server created. It uses
	 * the type recorded in payOrder.
	 */
	private void startPay(AddOrderBean addOrderBean) {
		PayUtil.pay(mPayType, addOrderBean, this);
	}

	private void onRefresh(RefreshLayout refreshLayout) {/**刷新*/
		getRefreshOrderData();
	}

	/**
	 * Advancing both counters makes handleOrderList append the next page instead of clearing the
	 * list.
	 */
	private void onLoadMore(RefreshLayout refreshLayout) { /**加载*/
		pageNum++;
		orderQueryDTO.pageNum = pageNum;
		getOrderData();
	}

	/**
	 * Stops both spinners first. A first-page response clears the old rows and shows the empty
	 * view if it has no rows. An empty page of any number switches load-more off: for example,
	 * page 3 with 0 rows leaves the list unchanged and calls finishLoadMoreWithNoMoreData.
	 */
	private void handleOrderList(BaseObjectBean<OrderVO> orderVOBaseObjectBean) {
		binding.smartRefreshLayout.finishLoadMore();
		binding.smartRefreshLayout.finishRefresh();
		if (orderQueryDTO.pageNum == 1) {
			mList.clear();
			//无数据时显示的空布局
			if (!www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils.isNotEmpty(orderVOBaseObjectBean.data.list)) {
				View empty_view = EmptyViewUtil.createEmptyView(MyOrderListActivity.this, "您还没有订单哟！", "");
				laddieListAdapter.setEmptyView(empty_view);
			}
		}

		if (www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils.isNotEmpty(orderVOBaseObjectBean.data.list)) {
			mList.addAll(orderVOBaseObjectBean.data.list);
		} else {  //如果为空
			binding.smartRefreshLayout.finishLoadMore();
			binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
		}

		laddieListAdapter.setNewInstance(mList);
		laddieListAdapter.notifyDataSetChanged();
	}

	public static void toActivity(Context context) {
		Intent intent = new Intent(context, MyOrderListActivity.class);
		context.startActivity(intent);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventBusReceive(PayUtil.PayStatus payStatus) {
		// Payment results are handled only while PayUtil.wxAppId holds this class's name, which onResume
		// writes, so results meant for other screens are ignored here.
		if (!PayUtil.wxAppId.equals(MyOrderListActivity.class.getName())) {
			return;
		}
		// On success the list reloads from page 1 so the paid order shows its new status, and the
		// pay result is queried with the same mPayBean.
		if (payStatus.status == 1) {
			//支付成功
			www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils.showToast("支付成功");
			pageNum = 1;
			orderQueryDTO.pageNum = 1;
			viewModel.getPayResult(mPayBean);
			getOrderData();
			// While OrderRestimateActivity.jump is true, the rating screen is not opened from
			// here.
			if (OrderRestimateActivity.jump) {
				return;
			}
			// PayUtil.payNotifyUrl was set to the paid order's id in payOrder, so the rating screen opens for
			// that order.
			OrderRestimateActivity.startActivity(MyOrderListActivity.this, PayUtil.payNotifyUrl);
		} else {
			www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils.showToast("支付失败");
		}
	}

	/**
	 * Requests the current pageNum without resetting it. The response arrives through
	 * orderListMutable.
	 */
	public void getOrderData() {
		viewModel.orderList(mOrderStatus, pageNum + "", this);
	}

	/**
	 * Resets both page counters and turns load-more back on, because an earlier empty page may
	 * have switched it off.
	 */
	public void getRefreshOrderData() {
		pageNum = 1;
		orderQueryDTO.pageNum = 1;
		binding.smartRefreshLayout.setEnableLoadMore(true);
		viewModel.orderList(mOrderStatus, pageNum + "", this);
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
		// Both @Subscribe methods depend on this registration, which onDestroy undoes.
		org.greenrobot.eventbus.EventBus.getDefault().register(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyOrderListActivity.this,
				RecyclerView.VERTICAL, false) {
			/**
			 * 禁止横向滑动
			 */
			@Override
			public boolean canScrollHorizontally() {
				return false;
			}
		};

		binding.recyclerView.setLayoutManager(linearLayoutManager);
		laddieListAdapter = new MyorderListAdapter(this);
		binding.recyclerView.setAdapter(laddieListAdapter);
		mList = new ArrayList<>();
		laddieListAdapter.setOnItemClickListener((adapter, view, position) -> {
			onItemClicked(adapter, view, position);
		});

		// startPay reads mPayType, which payOrder sets before each createPayOrder call.
		viewModel.orderVOMutableLiveData.observe(this, orderVOBaseObjectBean -> {
			startPay(orderVOBaseObjectBean);
		});

		// Must exist before the first request and before any refresh or load-more, since all of
		// them write its pageNum.
		orderQueryDTO = new OrderQueryDTO();
		orderQueryDTO.pageNum = pageNum;
		orderQueryDTO.pageSize = 10;
		getOrderData();
		binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
		binding.smartRefreshLayout.setEnableLoadMore(true);
		binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
		// Attached right after the first request. LiveData delivers the latest value once the
		// activity is active, so the first response still reaches handleOrderList.
		viewModel.orderListMutable.observe(this, orderVOBaseObjectBean -> {
			handleOrderList(orderVOBaseObjectBean);
		});

		// Each of the four tabs sets mOrderStatus, reloads from page 1 and highlights itself
		// (indicator visible, colour a0077FF) while the other three are reset (invisible,
		// a2B2B2B). Adding a tab means changing every handler.
		binding.llZonghepaixu.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
			@Override
			public void onClickInternal(View v) {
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

		binding.llXingjia.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
			@Override
			public void onClickInternal(View v) {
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

		binding.llTequanxingjia.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
			@Override
			public void onClickInternal(View v) {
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

		binding.llInvalide.setOnClickListener(new www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener() {
			@Override
			public void onClickInternal(View v) {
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

	@Override
	public www.hbj.cloud.baselibrary.ngr_library.base.TitleBar onCreateHeader(www.hbj.cloud.baselibrary.ngr_library.base.TitleBar.TitleBarBuilder builder) {
		builder.setTitle("订单列表");
		return builder.build();
	}

	/**
	 * 刷新订单列表
	 */
	@Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
	public void eventBusReceive(OrderDataChange unused) {
		getRefreshOrderData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
	}

	@Override
	protected ActivityMyorderlistBinding bindingView() {
		return ActivityMyorderlistBinding.inflate(getLayoutInflater());
	}

	/**
	 * 点击返回
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen straight away instead of going through the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Written on every resume so the check in the PayStatus subscriber accepts results for
		// this screen. Another screen that writes its own name here takes those results over.
		PayUtil.wxAppId = MyOrderListActivity.class.getName();
	}
}
