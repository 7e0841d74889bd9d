/*
 * Maps a failure to a ResultException by checking its type in a fixed order. A ResultException
 * passes through with its server code and message, and an HTTP error keeps its status code.
 * Timeouts, connection failures, JSON errors and anything else get code -1 and a fixed Chinese
 * message.
 */
package www.hbj.cloud.baselibrary.ngr_library.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * Turns any request failure into a ResultException whose msg can be shown to the user.
 */
public class ExceptionHandle {

    public static Throwable handle(Throwable t) {
        if (t instanceof ResultException) {
            return t;
        }
        if (t instanceof HttpException) {
            // For example a 502 response becomes code "502" with the generic server message.
            return new ResultException(String.valueOf(((HttpException) t).code()), "服务器异常，请稍后重试");
        }
        if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
            return new ResultException("-1", "网络连接超时，请稍后重试");
        }
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return new ResultException("-1", "网络连接失败，请检查网络");
        }
        if (t instanceof JsonParseException) {
            return new ResultException("-1", "数据解析错误");
        }
        return new ResultException("-1", "请求异常请稍后重试");
    }
}
