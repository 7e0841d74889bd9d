/*
 * Runs a screen's background fetches. Each public method gets an ApiService from RetrofitClient,
 * passes the request through RxUtils.applySchedulersWithRetry and subscribes an HttpObserver whose
 * onSuccess handles the payload. Results go one of three ways: into AppDataCache (car config, the
 * laddie list, and the stage and licensing-area dictionaries), into LiveData fields that observers
 * watch (getUserInfoSuccess, orderNumber), or to an update dialog shown on the passed Activity. No
 * method returns a value, so callers learn of results only through the cache or the LiveData.
 * Every onFailure is empty, so a failed request leaves caches and LiveData as they were.
 */
package www.hbj.cloud.platform.ui;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.umeng.message.PushAgent;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;
import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DictKeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.model.ActionItem;
import www.hbj.cloud.baselibrary.ngr_library.model.ResCarItemBean;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.platform.UpdateUtils;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.LaddieItemBean;
import www.hbj.cloud.platform.ui.bean.VersionNewBean;

public class MainModel extends ViewModel {
    public MutableLiveData<BaseObjectBean<ActionItem>> liveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> success = new MutableLiveData<>(false);
    /**
     * Starts false and turns true only after getUserInfo has stored the user. Nothing in this
     * class resets it, so once set it stays true for the model's lifetime.
     */
    public MutableLiveData<Boolean> getUserInfoSuccess = new MutableLiveData<>(false);
    /**
     * Has no initial value, so observers receive nothing until orderNumber() succeeds. The posted
     * string may be null when the response carries no data.
     */
    public MutableLiveData<String> orderNumber = new MutableLiveData<>();

    public MainModel() {
    }


    /**
     * Checks for an app update for the given page id. The Activity is held by the observer until
     * the response arrives and is used only to show the dialog.
     */
    public void appVersion(String pageid, final Activity activity) {
        RetrofitClient.getInstance().createService(ApiService.class)
                .appVersion(pageid, "1")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<VersionNewBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<VersionNewBean> baseObject) {
                        // The dialog is skipped when the response or its data is missing, or when
                        // updateType is 0; any other updateType shows it.
                        if (baseObject != null && baseObject.data != null && baseObject.data.updateType != 0) {
                            UpdateUtils.showUpdateDialog(activity, baseObject.data, false);
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                    }
                });
    }

    /**
     * Fetches configuration for a brand, model name and year, and hands the response data to
     * AppDataCache unchanged.
     */
    public void carConfig(String brandId, String modelName, String year) {
        RetrofitClient.getInstance().createService(ApiService.class)
                .carConfig(brandId, modelName, year)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<ResCarItemBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<ResCarItemBean> baseObject) {
                        AppDataCache.cacheCarBean(baseObject.data);
                    }


                    @Override
                    protected void onFailure(String error) {
                    }
                });
    }

    /**
     * Requests the laddie list for a level and stage type with a fixed first argument of 1000.
     * Only the list inside the BaseListBean wrapper is cached, and a response without data leaves
     * the cache untouched.
     */
    public void getLaddieList(int level, String stageType) {
        RetrofitClient.getInstance().createService(ApiService.class)
                .getLaddieList(1000, level, stageType)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<LaddieItemBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<LaddieItemBean>> baseObject) {
                        if (baseObject.data != null) {
                            AppDataCache.cacheLaddieList(baseObject.data.list);
                        }
                    }


                    @Override
                    protected void onFailure(String error) {
                    }
                });
    }


    /**
     * Loads the signed-in user and does three things in order: registers a push alias, stores the
     * user in UserSession, then raises getUserInfoSuccess.
     */
    public void getUserInfo() {
        RetrofitClient.getInstance().createService(ApiService.class).getUserInfo()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<UserLoginBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<UserLoginBean> baseObject) {
                        final UserLoginBean userInfoBean = baseObject.data;
                        //注册友盟别名
                        PushAgent.getInstance(BaseApplication.mContext).setAlias(userInfoBean.phonenumber, AppConfig.sceneTag, (aBoolean, s) -> {
                            LogUtils.log(aBoolean +" "+s);
                        });
                        // The user is stored before the flag is posted, so an observer reacting to
                        // getUserInfoSuccess can read the new user from UserSession.
                        UserSession.setUser(userInfoBean);
                        // postValue works from any thread and delivers on the main thread. Several
                        // quick posts may reach observers as a single change.
                        getUserInfoSuccess.postValue(true);
                        LogUtils.debug("userInfoBean == " + userInfoBean.phonenumber);
                    }


                    @Override
                    protected void onFailure(String error) {
                    }
                });
    }

    /**
     * Fetches the stage dictionary and caches its key/value list whenever a response object
     * arrives, even if its data is null.
     */
    public void is_stage() {
        RetrofitClient.getInstance().createService(ApiService.class).is_stage()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<DictKeyValueBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<List<DictKeyValueBean>> baseObject) {
                        if (baseObject != null) {
                            AppDataCache.cacheStage(baseObject.data);
                        }
                    }


                    @Override
                    protected void onFailure(String error) {
                    }
                });
    }

    /**
     * Works the same way as is_stage, but for the licensing-area dictionary.
     */
    public void licensing_area() {
        RetrofitClient.getInstance().createService(ApiService.class).licensing_area()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<List<DictKeyValueBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<List<DictKeyValueBean>> baseObject) {
                        if (baseObject != null) {
                            AppDataCache.cacheLicensing_area(baseObject.data);
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                    }
                });
    }

    /**
     * Fetches an order number and publishes it through the orderNumber LiveData instead of caching
     * it.
     */
    public void orderNumber() {
        RetrofitClient.getInstance().createService(ApiService.class).orderNumber()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<String> baseObject) {
                        if (baseObject != null) {
                            orderNumber.postValue(baseObject.data);
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                    }
                });
    }
}
