/*
 * Null-safe emptiness checks: a null collection counts as empty, just like one with no elements.
 */
package www.hbj.cloud.baselibrary.ngr_library.utils;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
