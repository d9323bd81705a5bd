/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): one-key sign-in
 * through the carrier, available only when the system property gatewayauth.phone names this
 * machine's number.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

/**
 * A view the app adds to the authorization page, with its tap handler.
 */
public class AuthRegisterViewConfig {

    private final View view;
    private final int rootViewId;
    private final CustomInterface customInterface;

    private AuthRegisterViewConfig(Builder builder) {
        this.view = builder.view;
        this.rootViewId = builder.rootViewId;
        this.customInterface = builder.customInterface;
    }

    View getView() {
        return view;
    }

    CustomInterface getCustomInterface() {
        return customInterface;
    }

    /**
     * Builds an {@link AuthRegisterViewConfig}.
     */
    public static class Builder {

        private View view;
        private int rootViewId;
        private CustomInterface customInterface;

        public Builder() {
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
