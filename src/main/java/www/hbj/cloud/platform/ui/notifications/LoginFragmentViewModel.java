/*
 * Runs a login through ClientRepository and republishes each result on one MediatorLiveData that
 * the screen observes. login attaches the repository's LiveData as a source, and postLoginResult
 * copies every value it emits into loginObservable.
 */
package www.hbj.cloud.platform.ui.notifications;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.hyphenate.easeui.domain.EaseUser;

import easeim.common.net.Resource;
import im.common.repository.ClientRepository;

public class LoginFragmentViewModel extends AndroidViewModel {
    private ClientRepository mRepository = new ClientRepository();
    private MediatorLiveData<Resource<EaseUser>> loginObservable = new MediatorLiveData();

    public LoginFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    private void postLoginResult(Resource<EaseUser> result) {
        loginObservable.setValue(result);
    }

    public LiveData<Resource<EaseUser>> getLoginObservable() {
        return loginObservable;
    }


    public void login(String account, String pwd, boolean isToken) {
        // Each call adds another source and none is removed, so results from every login started
        // here keep reaching the same observable.
        loginObservable.addSource(mRepository.login(account, pwd, isToken), result -> postLoginResult(result));
    }

}
