package www.hbj.cloud.platform;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import www.hbj.cloud.baselibrary.ngr_library.ActivityStack;
import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;
import www.hbj.cloud.baselibrary.ngr_library.DevelopmentEnvironment;
import www.hbj.cloud.baselibrary.ngr_library.cache.CacheConfigurer;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.utils.SpUtils;

/**
 * The app's Application: sets the shared context, the cache, the activity stack, ARouter and the
 * server address; the SDKs that need the user's consent start in initConfig().
 */
public class PaotuiApplication extends BaseApplication {

    /**
     * The server the app talks to. The system property "hbj.server" (a URL ending with '/')
     * points it, the upload address and the protocol pages at another host.
     */
    public static DevelopmentEnvironment mEnvironment = DevelopmentEnvironment.URL_RELEASE;

    /** The route tables arouter-compiler generates: this app's and ARouter's own services. */
    private static final String[] ROUTE_ROOTS = {"app", "arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        CacheConfigurer.init(this);
        ActivityStack.init(this);
        setServer(System.getProperty("hbj.server"));
        initRouter();
        if (SpUtils.getBoolean("MainActivity", "yinsitag", false)) {
            initConfig();
        }
    }

    static void setServer(String server) {
        if (server != null && !server.isEmpty()) {
            String host = server.endsWith("/") ? server : server + "/";
            mEnvironment.setHostUrl(host);
            AppConfig.baseUrl = host + "hbj-oss/";
            AppConfig.userProtocolUrl = host + "userProtocol.html";
            AppConfig.payProtocolUrl = host + "payProtocol.html";
            AppConfig.privacyProtocolUrl = host + "privacyProtocol.html";
        }
        AppConfig.uploadUrl = mEnvironment.getHostUrl();
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files. Where no dex can be
     * scanned (a JVM host) that finds nothing, so the generated groups are handed in first.
     */
    private void initRouter() {
        for (String module : ROUTE_ROOTS) {
            try {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .getConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ARouter.init(this);
    }

    /**
     * Starts what needs the user's consent to the agreements: WeChat and push.
     */
    public static void initConfig() {
        AppConfig.wxApi = WXAPIFactory.createWXAPI(mContext, AppConfig.wxAppId, true);
        AppConfig.wxApi.registerApp(AppConfig.wxAppId);
        PushAgent.getInstance(mContext);
    }
}
