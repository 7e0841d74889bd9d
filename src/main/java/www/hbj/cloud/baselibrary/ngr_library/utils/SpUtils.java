/*
 * Reads and writes SharedPreferences files chosen by name, each opened in private mode from
 * BaseApplication.mContext, so that context must be set before any call here.
 */
package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;

/**
 * SharedPreferences by file name. put stores strings, booleans and numbers as such, and any other
 * value as JSON, which getString then returns.
 */
public class SpUtils {

    private static SharedPreferences sp(String name) {
        return BaseApplication.mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Every call opens a fresh editor and commits it with apply, so each put is its own write of
     * one key.
     */
    public static void put(String name, String key, Object value) {
        SharedPreferences.Editor editor = sp(name).edit();
        // A null value deletes the key rather than storing anything, so a later getString returns
        // the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Double, Short and every other type fall through to here and are stored as JSON text,
            // readable back only with getString.
            editor.putString(key, JsonUtils.toJson(value));
        }
        // apply updates the in-memory values at once and writes to disk asynchronously, so a read
        // right after in the same process already sees the new value.
        editor.apply();
    }

    public static String getString(String name, String key, String defValue) {
        return sp(name).getString(key, defValue);
    }

    public static boolean getBoolean(String name, String key, boolean defValue) {
        return sp(name).getBoolean(key, defValue);
    }

    /**
     * Removes every key in the named file, also asynchronously.
     */
    public static void clear(String name) {
        sp(name).edit().clear().apply();
    }
}
