package www.hbj.cloud.baselibrary.ngr_library.utils;

/**
 * Keeps one object as JSON under a key of a SharedPreferences file.
 */
public class PersistUtils {

    public static void save(String name, String key, Object bean) {
        SpUtils.put(name, key, JsonUtils.toJson(bean));
    }

    /**
     * An empty object (its fields' defaults) when nothing was saved under the key.
     */
    public static <T> T load(String name, String key, Class<T> clazz) {
        return JsonUtils.fromJson(SpUtils.getString(name, key, "{}"), clazz);
    }
}
