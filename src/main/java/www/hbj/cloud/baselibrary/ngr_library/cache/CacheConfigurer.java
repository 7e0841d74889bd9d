/*
 * Sets Hawk up to keep its entries in a private SharedPreferences file named hwexStaging, so init
 * must run once before CacheStore or anything built on it reads or writes. The nested storage
 * writes every value as text and reads it back unchanged.
 */
package www.hbj.cloud.baselibrary.ngr_library.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.Storage;

public class CacheConfigurer {

    public static void init(Context ctx) {
        HawkBuilder store = Hawk.init(ctx);
        store.setStorage(new SharedPrefsStorage(ctx, "hwexStaging"));
        store.build();
    }


    private static class SharedPrefsStorage implements Storage {

        SharedPreferences prefs;

        public SharedPrefsStorage(Context ctx, String spName) {
            prefs = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }

        private SharedPreferences.Editor editor() {
            return prefs.edit();
        }

        @Override
        public <T> boolean put(String key, T value) {

            // A null value is not written and put returns false, leaving any earlier entry under
            // the key in place.
            if (value != null) {
                // commit writes synchronously and returns whether the write succeeded.
                return editor().putString(key, value.toString()).commit();
            }

            return false;
        }

        @Override
        public boolean delete(String key) {
            return editor().remove(key).commit();
        }

        @Override
        public <T> T get(String key) {
            // Returns the stored text, or null when the key is missing, cast to whatever type the
            // caller expects.
            return (T) prefs.getString(key, null);
        }

        @Override
        public boolean deleteAll() {
            return editor().clear().commit();
        }

        @Override
        public long count() {
            // Counts every key in the preferences file.
            return prefs.getAll().size();
        }

        @Override
        public boolean contains(String key) {
            return prefs.contains(key);
        }
    }

}
