/*
 * Wraps one URL in a new single-element KeyValueBean list, for code that takes a list of such
 * beans.
 */
package www.hbj.cloud.platform.utils;

import java.util.ArrayList;

import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;

public class ImageViewUrlUtils {
    public static ArrayList<KeyValueBean> getUrl(String url){
        ArrayList<KeyValueBean> orderData = new ArrayList<>();
        orderData.add(new KeyValueBean(url));
        return orderData;
    }
}
