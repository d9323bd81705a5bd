/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): one-key sign-in
 * through the carrier, available only when the system property gatewayauth.phone names this
 * machine's number.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Told when a view the app added to the authorization page is tapped.
 */
public interface CustomInterface {
    void onClick(Context context);
}
