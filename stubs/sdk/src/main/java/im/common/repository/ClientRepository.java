// Stand-in for the chat module bundled with the app (its sources are not in the tree); the IM
// service behind it (Hyphenate, native core and vendor server) cannot run here.
package im.common.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.easeui.domain.EaseUser;

import chat.ChatHelper;
import easeim.common.net.Resource;

/** Chat sign-in against the in-memory client: it always succeeds. */
public class ClientRepository {

    public LiveData<Resource<EaseUser>> login(String userName, String pwd, boolean isTokenFlag) {
        EaseUser user = new EaseUser(userName);
        ChatHelper.getInstance().setCurrentUser(user);
        return new MutableLiveData<>(Resource.success(user));
    }

    public LiveData<Resource<Boolean>> loadLoginData() {
        return new MutableLiveData<>(Resource.success(true));
    }
}
