/*
 * Lists the purposes a verification code can be requested for, pairing each constant with an int
 * code and a Chinese label that never change after construction.
 */
package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 验证码类型
 *
 */
public enum SmsTypeEnum {
    /**
     * 手机号注册
     */
    PHONE_REGISTER(0, "手机号注册"),

    /**
     * 用户名密码注册
     */
    USER_NAME_REGISTER(1, "用户名密码注册"),

    /**
     * 手机号登录
     */
    PHONE_LOGIN(2, "手机号登录"),

    /**
     * 用户名登录
     */
    USER_NAME_LOGIN(3, "用户名登录"),

    /**
     * 手机号登录忘记密码
     */
    PHONE_FORGET_PASSWORD(4, "手机号登录忘记密码"),

    /**
     * 用户名登录忘记密码
     */
    USER_NAME_FORGET_PASSWORD(5, "用户名登录忘记密码"),

    /**
     * 加入机构
     */
    ADD_COMPANY(6, "加入机构"),

    /**
     * 销户
     */
    CLOSE_ACCOUNT(7, "销户"),


    /**
     * 权限控制
     */
    PERMISSION_CONTROL(8, "权限控制"),

    /**
     * 权限控制忘记密码
     */
    PERMISSION_CONTROL_FORGET(9, "权限控制忘记密码");

    private final int code;
    private final String message;

    SmsTypeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The codes run from 0 to 9 in declaration order, but they are explicit, so they stay the same
     * if the constants are reordered, unlike ordinal().
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
