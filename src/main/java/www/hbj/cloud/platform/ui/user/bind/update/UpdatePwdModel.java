/*
 * A ViewModel with no state and no methods beyond ViewModel's own.
 */
package www.hbj.cloud.platform.ui.user.bind.update;

import androidx.lifecycle.ViewModel;

public class UpdatePwdModel extends ViewModel {
    public UpdatePwdModel() {
    }
}
