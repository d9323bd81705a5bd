package com.daldalio.common.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Base of the interceptor that puts the login token on requests made through
 * {@link com.daldalio.common.network.APIManager#buildTokenService}. The app sets its subclass with
 * {@link com.daldalio.common.network.NetworkKit#setTokenInterceptorClass}; one instance is built
 * through the public no-argument constructor and shared by all token clients.
 */
public abstract class BaseTokenInterceptor implements Interceptor {

    @Override
    public abstract Response intercept(Interceptor.Chain chain) throws IOException;
}
