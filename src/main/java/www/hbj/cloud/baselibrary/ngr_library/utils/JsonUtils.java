package www.hbj.cloud.baselibrary.ngr_library.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * Gson helpers that answer null for empty or malformed JSON instead of throwing.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static LinkedHashMap<String, String> toLinkedHashMap(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
