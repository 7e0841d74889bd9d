/*
 * Downloads a video and fetches the current user's profile over Retrofit, and reports the results
 * through LiveData. loadVideoVideo posts the raw response body to videoResponseBody.
 * updateUserInfo stores a fetched user in UserSession and then posts true to the updateUserInfo
 * field. Observers read those two fields, while the methods only start the requests.
 */
package www.hbj.cloud.platform.ui;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import okhttp3.ResponseBody;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.platform.service.ApiService;

public class LoadVideoModel extends ViewModel {

    public MutableLiveData<ResponseBody> videoResponseBody = new MutableLiveData<>();

    /**
     * Starts false and is only ever set to true, after a non-null user has been saved.
     */
    public MutableLiveData<Boolean> updateUserInfo = new MutableLiveData<>(false);

    private void postVideoResponse(ResponseBody responseBody) throws Exception {
        // postValue lets the result be delivered from whichever thread the subscriber runs on.
        videoResponseBody.postValue(responseBody);
    }

    @SuppressLint("CheckResult")
    public void loadVideoVideo(String videoUrl) {
        RetrofitClient.getInstance().createService(ApiService.class)
                .downloadVideo(videoUrl)
                .compose(RxUtils.applySchedulers())
                .subscribe(responseBody -> postVideoResponse(responseBody),
                        throwable -> {
                            // On failure nothing is posted, so videoResponseBody keeps any earlier
                            // value; the loading dialog is dismissed here.
                            Log.e("LoadVideoModel", "downloadVideo failed", throwable);
                            LoadingDialog.dismissDelayed();
                        });
    }

    /**
     * 获取用户信息
     */
    public void updateUserInfo() {
        RetrofitClient.getInstance().createService(ApiService.class).getUserInfo()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<UserLoginBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<UserLoginBean> baseBean) {
                        UserLoginBean userLoginBean = baseBean.data;
                        // A response with null data, like onFailure, leaves both the session and
                        // updateUserInfo unchanged.
                        if (null != userLoginBean) {
                            UserSession.setUser(userLoginBean);
                            updateUserInfo.postValue(true);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }


}
