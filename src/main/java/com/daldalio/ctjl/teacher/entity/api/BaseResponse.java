package com.daldalio.ctjl.teacher.entity.api;

import java.io.Serializable;

import lombok.Data;

/**
 * 公共响应: the envelope of every server reply, {"code": int, "msg": String, "data": ...}. The
 * network layer reads isSuccess, getCode and getMsg of the class set with
 * NetworkKit.setBaseResponseClass and turns a failed reply into an APIException.
 */
@Data
public class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = 2553741432869578064L;

    /**
     * 成功的返回码
     */
    private static final int SUCCESS_CODE = 200;

    /**
     * accessToken 失效的返回码, the token error code that App gives NetworkKit.
     */
    private static final int TOKEN_EXPIRED_CODE = 600505;

    private int code;

    private String msg;

    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    /**
     * Whether the server refused the request's access token, so a fresh one must be asked for.
     */
    public boolean isTokenExpired() {
        return code == TOKEN_EXPIRED_CODE;
    }
}
