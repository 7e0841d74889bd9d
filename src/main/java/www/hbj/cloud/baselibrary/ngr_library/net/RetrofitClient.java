/*
 * Holds a single Retrofit instance backed by an OkHttp client with a 10 MiB disk cache, 20 second
 * timeouts and three interceptors, and creates API service proxies from it. getInstance builds the
 * client lazily with double-checked locking, and createService reads the static retrofit field
 * that the constructor fills.
 */
package www.hbj.cloud.baselibrary.ngr_library.net;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;

public class RetrofitClient {

    /**
     * Each constructor run sets this, so a direct new RetrofitClient() replaces the instance that
     * createService uses.
     */
    public static Retrofit retrofit = null;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object.
     */
    private volatile static RetrofitClient instance = null;
    private String apiTag = "";

    //只创建一个单例retrofit
    public RetrofitClient() {

        //设置请求超时，读取，上传超时为20秒
        int ConnTime = 20;

        // Needs BaseApplication.mContext to be set before the first getInstance call.
        File cacheFile = new File(BaseApplication.mContext.getCacheDir(), "cache");
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10Mb

        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();

        // apiTag is still "" here because field initializers run before the constructor body, so
        // this adds a DefaultInterceptor. Application interceptors run in the order they are
        // added, so the logger sees the URL after BaseUrlInterceptor has rewritten it.
        clientBuilder.addInterceptor(createInterceptor(apiTag));
        clientBuilder.addInterceptor(createInterceptor("secret"));
        clientBuilder.addInterceptor(createInterceptor("log"));

        clientBuilder.cache(cache);
        clientBuilder.readTimeout(ConnTime, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(ConnTime, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(ConnTime, TimeUnit.SECONDS);
        final OkHttpClient client = clientBuilder.build();

        new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        Retrofit.Builder builder = new Retrofit.Builder();

        //创建retrofit对象
        retrofit = builder
                .client(client)
                .baseUrl(AppConfig.uploadUrl)
                .addConverterFactory(GsonConverterFactory.create()) //设置json转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //设置使用Rxjava
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private Interceptor createInterceptor(String label) {
        if ("secret".equals(label)) {
            return new BaseUrlInterceptor();

        } else if ("log".equals(label)) {
            return new LoggingInterceptor();

        } else {
            return new DefaultInterceptor();

        }
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     */
    public <T> T createService(Class<T> service) {
        LogUtils.log("service == "+service);
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

}
