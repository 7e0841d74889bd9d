package www.hbj.cloud.platform.ui.user;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import www.hbj.cloud.baselibrary.ngr_library.api.ApiService2;
import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.cache.LoginState;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;

/**
 * Shared by the password login, the SMS code login and the register screen. Server errors are
 * toasted by RxUtils, so failures only leave the LiveData unchanged.
 */
public class LoginViewModel extends ViewModel {
    /**
     * Becomes true once a login succeeded and the session is stored. Starts false so observers
     * ignore the value delivered when they first subscribe.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>(false);
    /**
     * Becomes true once the account is created; the register screen then logs in with it.
     */
    public MutableLiveData<Boolean> registerSuccess = new MutableLiveData<>(false);

    /**
     * 账号密码登录
     */
    public void login(String phone, String pwd) {
        RetrofitClient.getInstance().createService(ApiService2.class).passwordLogin(phone, pwd)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(loginObserver());
    }

    /**
     * 验证码登录
     */
    public void codeLogin(String phone, String code) {
        RetrofitClient.getInstance().createService(ApiService2.class).verifyCodeLogin(phone, code)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(loginObserver());
    }

    /**
     * Stores the session the same way as the other login paths, then posts success.
     */
    private HttpObserver<UserLoginBean> loginObserver() {
        return new HttpObserver<UserLoginBean>() {
            @Override
            protected void onSuccess(BaseObjectBean<UserLoginBean> baseObjectBean) {
                UserSession.currentUser = baseObjectBean.data;
                LoginState.setLoggedIn(true);
                UserSession.setToken(baseObjectBean.data.token);
                UserSession.setUser(baseObjectBean.data);
                success.postValue(true);
            }

            @Override
            protected void onFailure(String msg) {
            }
        };
    }

    /**
     * 注册。The activity shows the loading dialog while the request runs.
     */
    public void register(String headUrl, String phone, String pwd, String roleId, String code, Activity activity) {
        RetrofitClient.getInstance().createService(ApiService2.class)
                .userRegister(headUrl, phone, pwd, pwd, roleId, code)
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver(activity) {
                    @Override
                    protected void onSuccess(BaseObjectBean baseObjectBean) {
                        registerSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(String msg) {
                    }
                });
    }

    /**
     * 检查手机号是否已注册；an already registered number is reported by the server's message.
     */
    public void checkPhone(String phone) {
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
     * 发送验证码
     *
     * @param type "1" 登录，"2" 注册
     */
    public void sendCode(String phone, String type) {
        RetrofitClient.getInstance().createService(ApiService2.class).sendVerifyCode(phone, type)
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
