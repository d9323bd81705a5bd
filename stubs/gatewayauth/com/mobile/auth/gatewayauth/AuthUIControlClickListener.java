/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): one-key sign-in
 * through the carrier, available only when the system property gatewayauth.phone names this
 * machine's number.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Told about taps on the authorization page, by event code with a JSON detail.
 */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
