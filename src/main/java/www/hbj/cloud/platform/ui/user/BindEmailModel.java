/*
 * Empty ViewModel that supplies BindEmailActivity with its typed model.
 */
package www.hbj.cloud.platform.ui.user;

import androidx.lifecycle.ViewModel;

public class BindEmailModel extends ViewModel {
}
