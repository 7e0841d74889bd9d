/*
 * Holds the LiveData for identity verification and car verification screens, and fills it from
 * HTTP calls. Each method builds an ApiService through RetrofitClient, applies
 * RxUtils.applySchedulersWithRetry, and subscribes with an HttpObserver. On success the observer
 * publishes response data, or sets a flag to true, so screens react by observing the matching
 * field. On failure nothing is published, so observers keep whatever value they had.
 */
package www.hbj.cloud.platform.ui.verify;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarAuthVO;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.IdentityAuthBean;

public class VerifyModel extends ViewModel {
    /**
     * Receives the list items of each identity page. Each new page replaces the previous value and
     * is not appended to it.
     */
    public MutableLiveData<List<IdentityAuthBean>> identityAuthList;
    public MutableLiveData<IdentityAuthBean> identityAuthBean;
    /**
     * Starts false and is set to true by verifyResult. Nothing in this class sets it back to
     * false.
     */
    public MutableLiveData<Boolean> success;
    public MutableLiveData<List<CarAuthVO>> carVerifyList;
    public MutableLiveData<CarItemBean> carVerifyDetails;
    /**
     * The car counterpart of success. It starts false and is set to true only by carVerifyResult.
     */
    public MutableLiveData<Boolean> successVerify;


    public VerifyModel() {
        identityAuthList = new MutableLiveData<>();
        identityAuthBean = new MutableLiveData<>();
        success = new MutableLiveData<>(false);
        carVerifyList = new MutableLiveData<>();
        carVerifyDetails = new MutableLiveData<>();
        successVerify = new MutableLiveData<>(false);
    }


    public void getIdentityAuthList(int page) {
        // The first argument "1" and the page size 10 are fixed. Only the page number comes from
        // the caller.
        RetrofitClient.getInstance().createService(ApiService.class).identityAuth("1", page, 10).compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<BaseListBean<IdentityAuthBean>>() {
            @Override
            protected void onSuccess(BaseObjectBean<BaseListBean<IdentityAuthBean>> response) {
                // A response without data publishes nothing, so the list keeps its previous value.
                if (response.data != null) {
                    identityAuthList.setValue(response.data.list);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        });
    }


    public void getIdentityAuthDetails(long authId) {
        RetrofitClient.getInstance().createService(ApiService.class).identityAuthDetails(authId).compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<IdentityAuthBean>() {
            @Override
            protected void onSuccess(BaseObjectBean<IdentityAuthBean> response) {
                if (response.data != null) {
                    identityAuthBean.setValue((response.data));
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        });
    }


    public void verifyResult(String id) {
        RetrofitClient.getInstance().createService(ApiService.class).verifyResult(id).compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver() {
            @Override
            protected void onSuccess(BaseObjectBean baseResult) {
                // The flag is set only when the response carries data. postValue queues delivery
                // to the main thread and does not set the value at once.
                if (baseResult.data != null) {
                    success.postValue(true);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        });
    }

    //carVerify
    public void carVerifyList(int page) {
        // Uses the same fixed "1" argument and page size 10 as getIdentityAuthList. The page's
        // items replace the previous value.
        RetrofitClient.getInstance().createService(ApiService.class).carVerifyList("1", page, 10).compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<BaseListBean<CarAuthVO>>() {
            @Override
            protected void onSuccess(BaseObjectBean<BaseListBean<CarAuthVO>> response) {
                if (response.data != null) {
                    carVerifyList.setValue(response.data.list);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        });
    }


    public void carVerifyDetails(String authId) {
        RetrofitClient.getInstance().createService(ApiService.class).carVerifyDetails(authId).compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<CarItemBean>() {
            @Override
            protected void onSuccess(BaseObjectBean<CarItemBean> response) {
                if (response.data != null) {
                    // A null data field leaves the previous details in place.
                    carVerifyDetails.setValue((response.data));
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        });
    }


    public void carVerifyResult(String id) {
        RetrofitClient.getInstance().createService(ApiService.class).carVerifyResult(id).compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver() {
            @Override
            protected void onSuccess(BaseObjectBean baseResult) {
                // Raises successVerify only when the response carries data. A successful call
                // without data leaves the flag unchanged.
                if (baseResult.data != null) {
                    successVerify.postValue(true);
                }
            }

            @Override
            protected void onFailure(String errorMsg) {

            }
        });
    }
}
