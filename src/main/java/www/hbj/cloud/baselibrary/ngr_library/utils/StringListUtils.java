package www.hbj.cloud.baselibrary.ngr_library.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the comma-joined strings the server keeps labels and image URLs in.
 */
public class StringListUtils {

    public static List<String> toLabelList(String str) {
        return split(str);
    }

    public static List<String> toImageList(String str) {
        return split(str);
    }

    /**
     * "a, b,,c" gives [a, b, c]; null or "" gives an empty list.
     */
    private static List<String> split(String str) {
        List<String> list = new ArrayList<>();
        if (str == null) {
            return list;
        }
        for (String item : str.split(",")) {
            if (item.trim().length() > 0) {
                list.add(item.trim());
            }
        }
        return list;
    }
}
