package www.hbj.cloud.baselibrary.ngr_library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named store of text values, kept in the SharedPreferences file of that name.
 */
public class CacheStorage {
    private final SharedPreferences preferences;

    public CacheStorage(Context context, String cacheName) {
        preferences = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
    }

    public void save(String key, String json) {
        preferences.edit().putString(key, json).apply();
    }
}
