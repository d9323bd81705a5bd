package com.daldalio.common.network;

import android.util.Log;

import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.network.interceptor.BaseTokenInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services (Gson converter, RxJava2 call adapter) on two shared OkHttp clients:
 * a plain one for {@link #buildService} and one that also runs the app's token interceptor for
 * {@link #buildTokenService}. Both send the extra headers given to {@link #getInstance(Map)} and
 * use the {@link NetworkKit} settings (timeout, debug logging, token interceptor class, base
 * response check), read when a client is first needed.
 * <p>
 * Server address setting: when the Java system property {@code api.base.url} (or, if that is
 * not set, the environment variable {@code API_BASE_URL}) holds a URL such as
 * {@code http://127.0.0.1:8080/}, every request to one of the app server's hosts
 * ({@link #SERVICE_HOSTS}: the API and the token refresh host) is sent to that URL's scheme, host and port instead; path and query stay as they are. The URLs in the code do
 * not change. Unset, requests go where the code says.
 */
public class APIManager {

    /**
     * The hosts whose requests the server address setting redirects.
     */
    public static final List<String> SERVICE_HOSTS = Arrays.asList("api.service.example", "api.example");

    private static final String TAG = "APIManager";

    private static volatile APIManager INSTANCE;

    private volatile Map<String, String> headers = new HashMap<>();

    private OkHttpClient client;

    private OkHttpClient tokenClient;

    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    private final Map<String, Retrofit> tokenRetrofits = new ConcurrentHashMap<>();

    private APIManager() {
    }

    /**
     * The shared manager; built without extra headers if {@link #getInstance(Map)} has not run.
     */
    public static APIManager getInstance() {
        if (INSTANCE == null) {
            synchronized (APIManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new APIManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The shared manager, whose extra request headers become a copy of {@code headerMap}.
     */
    public static APIManager getInstance(Map<String, String> headerMap) {
        APIManager manager = getInstance();
        manager.headers = headerMap == null ? new HashMap<>() : new HashMap<>(headerMap);
        return manager;
    }

    /**
     * A service for requests that need no login token.
     */
    public <T> T buildService(String baseUrl, Class<T> service) {
        return retrofit(retrofits, baseUrl, getClient()).create(service);
    }

    /**
     * A service whose requests pass through the token interceptor set in {@link NetworkKit}.
     */
    public <T> T buildTokenService(String baseUrl, Class<T> service) {
        return retrofit(tokenRetrofits, baseUrl, getTokenClient()).create(service);
    }

    private static Retrofit retrofit(Map<String, Retrofit> cache, String baseUrl, OkHttpClient okHttpClient) {
        Retrofit retrofit = cache.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(new BaseResponseConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            cache.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private synchronized OkHttpClient getClient() {
        if (client == null) {
            client = newClientBuilder(null).build();
        }
        return client;
    }

    private synchronized OkHttpClient getTokenClient() {
        if (tokenClient == null) {
            tokenClient = newClientBuilder(newTokenInterceptor()).build();
        }
        return tokenClient;
    }

    private OkHttpClient.Builder newClientBuilder(Interceptor tokenInterceptor) {
        long timeout = NetworkKit.getNetworkTimeOut();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                });
        if (tokenInterceptor != null) {
            builder.addInterceptor(tokenInterceptor);
        }
        builder.addInterceptor(new BaseUrlInterceptor());
        if (NetworkKit.isDebugMode()) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                long start = System.nanoTime();
                Log.d(TAG, "--> " + request.method() + " " + request.url());
                Response response = chain.proceed(request);
                long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
                return response;
            });
        }
        return builder;
    }

    private static BaseTokenInterceptor newTokenInterceptor() {
        Class<? extends BaseTokenInterceptor> interceptorClass = NetworkKit.getTokenInterceptorClass();
        if (interceptorClass == null) {
            return null;
        }
        try {
            return interceptorClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + interceptorClass.getName(), e);
        }
    }

    /**
     * The address of the server setting (see the class comment), or null when it is unset.
     */
    public static String serverAddress() {
        String address = System.getProperty("api.base.url");
        if (address == null || address.isEmpty()) {
            address = System.getenv("API_BASE_URL");
        }
        return address == null || address.isEmpty() ? null : address;
    }

    /**
     * Sends requests for {@link #SERVICE_HOSTS} to the address of the {@code api.base.url} system
     * property or the {@code API_BASE_URL} environment variable, when one is set (see the class
     * comment).
     */
    public static class BaseUrlInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            String override = serverAddress();
            if (override == null || !SERVICE_HOSTS.contains(request.url().host())) {
                return chain.proceed(request);
            }
            HttpUrl target = HttpUrl.get(override);
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /**
     * Gson conversion, then the base response check described in {@link NetworkKit}: a parsed
     * reply of the base response class that is not a success is thrown as an
     * {@link APIException} with its code and message.
     */
    private static class BaseResponseConverterFactory extends Converter.Factory {

        private final GsonConverterFactory gsonFactory = GsonConverterFactory.create();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            Converter<ResponseBody, ?> gsonConverter = gsonFactory.responseBodyConverter(type, annotations, retrofit);
            return (Converter<ResponseBody, Object>) body -> {
                Object value = gsonConverter.convert(body);
                checkBaseResponse(value);
                return value;
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }

        private static void checkBaseResponse(Object value) throws APIException {
            Class<?> baseClass = NetworkKit.getBaseResponseClass();
            if (baseClass == null || !baseClass.isInstance(value)) {
                return;
            }
            Object success = invoke(value, "isSuccess");
            if (!Boolean.FALSE.equals(success)) {
                return;
            }
            Object code = invoke(value, "getCode");
            Object message = invoke(value, "getMsg");
            if (message == null) {
                message = invoke(value, "getMessage");
            }
            throw new APIException(code instanceof Number ? ((Number) code).intValue() : 0,
                    message == null ? null : message.toString());
        }

        /**
         * Calls a public no-argument method; null when the class has no such method.
         */
        private static Object invoke(Object target, String methodName) {
            try {
                Method method = target.getClass().getMethod(methodName);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot call " + methodName + " on " + target.getClass().getName(), e);
            }
        }
    }
}
