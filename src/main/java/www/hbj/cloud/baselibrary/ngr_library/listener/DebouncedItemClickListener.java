/*
 * Forwards an item click to onItemClickInternal only when more than 800 ms have passed since the
 * last forwarded one. The gap is fixed here rather than taken from DebouncedClickListener.
 */
package www.hbj.cloud.baselibrary.ngr_library.listener;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

public abstract class DebouncedItemClickListener implements AdapterView.OnItemClickListener {
    private long lastItemClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // At exactly 800 ms the click is dropped; at 801 ms it passes.
        if (currentTime - lastItemClickTime > 800) {
            lastItemClickTime = currentTime;
            onItemClickInternal(parent, view, position, id);
        }
    }

    public abstract void onItemClickInternal(final AdapterView<?> parent, final View view, final int position, final long id);
}
