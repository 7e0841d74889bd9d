/*
 * Issues the network calls behind BindPhoneActivity through RetrofitClient. Each call is composed
 * with RxUtils.applySchedulersWithRetry and consumed by an HttpObserver. Both bind paths post true
 * to the single success LiveData, which starts at FALSE. bindingPhone then fetches the user again
 * and stores it in UserSession, while bindingUser stores the user that its own response returns.
 * checkPhone and sendCode keep nothing from their responses, and no failure changes success.
 */
package www.hbj.cloud.platform.ui.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import www.hbj.cloud.baselibrary.ngr_library.api.ApiService2;
import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.platform.service.ApiService;

public class BindPhoneModel extends ViewModel {

    /**
     * This is observed by BindPhoneActivity, which finishes on true. postValue is used because it
     * works from any thread.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>(Boolean.FALSE);

    /**
     * 更新用户选择的手机号
     */
    public void bindingPhone(String phone, String vcode) {
        RetrofitClient.getInstance().createService(ApiService.class).bindingPhone(phone, vcode)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver() {
                    @Override
                    protected void onSuccess(BaseObjectBean baseObjectBean) {
                        // success is posted before the user is fetched again. The screen can
                        // therefore close while getUserInfo is still updating UserSession.
                        success.postValue(true);
                        getUserInfo();
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * 提交绑定手机/验证码
     */
    public void bindingUser(String phone, String vcode, String thirdType, String thirdId) {
        // The request body carries the phone, the code, the login type, and the caller's id as
        // userId.
        RequesterUserBean bean = new RequesterUserBean();
        bean.phone = phone;
        bean.userId = thirdId;
        bean.code = vcode;
        bean.loginType = thirdType;
        bean.userId = thirdId;
        RetrofitClient.getInstance().createService(ApiService.class).userBinding(bean)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<UserLoginBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<UserLoginBean> baseObjectBean) {
                        success.postValue(true);
                        // The user returned by the binding response replaces the session user
                        // directly, without a separate fetch.
                        UserSession.setUser(baseObjectBean.data);
                    }

                    @Override
                    protected void onFailure(String msg) {
                    }
                });
    }

    /**
     * 检查手机号
     */
    public void checkPhone(String phone) {
        // The phone is sent with a fixed second argument of "2". The response is not stored
        // anywhere.
        RetrofitClient.getInstance().createService(ApiService2.class).checkUser(phone, "2")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver() {
                    @Override
                    protected void onSuccess(BaseObjectBean baseObjectBean) {
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * Replaces the UserSession user with the data field of the response. bindingPhone calls this
     * after it succeeds.
     */
    public void getUserInfo() {
        RetrofitClient.getInstance().createService(ApiService.class).getUserInfo()
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<UserLoginBean>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<UserLoginBean> baseObjectBean) {
                        UserLoginBean loginBean = baseObjectBean.data;
                        UserSession.setUser(loginBean);

                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendCode(String phone) {
        // The phone is sent with a fixed second argument of "4". The countdown shown on the screen
        // does not depend on the result.
        RetrofitClient.getInstance().createService(ApiService2.class).sendVerifyCode(phone, "4")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver() {
                    @Override
                    protected void onSuccess(BaseObjectBean baseObjectBean) {
                    }

                    @Override
                    protected void onFailure(String msg) {
                    }
                });
    }
}
