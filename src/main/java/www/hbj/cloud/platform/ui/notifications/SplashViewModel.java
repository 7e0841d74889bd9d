/*
 * Passes ClientRepository's loadLoginData LiveData straight to the caller; each getLoginData call
 * invokes loadLoginData again.
 */
package www.hbj.cloud.platform.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import easeim.common.net.Resource;
import im.common.repository.ClientRepository;

public class SplashViewModel extends ViewModel {

    private ClientRepository mRepository = new ClientRepository();

    public LiveData<Resource<Boolean>> getLoginData(){
        return mRepository.loadLoginData();
    }

}
