// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): the library is not served here.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three option columns. With setPicker the columns are linked (column 2 lists the entries
 * of the item chosen in column 1); with setNPicker they are independent.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<T> options1Items;
    private List<List<T>> linked2Items;
    private List<T> options2Items;
    private List<T> options3Items;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel();
        }
    }

    public void setPicker(List<T> optionsItems, List<List<T>> options2Items) {
        linked = true;
        this.options1Items = optionsItems;
        this.linked2Items = options2Items;
        this.options2Items = null;
        this.options3Items = null;
        refresh();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        this.options1Items = options1Items;
        this.linked2Items = null;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1, int option2) {
        selected[0] = option1;
        selected[1] = option2;
        refresh();
    }

    private List<T> column2() {
        if (!linked) {
            return options2Items;
        }
        if (linked2Items == null || selected[0] >= linked2Items.size()) {
            return null;
        }
        return linked2Items.get(selected[0]);
    }

    private void refresh() {
        List<?>[] columns = {options1Items, column2(), linked ? null : options3Items};
        for (int i = 0; i < wheels.length; i++) {
            int size = columns[i] == null ? 0 : columns[i].size();
            selected[i] = size == 0 ? 0 : Math.max(0, Math.min(selected[i], size - 1));
            fill(wheels[i], texts(columns[i]), selected[i]);
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }

    @Override
    protected void onWheelChanged(NumberPicker wheel) {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == wheel) {
                selected[i] = wheel.getValue();
            }
        }
        if (linked && wheel == wheels[0]) {
            refresh();
        }
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The last argument is always null in this stub, unlike Android-PickerView, which
            // passes the view that was clicked to confirm the choice.
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }
}
