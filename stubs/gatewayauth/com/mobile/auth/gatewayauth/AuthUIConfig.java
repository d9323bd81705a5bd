/*
 * Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth): the look of the
 * authorization page that the stand-in shows. It keeps the texts, places, sizes and colours of the
 * parts it shows (number, slogan, login button, protocol line, return and switch buttons); the
 * other settings are taken and dropped.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.Color;
import android.widget.ImageView;

/**
 * The look of the authorization page; offsets and sizes are in dp.
 */
public class AuthUIConfig {

    boolean switchAccHidden;
    boolean navReturnHidden;
    int numberSizeDp = 24;
    int numberColor = Color.BLACK;
    int numFieldOffsetY = 120;
    int sloganTextSizeDp = 14;
    int sloganTextColor = Color.GRAY;
    int sloganOffsetY = 160;
    int logBtnHeight = 50;
    int logBtnTextSizeDp = 16;
    int logBtnTextColor = Color.WHITE;
    int logBtnMarginLeftAndRight = 30;
    int logBtnOffsetY = 200;
    String privacyOneName;
    String privacyOneUrl;
    String privacyTwoName;
    String privacyTwoUrl;
    int privacyTextSizeDp = 12;
    int privacyBaseColor = Color.GRAY;
    int privacyProtocolColor = Color.BLUE;
    int privacyOffsetY = 300;
    String privacyBefore = "";

    private AuthUIConfig() {
    }

    /**
     * Builds an {@link AuthUIConfig}; every setter returns the builder for chaining.
     */
    public static class Builder {

        private final AuthUIConfig config = new AuthUIConfig();

        public Builder() {
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            config.switchAccHidden = hidden;
            return this;
        }

        /**
         * This setter, like every other setter here that only returns the builder, ignores its
         * argument in this stub, so the toast, navigation and status bar colours, logo, check box
         * images, web page styling, login button background, vendor privacy texts, protocol
         * gravity, privacy margin and screen orientation never reach the page the stub draws; in
         * the Aliyun SDK these settings change the authorization page it shows.
         */
        public Builder setLogBtnToastHidden(boolean hidden) {
            return this;
        }

        public Builder setNavReturnHidden(boolean hidden) {
            config.navReturnHidden = hidden;
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setStatusBarColor(int color) {
            return this;
        }

        public Builder setWebNavReturnImgPath(String path) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            return this;
        }

        public Builder setLightColor(boolean light) {
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            return this;
        }

        public Builder setWebNavColor(int color) {
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            return this;
        }

        public Builder setLogoImgPath(String path) {
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogoWidth(int width) {
            return this;
        }

        public Builder setLogoHeight(int height) {
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType scaleType) {
            return this;
        }

        public Builder setSloganTextSizeDp(int size) {
            config.sloganTextSizeDp = size;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            config.sloganTextColor = color;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            config.sloganOffsetY = offsetY;
            return this;
        }

        public Builder setNumberSizeDp(int size) {
            config.numberSizeDp = size;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            config.numFieldOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            config.logBtnHeight = height;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int size) {
            config.logBtnTextSizeDp = size;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            config.logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int margin) {
            config.logBtnMarginLeftAndRight = margin;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            config.logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setCheckBoxHeight(int height) {
            return this;
        }

        public Builder setCheckBoxWidth(int width) {
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            config.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            config.privacyTwoUrl = url;
            return this;
        }

        public Builder setPrivacyTextSizeDp(int size) {
            config.privacyTextSizeDp = size;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            config.privacyBaseColor = baseColor;
            config.privacyProtocolColor = protocolColor;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return this;
        }

        public Builder setProtocolGravity(int gravity) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            config.privacyOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyMargin(int margin) {
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            config.privacyBefore = text;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
