// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): the library is not served here.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date/time picker: one column per field switched on by setType (year, month, day, hours,
 * minutes, seconds). The chosen date is kept inside the range given to setRangDate.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || (i < options.type.length && options.type[i])) {
                wheels[i] = addWheel();
            }
        }
        refresh();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    /** Values a column offers: the years of the range, otherwise the field's full span. */
    private int min(int i) {
        return i == 0 ? start.get(Calendar.YEAR) : current.getActualMinimum(FIELDS[i]);
    }

    private int max(int i) {
        return i == 0 ? end.get(Calendar.YEAR) : current.getActualMaximum(FIELDS[i]);
    }

    private void refresh() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            List<String> texts = new ArrayList<>();
            for (int v = min(i); v <= max(i); v++) {
                texts.add((i == 1 ? v + 1 : v) + LABELS[i]);
            }
            fill(wheels[i], texts, current.get(FIELDS[i]) - min(i));
        }
    }

    @Override
    protected void onWheelChanged(NumberPicker wheel) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == wheel) {
                int value = min(i) + wheel.getValue();
                if (i == 0 || i == 1) {
                    // Keep the day inside the new month, e.g. 31 March -> 30 April.
                    int day = current.get(Calendar.DAY_OF_MONTH);
                    current.set(Calendar.DAY_OF_MONTH, 1);
                    current.set(FIELDS[i], value);
                    current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    current.set(FIELDS[i], value);
                }
            }
        }
        refresh();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The second argument is always null in this stub, unlike Android-PickerView, which
            // passes the view that was clicked to confirm the time.
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }
}
