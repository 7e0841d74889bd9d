package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * One shared countdown for "send code" buttons: the button is disabled and shows the seconds
 * left, then gets its text back and is enabled again. Starting a new countdown or cancel ends the
 * running one.
 */
public class CountDownUtils {
    private static final CountDownUtils instance = new CountDownUtils();
    private CountDownTimer timer;
    private TextView button;
    private CharSequence buttonText;

    public interface OnCountDownListener {
        /**
         * Called when the countdown runs out.
         */
        void back();
    }

    public static CountDownUtils getInstance() {
        return instance;
    }

    public void startCountDown(TextView view, long seconds) {
        startCountDown(view, seconds, null);
    }

    public void startCountDown(TextView view, long seconds, final OnCountDownListener listener) {
        cancel();
        button = view;
        buttonText = view.getText();
        view.setEnabled(false);
        view.setText(seconds + "s");
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
                if (listener != null) {
                    listener.back();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        reset();
    }

    private void reset() {
        timer = null;
        if (button != null) {
            button.setText(buttonText);
            button.setEnabled(true);
            button = null;
        }
    }
}
