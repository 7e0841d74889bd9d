/*
 * Rewrites the scheme, host and port of an outgoing request according to its baseUrl header, then
 * passes it down the chain. With no header or the value ex, the request goes on unchanged; any
 * other value points it at AppConfig.uploadUrl.
 */
package www.hbj.cloud.baselibrary.ngr_library.net;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;

public class BaseUrlInterceptor implements Interceptor {
    //1.解析出旧基础URL。2.创建新的URL并设置到request请求中。3.request.newBuilder 创建新的请求。4.chain.proceed(newRequest)，来返回一个新的响应。

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request oldRequest = chain.request();
        HttpUrl oldUrl = oldRequest.url();
        Request.Builder newBuilder = oldRequest.newBuilder();

        //读取请求头中的baseUrl标记
        final String urlType = oldRequest.header("baseUrl");

        System.out.println("baseUrl == :" + urlType);
        // A missing header and an empty one both mean no rewrite.
        if (TextUtils.isEmpty(urlType)) {
            return chain.proceed(oldRequest);
        }
        HttpUrl newUrl = null;
        if ("api".equals(urlType)) {
            // HttpUrl.parse returns null for an unparsable uploadUrl, which then leads to the
            // unchanged request below.
            newUrl = HttpUrl.parse(AppConfig.uploadUrl);
        } else if (!"ex".equals(urlType)) {
            newUrl = HttpUrl.parse(AppConfig.uploadUrl);
        }

        // "ex" keeps the request's own base URL.
        if (newUrl == null) {
            return chain.proceed(oldRequest);
        }
        LogUtils.log("newUrl == "+newUrl.host());
        HttpUrl.Builder newHttpUrlBuilder = oldUrl.newBuilder();
        newHttpUrlBuilder.scheme(newUrl.scheme());
        newHttpUrlBuilder.host(newUrl.host());
        newHttpUrlBuilder.port(newUrl.port());
        newBuilder.url(newHttpUrlBuilder.build());

        Request newRequest = newBuilder.build();
        return chain.proceed(newRequest);
    }
}
