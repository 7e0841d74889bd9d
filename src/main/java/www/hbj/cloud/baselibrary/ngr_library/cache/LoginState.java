/*
 * Keeps the login flag under the key userLoginStatus in CacheStore; isLoggedIn reports false until
 * setLoggedIn has stored a value.
 */
package www.hbj.cloud.baselibrary.ngr_library.cache;

public class LoginState {


    public static void setLoggedIn(boolean status) {
        CacheStore.put("userLoginStatus", status);
    }

    public static boolean isLoggedIn() {
        return CacheStore.getOrDefault( "userLoginStatus",false);
    }


}
