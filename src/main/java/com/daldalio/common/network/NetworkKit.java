package com.daldalio.common.network;

import com.daldalio.common.network.interceptor.BaseTokenInterceptor;

/**
 * Static settings of the network layer. The application sets them once at start-up, before the
 * first request; {@link APIManager} reads them when it builds its clients.
 * <p>
 * The base response class set here is checked on every parsed reply: when a reply is an instance
 * of it, its public no-argument methods {@code isSuccess()}, {@code getCode()} and
 * {@code getMsg()} (or {@code getMessage()}) are called, and a reply that is not a success is
 * turned into an {@link com.daldalio.common.network.exception.APIException} with that code and
 * message.
 */
public class NetworkKit {

    private static Class<?> baseResponseClass;

    private static boolean debugMode;

    /**
     * Connect, read and write timeout in seconds.
     */
    private static long networkTimeOut = 30;

    private static int tokenErrorCode;

    private static Class<? extends BaseTokenInterceptor> tokenInterceptorClass;

    private NetworkKit() {
    }

    public static void setBaseResponseClass(Class<?> responseClass) {
        baseResponseClass = responseClass;
    }

    public static Class<?> getBaseResponseClass() {
        return baseResponseClass;
    }

    /**
     * In debug mode every request and its reply status are written to the log.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * @param seconds connect, read and write timeout in seconds
     */
    public static void setNetworkTimeOut(long seconds) {
        networkTimeOut = seconds;
    }

    public static long getNetworkTimeOut() {
        return networkTimeOut;
    }

    /**
     * The code that means the login is gone and the user must log in again, see
     * {@link com.daldalio.common.network.exception.ResponseThrowable#isTokenLogout()}.
     */
    public static void setTokenErrorCode(int code) {
        tokenErrorCode = code;
    }

    public static int getTokenErrorCode() {
        return tokenErrorCode;
    }

    /**
     * The interceptor class that {@link APIManager#buildTokenService} clients use. It is built
     * through its public no-argument constructor.
     */
    public static void setTokenInterceptorClass(Class<? extends BaseTokenInterceptor> interceptorClass) {
        tokenInterceptorClass = interceptorClass;
    }

    public static Class<? extends BaseTokenInterceptor> getTokenInterceptorClass() {
        return tokenInterceptorClass;
    }
}
