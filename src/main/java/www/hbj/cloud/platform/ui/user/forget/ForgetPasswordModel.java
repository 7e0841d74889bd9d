/*
 * Sends the password-related requests through Retrofit's ApiService2 and reports the outcome
 * through the success LiveData. findPassword and updatePassword both post true to success when
 * their request succeeds, so a screen observing it cannot tell which call finished. logout and
 * updatePassword clear the local UserSession and the car cache on success, and updatePassword then
 * goes on to call logout. Every onFailure handler is empty, so a failed request leaves success
 * unchanged and shows the user no message from here.
 */
package www.hbj.cloud.platform.ui.user.forget;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import www.hbj.cloud.baselibrary.ngr_library.api.ApiService2;
import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.platform.cache.AppDataCache;

public class ForgetPasswordModel extends ViewModel {
    /**
     * Starts false so observers get a value at once; the code here only ever sets it to true and
     * never resets it.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>(false);

    public ForgetPasswordModel() {
    }

    public void findPassword(String code, String phone, String pwd) {
        // pwd fills both of the request's last two arguments, so the server receives the same
        // value twice.
        RetrofitClient.getInstance().createService(ApiService2.class)
                .findPassword(code, phone, pwd, pwd)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver() {
                    @Override
                    protected void onSuccess(BaseObjectBean baseObjectBean) {
                        // postValue hands the value over to the main thread, so this callback can
                        // update the LiveData whatever thread it runs on.
                        ForgetPasswordModel.this.success.postValue(true);
                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout() {

        // Local session data is cleared only when the logout request succeeds; a failed logout
        // keeps it.
        RetrofitClient.getInstance().createService(ApiService2.class)
                .logout()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver() {
                    @Override
                    protected void onSuccess(BaseObjectBean baseObjectBean) {
                        UserSession.clearSession();
                        AppDataCache.clearCarBean();
                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                });
    }

    public void sendCode(String phone, String optType) {
        // Both callbacks are empty, so the caller learns nothing about whether the code was sent.
        RetrofitClient.getInstance().createService(ApiService2.class)
                .sendVerifyCode(phone, optType)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver() {
                    @Override
                    protected void onSuccess(BaseObjectBean baseObjectBean) {

                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                });
    }

    /**
     * 修改密码
     */
    public void updatePassword(String oldPwd, String newPwd) {
        // newPwd is passed first and last with oldPwd between them, following the service method's
        // argument order rather than this method's.
        RetrofitClient.getInstance().createService(ApiService2.class)
                .updatePassword(newPwd, oldPwd, newPwd)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver() {
                    @Override
                    protected void onSuccess(BaseObjectBean baseObjectBean) {
                        // Order on success: post true, clear the local session and car cache, then
                        // send the logout request, whose own success clears both again.
                        ForgetPasswordModel.this.success.postValue(true);
                        UserSession.clearSession();
                        AppDataCache.clearCarBean();
                        ForgetPasswordModel.this.logout();
                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                });
    }
}
