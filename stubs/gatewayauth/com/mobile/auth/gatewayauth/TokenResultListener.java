/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): there is no
 * carrier on this machine, so a login token is never issued.
 */
package com.mobile.auth.gatewayauth;

/**
 * Told the outcome of a token request, as the SDK's JSON (code, msg, token).
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
