/*
 * Wraps the car-related network calls used by the car screens, and each call is built the same
 * way. It creates the ApiService from the shared RetrofitClient, applies the RxUtils
 * scheduler-and-retry transformer, and subscribes with an HttpObserver whose onSuccess publishes
 * into one of the public LiveData fields. Screens such as BayCarDemandNewActivity react to those
 * fields rather than to return values. carConfigData, secondTitleList and selectTitleList hit the
 * same carConfigData endpoint and differ only in which signal they post, so the caller can tell a
 * full config load, a brand change and a filter-column change apart. Config results are stored in
 * AppDataCache instead of being carried by the LiveData, so observers read the cache after the
 * signal fires.
 */
package www.hbj.cloud.platform.ui.car;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DataBean;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.model.ResCarItemBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.GetReportCarDataBean;
import www.hbj.cloud.platform.ui.ResCarDataBean;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;

public class BayCarDemandModel extends ViewModel {
    public MutableLiveData<ResCarItemBean> resCarItemBean= new MutableLiveData<>();
    /**
     * success, configSuccess and brandListSuccess start at false and are only ever posted true in
     * this class, so once set they stay true. LiveData replays its last value to each new
     * observer, so an observer attached later sees true at once and must not treat that as a fresh
     * response.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> configSuccess = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> brandListSuccess = new MutableLiveData<>(false);
    public MutableLiveData<DataBean> selectListSuccess = new MutableLiveData<>();
    public MutableLiveData<GetReportCarDataBean> reportMutable = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<CarItemBean>> carList = new MutableLiveData<>();
    public MutableLiveData<CarItemBean> carVerifyDetails = new MutableLiveData<>();

    /**
     * Submits a new car entry; success becomes true on any non-null response, and the empty
     * onFailure leaves it unchanged. success is shared with carAuthEdit, so an observer cannot
     * tell which of the two completed.
     */
    public void carAuthAdd(CarItemBean model, Activity activity){
        RetrofitClient.getInstance().createService(ApiService.class)
                .carAuthAdd(model)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver(activity){
                    @Override
                    protected void onSuccess(BaseObjectBean basebean) {
                        if (basebean!=null){
                            success.postValue(true);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }
    public void carAuthEdit(CarItemBean model, Activity activity){
        RetrofitClient.getInstance().createService(ApiService.class)
                .carAuthEdit(model)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<String>(activity){
                    @Override
                    protected void onSuccess(BaseObjectBean<String> basebean) {
                        if (basebean!=null){
                            success.postValue(true);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * Fetches the configuration for one model/type/specs combination. The result is stored with
     * cacheCarBean before it is posted, so an observer reacting to resCarItemBean can also find it
     * in the cache. A null data payload posts nothing.
     */
    public void carConfig(String modelCode,String typeCode,String specsCode){
        RetrofitClient.getInstance().createService(ApiService.class)
                .carConfig(modelCode,typeCode,specsCode)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<ResCarItemBean>(){

                    @Override
                    protected void onSuccess(BaseObjectBean<ResCarItemBean> basebean) {
                        if (basebean.data!=null){
                            AppDataCache.cacheCarBean(basebean.data);
                            resCarItemBean.postValue(basebean.data);

                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * Stores the config lists for the given filter with cacheCarConfigInfo, then raises
     * configSuccess. The flag is posted even when data is null, and in that case the cache keeps
     * its previous contents.
     */
    public void carConfigData(CarConfigBean carConfigBean, Activity activity){
        RetrofitClient.getInstance().createService(ApiService.class)
                .carConfigData(carConfigBean)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<ResCarDataBean>(activity){
                    @Override
                    protected void onSuccess(BaseObjectBean<ResCarDataBean> basebean) {
                        if (basebean!=null){
                            if (basebean.data!=null){
                                AppDataCache.cacheCarConfigInfo(basebean.data);
                            }
                            configSuccess.postValue(true);

                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * Posts the report payload as it is, so reportMutable can receive null when the response
     * carries no data.
     */
    public void carReport(String carId, Activity activity){
        RetrofitClient.getInstance().createService(ApiService.class)
                .carReport(carId)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<GetReportCarDataBean>(activity){

                    @Override
                    protected void onSuccess(BaseObjectBean<GetReportCarDataBean> basebean) {
                        if (basebean!=null){
                            reportMutable.postValue(basebean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }
    /**
     * Unlike the other methods, this one uses setValue, which delivers synchronously and, under
     * LiveData's rules, must be called on the main thread.
     */
    public void carVerifyDetails(String carId, Activity activity){
        RetrofitClient.getInstance().createService(ApiService.class)
                .carVerifyDetails(carId)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<CarItemBean>(activity){

                    @Override
                    protected void onSuccess(BaseObjectBean<CarItemBean> basebean) {
                        if (basebean.data!=null){
                            carVerifyDetails.setValue(basebean.data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }
    /**
     * Sets a page size of 10 on the caller's bean before sending it, so that same CarConfigBean
     * instance keeps the value afterwards. Every outcome posts to carList, with null standing for
     * both an empty response and a failure, and every outcome dismisses the shared LoadingDialog.
     */
    public void getCarList(CarConfigBean carConfigBean, Activity activity){
        carConfigBean.pageSize=10;
        RetrofitClient.getInstance().createService(ApiService.class)
                .getCarList(carConfigBean)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<CarItemBean>>(){
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<CarItemBean>> basebean) {
                        // On success the loading dialog is dismissed whether or not data is present.
                        if (basebean.data!=null){
                            carList.postValue(basebean.data);
                            LoadingDialog.dismissDelayed();
                        } else {
                            carList.postValue(null);
                            LoadingDialog.dismissDelayed();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        carList.postValue(null);
                        LoadingDialog.dismissDelayed();
                    }
                });
    }
    /**
     * Sends the same request as carConfigData but raises brandListSuccess instead, for a brand
     * change. On failure it dismisses the loading dialog itself, because no getCarList call, and
     * so no carList update, will follow to do it.
     */
    public void secondTitleList(CarConfigBean carConfigBean){
        RetrofitClient.getInstance().createService(ApiService.class)
                .carConfigData(carConfigBean)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<ResCarDataBean>(){
                    @Override
                    protected void onSuccess(BaseObjectBean<ResCarDataBean> basebean) {
                        if (basebean!=null){
                            if (basebean.data!=null){
                                AppDataCache.cacheCarConfigInfo(basebean.data);
                            }
                            brandListSuccess.postValue(true);

                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        LoadingDialog.dismissDelayed();
                    }
                });
    }
    /**
     * Sends the same request again, but posts a DataBean built from the given type so the observer
     * knows which filter column triggered the refresh. A failure posts nothing.
     */
    public void selectTitleList(CarConfigBean carConfigBean,String type,Activity activity){
        RetrofitClient.getInstance().createService(ApiService.class)
                .carConfigData(carConfigBean)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<ResCarDataBean>(activity){
                    @Override
                    protected void onSuccess(BaseObjectBean<ResCarDataBean> basebean) {
                        if (basebean!=null){
                            if (basebean.data!=null){
                                AppDataCache.cacheCarConfigInfo(basebean.data);
                            }
                            selectListSuccess.postValue(new DataBean(type,""));

                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }
}
