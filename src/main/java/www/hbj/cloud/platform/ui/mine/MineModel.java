/*
 * Empty view model that satisfies MineFragment's required view-model type.
 */
package www.hbj.cloud.platform.ui.mine;

import androidx.lifecycle.ViewModel;

public class MineModel extends ViewModel {
}
