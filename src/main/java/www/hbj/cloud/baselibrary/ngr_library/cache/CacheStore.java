package www.hbj.cloud.baselibrary.ngr_library.cache;

import c.f.a.g_2;

public class CacheStore {

    public static <T> boolean put(String key, T value) {
        return g_2.f(key, value);
    }

    public static <T> T getOrDefault(String key, T dftValue) {
        return g_2.d(key, dftValue);
    }

    public static <T> T get(String key) {
        return g_2.c(key);
    }

    public static boolean remove(String key) {
        return g_2.b(key);
    }
}
