/*
 * Holds the verification screen's network calls, built with Retrofit and the shared retrying
 * RxJava schedulers, and publishes their results through two LiveData fields. Add and edit both
 * refresh the cached user and then post true to success. The detail request posts the returned DTO
 * to identiDetailMulti. Each failure callback is empty, so a failed request changes neither
 * LiveData.
 */
package www.hbj.cloud.platform.ui.verify;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import www.hbj.cloud.baselibrary.ngr_library.api.ApiService2;
import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.model.IdentityAuthDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.platform.service.ApiService;

/**
 * success starts at false so a new observer does nothing until a submission succeeds;
 * identiDetailMulti starts empty.
 */
public class SellerVerifyModel extends ViewModel {
    //提交结果
    public MutableLiveData<Boolean> success = new MutableLiveData<Boolean>(false);
    //认证详情数据
    public MutableLiveData<IdentityAuthDTO> identiDetailMulti = new MutableLiveData<IdentityAuthDTO>();

    /**
     * Creates a new verification record; on success it refreshes the session user before
     * signalling success, and on failure it signals nothing.
     */
    public void identityAuthAdd(IdentityAuthDTO dto, Activity activity) {
        RetrofitClient.getInstance().createService(ApiService2.class).addIdentity(dto)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<String>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<String> data) {
                        updateUserInfo();
                        success.postValue(true);
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                });
    }

    /**
     * Same flow as identityAuthAdd but calls the edit endpoint; submit chooses it when the DTO
     * already has an id.
     */
    public void identityAuthUpdate(IdentityAuthDTO dto, Activity activity) {
        RetrofitClient.getInstance().createService(ApiService2.class).editIdentity(dto)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<String>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<String> data) {
                        updateUserInfo();
                        success.postValue(true);
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                });
    }

    /**
     * The request takes no user parameter; data.data is posted as is, and the activity ignores a
     * null value.
     */
    public void identityDetail(Activity activity) {
        RetrofitClient.getInstance().createService(ApiService2.class).getIdentityByUserId()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<IdentityAuthDTO>(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean<IdentityAuthDTO> data) {
                        identiDetailMulti.postValue(data.data);
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                });
    }



    /**
     * Replaces the cached user in UserSession with fresh server data, which later supplies the
     * phone prefill and the submit userId; this observer is built without an activity.
     */
    public void updateUserInfo(){

        RetrofitClient.getInstance().createService(ApiService.class).getUserInfo()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<UserLoginBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<UserLoginBean> data) {
                        UserSession.setUser(data.data);
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                });
    }
}
