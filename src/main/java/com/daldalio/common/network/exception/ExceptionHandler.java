/*
 * Sorts a request failure by its type, and the first matching check decides the code and message.
 * A ResponseThrowable passes through unchanged, so handling an error twice does not wrap it again.
 * Anything that no check matches falls through to UNKNOWN, so the result is never null for a
 * non-null argument.
 */
package com.daldalio.common.network.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns any request error into a {@link ResponseThrowable}. A server business error keeps its own
 * code and message; HTTP errors keep the HTTP status; other failures get the local codes below.
 */
public class ExceptionHandler {

    /**
     * The local codes start at 1000, above the HTTP status range, so they stay apart from statuses
     * kept from HttpException.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;
    public static final int UNKNOWN_HOST = 1007;

    private ExceptionHandler() {
    }

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof APIException) {
            return new ResponseThrowable(e, ((APIException) e).getErrorCode(), e.getMessage());
        }
        if (e instanceof HttpException) {
            // The HTTP status becomes the code, so a 404 reply yields code 404.
            return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        }
        if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof UnknownHostException) {
            return new ResponseThrowable(e, UNKNOWN_HOST, "网络不可用");
        }
        if (e instanceof ConnectException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        }
        // For example, a NullPointerException raised in a map step ends here with code 1000.
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }
}
