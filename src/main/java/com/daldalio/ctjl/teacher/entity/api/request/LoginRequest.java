/*
 * Carries login input: a phone number, a verification code, a login type and an access token. A
 * missing type reads as zero.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginRequest implements Serializable {
    private static final long serialVersionUID = 6160839066604702947L;
    /**
     * 手机号
     */
    private String phone;

    /**
     * 验证码
     */
    private String verifyCode;

    /**
     * 登录类型
     */
    private int type;

    /**
     * 访问令牌
     */
    private String accessToken;
}
