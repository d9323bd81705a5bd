package com.daldalio.common.network.exception;

import com.daldalio.common.network.NetworkKit;

/**
 * A request failure reduced to a code and a message to show, made by
 * {@link ExceptionHandler#handleException(Throwable)}.
 */
public class ResponseThrowable extends Exception {

    public int code;

    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }

    /**
     * True when the code is the token error code set with
     * {@link NetworkKit#setTokenErrorCode(int)}: the user has to log in again.
     */
    public boolean isTokenLogout() {
        return code == NetworkKit.getTokenErrorCode();
    }
}
