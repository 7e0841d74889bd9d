/*
 * Holds no state; it only serves as this fragment's view-model type.
 */
package www.hbj.cloud.platform.ui.notifications;

import androidx.lifecycle.ViewModel;

public class NotificationsModel extends ViewModel {

    public NotificationsModel() {
    }
}
