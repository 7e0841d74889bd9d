/*
 * ViewModel that sends profile changes through ApiService.updateUserInfo, whose first argument
 * carries a head-image URL and second a nickname. Each call sends an empty string for the field it
 * leaves unchanged. On success the user returned by the server is posted to updateUserMulti, which
 * UserInfoActivity observes. postValue allows delivery from a background thread, and the observer
 * runs on the main thread. A failed request posts nothing, so observers keep their last value.
 */
package www.hbj.cloud.platform.ui.info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.platform.service.ApiService;

public class UserInfoModel extends ViewModel {
    public MutableLiveData<Boolean> success = new MutableLiveData<>(false);

    public MutableLiveData<UserLoginBean> updateUserMulti = new MutableLiveData<>();

    public void updateUserHeadImage(String headImageUrl) {
        // The call starts as soon as subscribe is invoked. Scheduling and any retries come from
        // RxUtils.applySchedulersWithRetry.
        RetrofitClient.getInstance().createService(ApiService.class).updateUserInfo(headImageUrl, "").compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<UserLoginBean>() {
            @Override
            protected void onSuccess(BaseObjectBean<UserLoginBean> baseObjectBean) {
                updateUserMulti.postValue(baseObjectBean.data);
            }

            @Override
            protected void onFailure(String message) {

            }
        });
    }

    public void updateUserInfo(String nickName) {
        // Same request with only the nickname filled in, and the same reply handling as
        // updateUserHeadImage.
        RetrofitClient.getInstance().createService(ApiService.class).updateUserInfo("", nickName).compose(RxUtils.applySchedulersWithRetry()).subscribe(new HttpObserver<UserLoginBean>() {
            @Override
            protected void onSuccess(BaseObjectBean<UserLoginBean> baseObjectBean) {
                updateUserMulti.postValue(baseObjectBean.data);
            }

            @Override
            protected void onFailure(String message) {

            }
        });

    }



}
