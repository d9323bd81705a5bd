package com.daldalio.common.network.exception;

import java.io.IOException;

/**
 * A reply or a check that the server's business code marks as failed. It is an IOException so
 * that interceptors and converters can throw it through OkHttp and Retrofit; it reaches the
 * caller's onError as it is.
 */
public class APIException extends IOException {

    private final int errorCode;

    public APIException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
