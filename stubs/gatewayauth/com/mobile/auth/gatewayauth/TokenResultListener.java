/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): a login token
 * is issued only when the system property gatewayauth.phone names this machine's number.
 */
package com.mobile.auth.gatewayauth;

/**
 * Told the outcome of a token request, as the SDK's JSON (code, msg, token).
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
