/*
 * An androidx ViewModel subclass that adds no state or behavior of its own.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {


    public BaseViewModel() {
    }
}
