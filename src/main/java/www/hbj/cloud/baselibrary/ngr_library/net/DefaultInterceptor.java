package www.hbj.cloud.baselibrary.ngr_library.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;

/**
 * Sends the stored user token in the "token" header while the user is logged in.
 */
public class DefaultInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (UserSession.hasValidToken()) {
            request = request.newBuilder().header("token", UserSession.getToken()).build();
        }
        return chain.proceed(request);
    }
}
