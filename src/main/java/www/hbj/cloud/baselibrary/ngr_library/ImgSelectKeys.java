/*
 * Holds the key name and the cache name used for the all-images selection. Both are public and
 * non-final.
 */
package www.hbj.cloud.baselibrary.ngr_library;

public class ImgSelectKeys {

    public static String allImagesKey = "key_all_imgs";
    public static String allImagesCacheName = "app_img_select_all_imgs";
}
