package www.hbj.cloud.baselibrary.ngr_library.cache;

import android.content.Context;
import android.content.SharedPreferences;

import c.f.a.g_2;
import c.f.a.h;
import c.f.a.r;

public class CacheConfigurer {

    public static void init(Context ctx) {
        h store = g_2.e(ctx);
        store.h(new SharedPrefsStorage(ctx, "hwexStaging"));
        store.a();
    }


    private static class SharedPrefsStorage implements r {

        SharedPreferences prefs;

        public SharedPrefsStorage(Context ctx, String spName) {
            prefs = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }

        private SharedPreferences.Editor editor() {
            return prefs.edit();
        }

        @Override
        public <T> boolean a(String key, T value) {

            if (value != null) {
                return editor().putString(key, value.toString()).commit();
            }

            return false;
        }

        @Override
        public boolean b(String key) {
            return editor().remove(key).commit();
        }

        @Override
        public <T> T get(String key) {
            return (T) prefs.getString(key, null);
        }
    }

}
