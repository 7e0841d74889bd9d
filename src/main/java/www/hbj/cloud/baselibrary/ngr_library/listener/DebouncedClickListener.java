/*
 * Forwards a click to onClickInternal only when more than 400 ms have passed since the last
 * forwarded click on this instance.
 */
package www.hbj.cloud.baselibrary.ngr_library.listener;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 400;
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks don't move lastClickTime: clicks at 1000, 1300 and 1500 ms forward the
        // first and third.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onClickInternal(view);
        }
    }

    public abstract void onClickInternal(View view);
}
