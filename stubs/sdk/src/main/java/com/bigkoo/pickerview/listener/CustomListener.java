// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): the library is not served here.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the view inflated from the layout given to setLayoutRes. */
public interface CustomListener {
    void customLayout(View v);
}
