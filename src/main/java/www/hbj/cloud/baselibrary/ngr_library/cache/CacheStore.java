/*
 * Static shortcuts onto Hawk, used by the session and login classes; they work only after
 * CacheConfigurer.init has built Hawk.
 */
package www.hbj.cloud.baselibrary.ngr_library.cache;

import com.orhanobut.hawk.Hawk;

public class CacheStore {

    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }

    /**
     * dftValue comes back when nothing is stored under the key.
     */
    public static <T> T getOrDefault(String key, T dftValue) {
        return Hawk.get(key, dftValue);
    }

    public static <T> T get(String key) {
        return Hawk.get(key);
    }

    public static boolean remove(String key) {
        return Hawk.delete(key);
    }
}
