/*
 * Keeps the signed-in user's token and login bean in CacheStore under keyUserToken and keyUser,
 * plus a guide page marker under guide_page.
 */
package www.hbj.cloud.baselibrary.ngr_library.cache;

import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;

public class UserSession {

    public static UserLoginBean currentUser;

    public static String getToken() {
        return CacheStore.getOrDefault("keyUserToken", "");
    }

    /**
     * Returns the first role of the stored user, or an empty string when no user is stored or its
     * role list is empty.
     */
    public static String getPrimaryRole() {
        UserLoginBean u = CacheStore.get("keyUser");
        if (u == null || !ListUtils.isNotEmpty(u.roles)) {
            return "";
        }
        return getUser().roles.get(0);
    }

    /**
     * This is not a pure check: an empty or missing token also clears the stored token and user.
     */
    public static boolean hasValidToken() {
        if (!StringUtils.isEmpty(getToken())) {
            return true;
        } else {
            clearSession();
            return false;
        }
    }

    public static void setGuidePage(String guide) {
        CacheStore.put("guide_page", guide);
    }

    public static UserLoginBean getUser() {
        return CacheStore.get("keyUser");
    }

    public static String getGuidePage() {
        return CacheStore.getOrDefault("guide_page", "");
    }


    public static void setToken(String token) {
        CacheStore.put("keyUserToken", token);
    }

    public static void setUser(UserLoginBean user) {
        CacheStore.put("keyUser", user);
    }

    /**
     * Removes only the token and user; the guide page marker and the LoginState flag stay.
     */
    public static void clearSession() {
        CacheStore.remove("keyUserToken");
        CacheStore.remove("keyUser");
    }


}
