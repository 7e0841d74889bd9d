/*
 * Serves car listings, car details, reviews, favorites, orders, payment and vehicle inspection to
 * the UI through server calls. Each public method creates the ApiService from RetrofitClient,
 * applies RxUtils.applySchedulersWithRetry and subscribes an HttpObserver. The observer's
 * onSuccess posts the response into one of the MutableLiveData fields, which the UI observes.
 * Results arrive asynchronously, and postValue hands them to observers on the main thread; if
 * several posts land before that happens, only the last is delivered. Some fields are written by
 * more than one method. Failure handling varies: some methods post null, and others leave the
 * field untouched.
 */
package www.hbj.cloud.platform.ui.car;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.bean.AddValicateCarDataBean;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.ui.bean.OrderDTO;
import www.hbj.cloud.platform.ui.bean.OrderDetailDTO;
import www.hbj.cloud.platform.ui.bean.OrderVO;
import www.hbj.cloud.platform.ui.bean.PayBean;
import www.hbj.cloud.platform.ui.bean.ValicateCarDataBean;
import www.hbj.cloud.platform.ui.bean.VideoDescriptionBean;
import www.hbj.cloud.platform.ui.mine.MyhistoryScanActivity;

public class CarModel extends ViewModel {
    /**
     * Written only by createPayOrder, which posts the response data without a null check.
     */
    public MutableLiveData<AddOrderBean> orderVOMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AddOrderBean> getPayResultMuta = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> carListSuccess = new MutableLiveData<>();
    /**
     * Holds the Boolean returned by collectEdit; only a successful response updates it.
     */
    public MutableLiveData<Boolean> collectMutable = new MutableLiveData<>();
    /**
     * Set by orderAdd with unchecked data, so observers can receive null.
     */
    public MutableLiveData<AddOrderBean> addOrderBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by getCarList, getRhinoCarList, getHistoryCarList and getCollectionCarList, so an
     * observer sees whichever of these responses was posted last and cannot tell which request
     * produced it. Each of them posts null on failure. When a successful response has null data,
     * they skip the post and the previous list stays.
     */
    public MutableLiveData<BaseListBean<CarItemBean>> carList = new MutableLiveData<>();//车列表
    public MutableLiveData<List<CarItemBean>> hotCarListMut = new MutableLiveData<>();//热门车列表
    /**
     * Receives null both on failure and on a success whose data is null, because searchCarList
     * posts bean.data unchecked.
     */
    public MutableLiveData<BaseListBean<CarItemBean>> searchCarList = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<CarItemBean>> carAuthList = new MutableLiveData<>();
    /**
     * Holds the whole response wrapper rather than only its data, so observers can read the fields
     * beside the payload. orderList posts null here on failure.
     */
    public MutableLiveData<BaseObjectBean<OrderVO>> orderListMutable = new MutableLiveData<>();//订单列表
    public MutableLiveData<OrderDetailDTO> orderDetailMutable = new MutableLiveData<>();//订单详情
    public MutableLiveData<CarItemBean> detailsBean = new MutableLiveData<>();//车详情
    public MutableLiveData<BaseListBean<EvaluateBean>> dataEvaluate = new MutableLiveData<>();//获取商品评价 分页查询
    public MutableLiveData<List<VideoDescriptionBean>> carVideoDescriptionList = new MutableLiveData<>();//商品可选择的拍摄信息列表
    public MutableLiveData<AddOrderBean> orderCancel = new MutableLiveData<>();//取消订单
    public MutableLiveData<List<String>> hotTypeTitleMuti = new MutableLiveData<>();//热门车TITLE
    public MutableLiveData<List<ValicateCarDataBean>> getCheckItemMutable = new MutableLiveData<>();//验车数据
	/**
	 * Written by both addCheck and checkConfirm, so an observer registered for one call also
	 * receives the other's result. checkConfirm posts null on failure, and addCheck posts nothing.
	 */
	public MutableLiveData<String> addCheckItemMutable = new MutableLiveData<>();//新建验车 成功
	
    public void collectEdit(String carId, Activity activity) {
        // On success, three things happen: the returned flag goes to collectMutable, the server
        // message is shown as a toast, and a MyhistoryScanActivity.DataRefresh event goes to the
        // default EventBus so that subscribers to that event can reload.
        RetrofitClient.getInstance().createService(ApiService.class)
                .collectEdit(carId)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<Boolean>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<Boolean> bean) {
                        collectMutable.postValue(bean.data);
                        ToastUtils.show(bean.msg);
                        EventBus.getDefault().post( new MyhistoryScanActivity.DataRefresh());
                    }

