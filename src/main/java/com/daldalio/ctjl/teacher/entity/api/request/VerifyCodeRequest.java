/*
 * Pairs a phone number with a phone verification code to be checked.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class VerifyCodeRequest implements Serializable{

    private static final long serialVersionUID = 2236053569098524544L;

    /**手机号**/
    private String phone;
    /**手机验证码**/
    private String verifyCode;
}
