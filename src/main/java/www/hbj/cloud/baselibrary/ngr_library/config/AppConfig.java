/*
 * Holds app-wide settings as public static fields that other code reads and may reassign;
 * uploadUrl, uploadKey and wxApi start as null.
 */
package www.hbj.cloud.baselibrary.ngr_library.config;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;

public class AppConfig {
    public static String baseUrl = "https://oss.example/";
    public static String uploadUrl;
    public static String uploadKey;

    public static String sceneTag = "snpt_test";

    public static IWXAPI wxApi;

    public static String wxAppId = "YOUR_WECHAT_APP_ID";


    /**
     * Computed once when the class loads, so BaseApplication.mContext must already be set before
     * any AppConfig member is first used.
     */
    private static String cacheDirPrefix = BaseApplication.mContext.getCacheDir() + "/";

    public static String userProtocolUrl = "http://203.0.113.10:9080/userProtocol.html";
    public static String payProtocolUrl = "http://203.0.113.10:9080/payProtocol.html";
    public static String privacyProtocolUrl = "http://203.0.113.10:9080/privacyProtocol.html";


    public static String configValue = "xtf9+FslVHw2X59BEpKZK5U5zil2IJy1fNnAPIrc0+bAuLam3qMlKuCyLNw1jkODFG7WjG85j1OFmnrbli6YswONV3Oqek6jc7cfwdicrxGLif3+yutOrLh2vmBPZCjBkL4HD1/SeDaUm+P3jqdkD1NFJk/JeEE5hAGCYDoVDnDi9MjeoscOon2mNhC+uUWKzvz+5PkAcygnc2g7lmD8CD9yNNCdk8wfSZqUPA0iNtoivmEyunXDIMQwErgz/upyNpovf+QBOADy7awMF4Ooco2afYEHen6HvHvMArk2jAykn7AX0WOKFn6pL5X2c2Yq";


    /**
     * Always the same file: for example, a cache dir of /data/x/cache gives
     * /data/x/cache/VideoCache/HBJ.mp4.
     */
    public static String getVideoCachePath() {
        return cacheDirPrefix + "VideoCache/HBJ.mp4";
    }


}
