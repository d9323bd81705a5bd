/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): the outcome of
 * a token request, read from the JSON that the TokenResultListener hears.
 */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

/**
 * A token request's code (600000 a token, 600001 the page shown, others failures) and token.
 */
public class TokenRet {

    private String code;
    private String token;

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
