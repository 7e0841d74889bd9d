package www.hbj.cloud.baselibrary.ngr_library.download.util;

/**
 * Utility class for URLs.
 */
public class UrlUtil {

    /**
     * Remove extra path information to directly map to domain.
     * <p>
     * i.e.
     * http://host.example/app/resources/icons/icon.png
     * becomes
     * http://host.example/
     */
    public static String stripPath(String url) {

        String schemeAndAuthority = "";

        int schemeEndIndex = url.indexOf("://");
        if (schemeEndIndex != -1) {
            schemeAndAuthority = url.substring(0, schemeEndIndex + 3);
            url = url.substring(schemeEndIndex + 3);
        }

        int authEndIndex = url.indexOf("/");
        if (authEndIndex != -1) {
            url = url.substring(0, authEndIndex + 1);
        }

        return schemeAndAuthority + url;
    }

}
