/*
 * Logs the current user into the chat SDK through a LoginFragmentViewModel and watches the login
 * result. When that result reports success, it marks the chat session as logged in and copies the
 * app user's nickname and avatar onto the chat user. The view model comes from the given store, so
 * repeated calls with the same owner reuse one instance and add one more observer each time.
 */
package www.hbj.cloud.platform.utils;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import chat.ChatHelper;
import chat.common.callback.ResourceCallback;
import chat.common.utils.ResourceParser;

import com.hyphenate.easeui.domain.EaseUser;

import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.platform.PaotuiApplication;
import www.hbj.cloud.platform.ui.notifications.LoginFragmentViewModel;

public class EaseUtil {

    /**
     * Static flag set to true when the chat login succeeds; nothing shown here resets it to false.
     */
    public static boolean EASEUI_LOGIN = false;

    public static void loginSDK(ViewModelStoreOwner viewModelStore, LifecycleOwner lifecycleOwner, final Activity activity, String phone){
        LoginFragmentViewModel loginViewModel = new ViewModelProvider(viewModelStore).get(LoginFragmentViewModel.class);
        // The chat account id is the environment's chat id prefix with the phone number appended.
        loginViewModel.login(PaotuiApplication.mEnvironment.getChatIdPrefix() + phone, "<chat-password>", false);
        loginViewModel.getLoginObservable().observe(lifecycleOwner, response -> {
            ResourceParser.parseResource(response, new ResourceCallback<EaseUser>(true) {
                @Override
                public void hideLoading() {
                    super.hideLoading();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);
                }

                @Override
                public void onLoading(EaseUser easeUser) {
                    super.onLoading(easeUser);
                }

                @Override
                public void onSuccess(EaseUser easeUser) {
                    try {
                        // 登录完成后设置当前用户的昵称与头像
                        EASEUI_LOGIN = true;
                        ChatHelper.getInstance().setLoggedIn(true);
                        ChatHelper.getInstance().getCurrentUser().setNickname(UserSession.getUser().nickName);
                        ChatHelper.getInstance().getCurrentUser().setAvatar(UserSession.getUser().avatar);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }


}
