package com.daldalio.ctjl.teacher.constant;

import com.daldalio.ctjl.teacher.BuildConfig;

/**
 * Addresses of the H5 agreement pages that the login, about, VIP and protocol screens open in the
 * app's web screen. They live under the app's H5 host, like the tutorial and statistics pages.
 */
public class Constants {

    /**
     * 用户服务协议
     */
    public static final String USER_PROTOCOL_URL = BuildConfig.HOST_URL + "#/user-protocol";

    /**
     * 隐私保护政策
     */
    public static final String PRIVACY_POLICY_URL = BuildConfig.HOST_URL + "#/privacy-policy";

    /**
     * 会员服务协议
     */
    public static final String VIP_PROTOCOL_URL = BuildConfig.HOST_URL + "#/vip-protocol";
}
