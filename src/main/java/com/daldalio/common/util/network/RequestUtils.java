package com.daldalio.common.util.network;

import com.daldalio.common.util.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for the JSON API.
 */
public class RequestUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestUtils() {
    }

    /**
     * The object as a JSON request body.
     */
    public static RequestBody createRequestBody(Object object) {
        return RequestBody.create(JSON, JsonParser.toJson(object));
    }
}