                    // A failure leaves collectMutable as it was, so observers get no callback for
                    // it.
                    @Override
                    protected void onFailure(String errorMessage) {

                    }
                });
    }


    public void createPayOrder(PayBean data, Activity activity) {
        // Sends the caller's PayBean as it is. Only success writes orderVOMutableLiveData.
        RetrofitClient.getInstance().createService(ApiService.class)
                .createPayOrder(data)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<AddOrderBean>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<AddOrderBean> bean) {
                        orderVOMutableLiveData.postValue(bean.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {

                    }
                });
    }

    public void getPayResult(PayBean data) {
    }
    /**
     * 获取车的authList
     */
    public void getCarAuthList(String carId,String carType,String pageSize, Activity activity) {
        // carId, carType and pageSize are passed through unchanged as strings. A success with null
        // data is dropped, so carAuthList keeps its previous value, and a failure does the same.
        RetrofitClient.getInstance().createService(ApiService.class)
                .getCarAuthList(carId,carType,pageSize)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<CarItemBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<CarItemBean>> bean) {
                        if (null != bean.data) {
                            carAuthList.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }

    /**
     * 获取车辆信息
     */
    public void getCarDetails(String carId, Activity activity) {
        // Only non-null data reaches detailsBean. A failure or an empty result leaves the last
        // loaded details in place.
        RetrofitClient.getInstance().createService(ApiService.class)
                .getCarDetails(carId)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<CarItemBean>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<CarItemBean> bean) {
                        if (null != bean.data) {
                            detailsBean.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }

    /**
     * 获取车的评价
     */
    public void getCarDetailsEvaluate( String carId) {
        // The query uses the fixed values productType 2 and pageNum 1, so only the first page of
        // reviews is ever requested here. Unlike most methods in this class, the observer gets no
        // Activity.
        int productType = 2;
        int pageNum = 1;
        RetrofitClient.getInstance().createService(ApiService.class)
                .getCarDetailsEvaluate(productType,pageNum,carId)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<EvaluateBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<EvaluateBean>> bean) {
                        if (null != bean.data) {
                            dataEvaluate.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }
    /**
     * 获取热门车排行
     */
    public void getCarRanking(Activity activity) {
        // Posts the list without a null check and posts null on failure, so observers of
        // hotCarListMut must treat null as "no ranking data".
        RetrofitClient.getInstance().createService(ApiService.class)
                .carRanking()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<CarItemBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<List<CarItemBean>> bean) {
                        hotCarListMut.postValue(bean.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        hotCarListMut.postValue(null);
                    }
                });
    }

    /**
     * 获取热门列表title
     */
    public void hotTypeTitle() {
        // No Activity is passed. Null data is skipped and failures post nothing, so
        // hotTypeTitleMuti keeps its last list in both cases.
        RetrofitClient.getInstance().createService(ApiService.class)
                .hotTypeTitle()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<List<String>> bean) {
                        if (null != bean.data ) {
                            hotTypeTitleMuti.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }


    /**
     * 根据车的config 获取车列表
     */
    public void getCarList(CarConfigBean configBean, Activity activity) {
        // Overwrites the caller's pageSize with 10 before sending. Any value the caller set is
        // lost, and the caller's CarConfigBean object stays modified after the call.
        configBean.pageSize = 10;//条数
        RetrofitClient.getInstance().createService(ApiService.class)
                .getCarList(configBean)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<CarItemBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<CarItemBean>> bean) {
                        if (null != bean.data) {
                            carList.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        carList.postValue(null);
                    }
                });
    }

    /**
     * 根据车的config 获取车列表
     */
    public void getRhinoCarList(CarConfigBean configBean, Activity activity) {
        configBean.pageSize = 10;//条数
        // Follows the same flow as getCarList but calls getCarList1, and it writes into the same
        // shared carList.
        RetrofitClient.getInstance().createService(ApiService.class)
                .getCarList1(configBean)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<CarItemBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<CarItemBean>> bean) {
                        if (null != bean.data) {
                            carList.postValue(bean.data);
                            // Runs only when data is non-null. The list is posted first and then
                            // bean.data.list is handed to AppDataCache; data.list itself is not
                            // checked here.
                            AppDataCache.cacheCarListData(bean.data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        carList.postValue(null);
                    }
                });
    }

    /**
     * 根据车的类型搜索车
     */
    public void searchCarList(String brand,String keyword, Activity activity) {
        // brand and keyword go to searchCarByType with the fixed string "10" as the third
        // argument. The result goes to searchCarList, not to the shared carList.
        RetrofitClient.getInstance().createService(ApiService.class)
                .searchCarByType(brand,keyword,"10")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<CarItemBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<CarItemBean>> bean) {
                        searchCarList.postValue(bean.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        searchCarList.postValue(null);
                    }
                });
    }

    /**
     * 根据当前用户id请求接口获取历史车列表
     */
    public void getHistoryCarList(String memberId,Activity activity) {
        // memberId is passed as given, with the fixed string "10" as the second argument. The
        // results land in the shared carList, where they can overwrite a list loaded by the other
        // list loaders.
        RetrofitClient.getInstance().createService(ApiService.class)
                .historyList(memberId,"10")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<CarItemBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<CarItemBean>> bean) {
                        if (null != bean.data) {
                            carList.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        carList.postValue(null);
                    }
                });
    }
    /**
     * 根据当前用户id请求接口获取收藏车列表
     */
    public void getCollectionCarList(String memberId,Activity activity) {
        // Mirrors getHistoryCarList but calls collectionList. It writes the same carList and posts
        // null on failure in the same way.
        RetrofitClient.getInstance().createService(ApiService.class)
                .collectionList(memberId,"10")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<CarItemBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<CarItemBean>> bean) {
                        if (null != bean.data) {
                            carList.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        carList.postValue(null);
                    }
                });
    }


    /**
     * 根据车辆购买信息创建订单
     */
    public void orderAdd(OrderDTO orderDTO) {
        // Uses the same success steps as collectEdit: post the data, toast the message, then post
        // DataRefresh on EventBus. No Activity is given to the observer.
        RetrofitClient.getInstance().createService(ApiService.class)
                .orderAdd(orderDTO)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<AddOrderBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<AddOrderBean> bean) {
                        addOrderBeanMutableLiveData.postValue(bean.data);
                        ToastUtils.show(bean.msg);
                        EventBus.getDefault().post( new MyhistoryScanActivity.DataRefresh());
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }

    /**
     * 订单列表
     */
    public void orderList(String memberId,String status,String pageNum, Activity activity) {
        // The service argument order differs from this method's parameter order. pageNum goes
        // before status, followed by the fixed "10"; for example, orderList(id, "1", "2", a) sends
        // (id, "2", "1", "10").
        RetrofitClient.getInstance().createService(ApiService.class)
                .orderList(memberId,pageNum,status,"10")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<OrderVO>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<OrderVO> bean) {
                        orderListMutable.postValue(bean);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        orderListMutable.postValue(null);
                    }
                });
    }

    /**
     * 取消订单
     */
    public void orderCancel(String memberId, Activity activity) {
        // The id parameter is sent to orderUpdate together with the fixed string "3". Only
        // non-null data reaches orderCancel.
        RetrofitClient.getInstance().createService(ApiService.class)
                .orderUpdate(memberId,"3")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<AddOrderBean>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<AddOrderBean> bean) {
                        if (null != bean.data) {
                            orderCancel.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }


    /**
     * 订单详情
     */
    public void orderDetail(String orderId, Activity activity) {
        // Posts the data unchecked, so observers can receive a null OrderDetailDTO. A failure
        // posts nothing.
        RetrofitClient.getInstance().createService(ApiService.class)
                .orderDetail(orderId)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<OrderDetailDTO>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<OrderDetailDTO> bean) {
                        orderDetailMutable.postValue(bean.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }

    /**
     * 商品可选择的拍摄信息列表
     */
    public void videoDescriptionList(String carType, Activity activity) {
        // carType is forwarded unchanged. An empty result or a failure leaves
        // carVideoDescriptionList unchanged.
        RetrofitClient.getInstance().createService(ApiService.class)
                .videoDescriptionList(carType)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<VideoDescriptionBean>>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<List<VideoDescriptionBean>> bean) {
                        if (null != bean.data) {
                            carVideoDescriptionList.postValue(bean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }

    /**
     * 根据商品productId获取验车项
     */
    public void getCheckItem(String productId) {
        // No Activity is passed, and the data is posted without a null check. A failure leaves
        // getCheckItemMutable untouched.
        RetrofitClient.getInstance().createService(ApiService.class)
                .getCheckItem(productId)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<ValicateCarDataBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<List<ValicateCarDataBean>> bean) {
                       getCheckItemMutable.postValue(bean.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }


    /**
     * 根据验车数据新建验车
     */
    public void addCheck(AddValicateCarDataBean checkItemListBean) {
        // The returned string goes to addCheckItemMutable, which checkConfirm also writes.
        RetrofitClient.getInstance().createService(ApiService.class)
                .addCheck(checkItemListBean)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<String> bean) {
                        addCheckItemMutable.postValue(bean.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                    }
                });
    }


    /**
     * 提交验车确认
     */
    public void checkConfirm(String vin,String checkId,String positionId,String qualityScore,String scoreInfo,String suggest) {
        // All six values are sent as strings, in the same order as the parameters. Both success
        // and failure write addCheckItemMutable, with null marking a failure, although a success
        // with null data looks the same to observers.
        RetrofitClient.getInstance().createService(ApiService.class)
                .checkConfirm(vin,checkId,positionId,qualityScore,scoreInfo,suggest)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<String> bean) {
                        addCheckItemMutable.postValue(bean.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        addCheckItemMutable.postValue(null);
                    }
                });
    }
}
