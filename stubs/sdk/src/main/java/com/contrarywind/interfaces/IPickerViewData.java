// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): the library is not served here.
package com.contrarywind.interfaces;

/** An option that shows its own text in a picker column. */
public interface IPickerViewData {
    String getPickerViewText();
}
