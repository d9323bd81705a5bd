/*
 * OkHttp interceptor that adds the cached access token as the Authorization header. When that
 * token is blank, or the JSON reply reports it expired, it fetches a new token with a separate
 * Retrofit call, stores it in AppCache and sends the original request again once. checkToken is
 * synchronized, so on one instance only one request at a time runs the check and refresh. Missing
 * cache data or an empty refresh result ends in APIException 600505, which asks the user to log in
 * again.
 */
package com.daldalio.ctjl.teacher.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.daldalio.common.network.APIManager;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.network.interceptor.BaseTokenInterceptor;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.data.remote.service.APIService;
import com.daldalio.ctjl.teacher.entity.RefreshTokenData;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AccessTokenInterceptor extends BaseTokenInterceptor {

    /**
     * Reads from AppCache on every call, so each use sees the latest stored pair, including one
     * just saved by a refresh.
     */
    public RefreshTokenModel getRefreshTokenModel() {
        return AppCache.getRefreshTokenModel();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException, APIException {
        return checkToken(chain);
    }

    /**
     * 验证accessToken的时效性
     *
     * @param chain 被拦截的请求链
     * @return Response
     */
    private synchronized Response checkToken(Interceptor.Chain chain) throws IOException, APIException {
        Request.Builder builder = chain.request().newBuilder();
        // No cached model means no login state, so nothing is sent.
        if (getRefreshTokenModel() == null) {
            Log.d("AccessTokenInterceptor", "RefreshTokenModel为空");
            throw new APIException(600505, "请重新登录");
        }
        // A blank token is refreshed first rather than sending the request without authorization.
        if (StringUtil.isTrimEmpty(getRefreshTokenModel().getAccessToken())) {
            return refreshTokenThenRequest(chain);
        } else {
            // 使用okhttp进行同步请求
            builder.addHeader("Authorization", getRefreshTokenModel().getAccessToken());
            Log.d("AccessTokenInterceptor", "添加请求头");
            Response response = chain.proceed(builder.build());
            MediaType mediaType = response.body().contentType();
            // A body can be read only once, so its text and media type are kept to build a fresh
            // body for the caller at the end.
            String content = response.body().string();
            BaseResponse responseObj = null;
            try {
                // A body that is not JSON leaves responseObj null and is passed through unchanged.
                responseObj = new Gson().fromJson(content, BaseResponse.class);
            } catch (JsonSyntaxException e) {
                Log.d("AccessTokenInterceptor", "响应不是JSON");
            }
            // 判断是否token过期
            if (responseObj != null && responseObj.isTokenExpired()) {
                // The expired reply is dropped and the request is sent again with a new token.
                return refreshTokenThenRequest(chain);
            }
            return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
        }
    }

    /**
     * token过期后，请求新的accessToken并重新发起请求
     */
    private Response refreshTokenThenRequest(Interceptor.Chain chain) throws APIException, IOException {
        // A null result or a blank access token from the refresh endpoint forces a new login.
        RefreshTokenData refreshTokenModel = refreshAccessToken();
        if (refreshTokenModel == null || StringUtil.isTrimEmpty(refreshTokenModel.getAccessToken())) {
            throw new APIException(600505, "请重新登录");
        }
        String tempAccessToken = refreshTokenModel.getAccessToken();
        RefreshTokenModel newTokenModel = getRefreshTokenModel();
        newTokenModel.setAccessToken(refreshTokenModel.getAccessToken());
        // The refresh token is replaced only when the server returns a non-blank one; otherwise
        // the old one is kept for the next refresh.
        if (!StringUtil.isTrimEmpty(refreshTokenModel.getRefreshToken())) {
            newTokenModel.setRefreshToken(refreshTokenModel.getRefreshToken());
        }
        // Saving before the retry lets later requests use the new token without another refresh.
        AppCache.setRefreshTokenModel(newTokenModel);
        // 重新请求
        Request newRequest = chain.request()
                .newBuilder()
                .addHeader("Authorization", tempAccessToken)
                .build();
        // The retry is built from chain.request(), which lacks the header added in checkToken, so
        // it carries only the new Authorization value. Its response is returned without a second
        // expiry check.
        return chain.proceed(newRequest);
    }

    /**
     * 请求新的accessToken
     */
    private RefreshTokenData refreshAccessToken() throws APIException, IOException {
        if (getRefreshTokenModel() == null) {
            throw new APIException(600505, "请重新登录");
        }
        // execute() is synchronous, so this thread blocks until the refresh returns. The cached
        // model is sent as the request body.
        return bodyOrRelogin(APIManager.getInstance()
                .buildService("https://api.example/",
                        APIService.class)
                .refreshToken(RequestUtils.createRequestBody(getRefreshTokenModel()))
                .execute())
                .getData();
    }

    /**
     * Unwraps a Retrofit body. A null body, which Retrofit gives for non-2xx replies, becomes the
     * re-login APIException.
     */
    private static <T> T bodyOrRelogin(retrofit2.Response<T> response) throws APIException {
        T body = response.body();
        if (body == null) {
            throw new APIException(600505, "请重新登录");
        }
        return body;
    }
}
