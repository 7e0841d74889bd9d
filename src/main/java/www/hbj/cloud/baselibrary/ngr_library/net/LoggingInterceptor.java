/*
 * Logs each request and its response after the call returns: POST form fields as name=value pairs,
 * other POST bodies as text, and for every request the URL, headers, elapsed time and up to 1 MiB
 * of response body. The response is returned unchanged, and nothing is logged while the device
 * reports no network.
 */
package www.hbj.cloud.baselibrary.ngr_library.net;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;

public class LoggingInterceptor implements Interceptor {
    private String tag = "LoggingInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.nanoTime();
        // The request proceeds first, so startTime to endTime covers the whole downstream chain
        // and the network call.
        Response resBean = chain.proceed(request);
        if (!ActivityUtils.isNetworkConnected(BaseApplication.mContext)) {
            return resBean;
        }
        if ("POST".equals(request.method())){
            StringBuilder sb = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody forms = (FormBody) request.body();

                // Fields a=1 and b=2 give "a=1,b=2," and the delete below drops the last comma,
                // which logs {a=1,b=2}.
                for (int i = 0; i < forms.size(); i++) {
                    sb.append(forms.encodedName(i));
                    sb.append("=");
                    sb.append(forms.encodedValue(i));
                    sb.append(",");
                }
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                LogUtils.logDebug(String.format(tag+"发送请求 %s on %s %n%s %nRequestParams:{%s}",
                        request.url(), chain.connection(), request.headers(), sb.toString()));
            } else {
                RequestBody body = request.body();
                if(body!=null) {
                    try {
                        Buffer buffer = new Buffer();
                        // Copies the body into a memory buffer so it can be read as text; a
                        // failure here is only printed and still returns the response.
                        body.writeTo(buffer);
                        Charset charset = StandardCharsets.UTF_8;
                        MediaType contentType = body.contentType();
                        if (contentType != null) {
                            // A content type without a charset falls back to the platform default;
                            // with no content type at all, UTF-8 is kept.
                            charset = contentType.charset(Charset.defaultCharset());
                        }
                        String json = buffer.readString(charset);
                        String url = request.url().toString();
                        LogUtils.log(request.headers() + "\n" + url+"\n"+ json);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }else {
            LogUtils.logDebug(String.format(tag+"发送请求 %s on %s%n%s",
                    request.url(), chain.connection(), request.headers()));
        }
        long endTime = System.nanoTime();
        // peekBody copies at most 1048576 bytes and leaves the real body unread for the converter;
        // a longer body appears cut off in the log.
        String responseStr = resBean.peekBody(1024*1024L).string();
        // Nanoseconds divided by 1e6 give milliseconds, so 12345678 ns prints as 12.3ms.
        LogUtils.logDebug(String.format(tag+"接收响应: %s %n返回json:%s %.1fms %n%s",
                resBean.request().url(), responseStr, (endTime - startTime) / 1e6d, resBean.headers()));

        return resBean;
    }
}
