/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): one-key sign-in
 * through the carrier is never available on this machine. No instance can be obtained, so the app
 * signs in by SMS code or password instead.
 */
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * The carrier's one-key sign-in. There is no carrier here: the stand-in has no way to create an
 * instance, and the methods only keep what the app hands over.
 */
public class PhoneNumberAuthHelper {

    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new HashMap<>();

    private PhoneNumberAuthHelper() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    /**
     * Closes the authorization page; none is ever open.
     */
    public void quitLoginPage() {
    }

    /**
     * Removes the views added from layout XML; the stand-in keeps none.
     */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
        registerViewConfigs.clear();
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViewConfigs.put(viewId, config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }
}
