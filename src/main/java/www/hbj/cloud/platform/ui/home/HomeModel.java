/*
 * Backs the home screen with one LiveData per section and one public method per section. Each
 * method builds an ApiService call through RetrofitClient, applies
 * RxUtils.applySchedulersWithRetry, and handles the result in an HttpObserver. onSuccess either
 * posts the payload with postValue or, for car configuration and banners, writes it into
 * AppDataCache. postValue lets the callbacks run off the main thread; if two results land before
 * the main thread runs, observers only get the later one. The methods share no state and can be
 * called in any order; on failure most leave the previous value in place, but carBrandRecommend
 * and getCarList post null.
 */
package www.hbj.cloud.platform.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.model.BannerBean;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.CarBrandBean;
import www.hbj.cloud.platform.ui.ResCarDataBean;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.ui.bean.MenuBean;
import www.hbj.cloud.platform.ui.bean.QuestionBean;
import www.hbj.cloud.platform.ui.bean.RecomendCarItemBean;

/**
 * homefragment containing viewmodel
 */
public class HomeModel extends ViewModel {

    public MutableLiveData<List<EvaluateBean>> evaluateList = new MutableLiveData<>();//list of user's evaluation
    public MutableLiveData<List<QuestionBean.QuestionDTO>> questionMuti = new MutableLiveData<>();//Question list
    public MutableLiveData<String> tradeRecordNumberMutable = new MutableLiveData<>();//Number of trade records
    public MutableLiveData<RecomendCarItemBean> carRecomend = new MutableLiveData<>();//Recommended cars
    public MutableLiveData<List<CarItemBean>> carList = new MutableLiveData<>();//Selected car model list
    public MutableLiveData<List<CarBrandBean>> carBrandRecommend = new MutableLiveData<>();//Brand recommended cars
    /**
     * Starts as false and is only ever set to true, after the banners have been written to
     * AppDataCache. The banner data is read from the cache, not from this LiveData.
     */
    public MutableLiveData<Boolean> bannerList = new MutableLiveData<>(false);//banner list loaded
    public MutableLiveData<List<MenuBean>> functionList = new MutableLiveData<>();//Home menu functions

    /**
     * recommended car brands
     */
    public void carBrandRecommend() {
        RetrofitClient.getInstance()
                .createService(ApiService.class).carBrandRecommend().compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<CarBrandBean>>() {

                    @Override
                    protected void onFailure(String msg) {
                        // Observers get null here, but a success whose data is null also posts
                        // null, so the two cases look the same to them.
                        carBrandRecommend.postValue(null);
                    }

                    @Override
                    protected void onSuccess(BaseObjectBean<List<CarBrandBean>> baseObject) {
                        // There is no null check here, unlike most methods below, so a missing
                        // data field is passed on as null.
                        List<CarBrandBean> data = baseObject.data;
                        carBrandRecommend.postValue(data);
                    }


                });
    }

    /**
     * questions on homepage
     *
     * @param pageNum page number
     */
    public void getQuestionListForHomefragment(int pageNum) {
        RetrofitClient.getInstance()
                .createService(ApiService.class).qaList(2, pageNum).compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<QuestionBean>() {


                    @Override
                    protected void onSuccess(BaseObjectBean<QuestionBean> baseObject) {
                        QuestionBean data = baseObject.data;
                        // A null payload posts nothing, so observers keep whatever list they
                        // already have.
                        if (data != null) {
                            questionMuti.postValue(data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }


    /**
     * load and cache the car configuration data
     */
    public void carConfig() {
        // The request body is a freshly built CarConfigBean with only its default field values.
        RetrofitClient.getInstance().createService(ApiService.class).carConfigData(new CarConfigBean())
                .compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<ResCarDataBean>() {
            @Override
            protected void onSuccess(BaseObjectBean<ResCarDataBean> baseObject) {
                ResCarDataBean data = baseObject.data;
                if (data != null) {
                    // The result goes only into AppDataCache and no LiveData is posted, so nothing
                    // here tells the UI that the cache was updated.
                    AppDataCache.cacheCarConfigInfo(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }

    /**
     * recommended car data
     */
    public void carRecommend() {
        RetrofitClient.getInstance().createService(ApiService.class).carRecommend()
                .compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<RecomendCarItemBean>() {
            @Override
            protected void onSuccess(BaseObjectBean<RecomendCarItemBean> baseObject) {
                // The payload is posted even when it is null, so observers must handle a null
                // RecomendCarItemBean.
                carRecomend.postValue(baseObject.data);
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    /**
     * evaluation list
     */
    public void getEvaluateList() {
        // The arguments are fixed, so every call requests the same data, and only its list field
        // is posted.
        RetrofitClient.getInstance().createService(ApiService.class).getUserEvaluate(2, 1).compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<EvaluateBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<EvaluateBean>> baseObject) {
                        if (baseObject.data != null) {
                            evaluateList.postValue(baseObject.data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * user evaluation
     */
    public void getUserEvaluate() {
        // This sends the same request as getEvaluateList and fills the same evaluateList LiveData,
        // so either method refreshes that list.
        RetrofitClient.getInstance().createService(ApiService.class).getUserEvaluate(2, 1).compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<EvaluateBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<EvaluateBean>> baseObject) {
                        if (baseObject.data != null) {
                            evaluateList.postValue(baseObject.data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * number of trade records
     */
    public void tradeRecordNumber() {
        RetrofitClient.getInstance()
                .createService(ApiService.class).tradeRecordNumber()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    protected void onSuccess(BaseObjectBean<String> baseObject) {

                        if (baseObject.data != null) {
                            tradeRecordNumberMutable.postValue(baseObject.data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * car list selected by the user on the homepage
     */
    public void getCarList(CarConfigBean custom) {
        // This writes into the caller's object, so the passed bean has pageSize 10 after the call
        // whatever it held before.
        custom.pageSize = 10;
        RetrofitClient.getInstance().createService(ApiService.class).getCarList(custom).compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<CarItemBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<CarItemBean>> baseObject) {

                        if (baseObject.data != null) {
                            // Only the list field of the paged result is posted, and a null
                            // payload leaves the previous list in place.
                            carList.postValue(baseObject.data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // This is the only failure path here that clears its LiveData, so
                        // observers can show an empty state for the car list.
                        carList.postValue(null);
                    }
                });
    }

    /**
     * home page slideshow
     */
    public void getBannerList() {
        RetrofitClient.getInstance()
                .createService(ApiService.class).getBannerList()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<BannerBean>>() {

                    @Override
                    protected void onSuccess(BaseObjectBean<List<BannerBean>> baseObject) {
                        if (baseObject.data != null) {
                            // The cache write comes before the flag is posted, so an observer
                            // reacting to true can read the new banners from AppDataCache.
                            AppDataCache.cacheBannerList(baseObject.data);
                            bannerList.postValue(true);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * 首页功能名称
     */
    public void getFunctionList() {
        RetrofitClient.getInstance()
                .createService(ApiService.class).functionList()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<MenuBean>>() {

                    @Override
                    protected void onSuccess(BaseObjectBean<List<MenuBean>> baseObject) {
                        // A null payload leaves the current menu list unchanged.
                        if (baseObject.data != null) {
                            functionList.postValue(baseObject.data);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                    }
                });
    }
}
