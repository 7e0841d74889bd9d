package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.util.Log;

/**
 * Logcat helpers under one tag. debug, log and logDebug write at debug level; info and i at info
 * level.
 */
public class LogUtils {
    private static final String TAG = "hbj";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
