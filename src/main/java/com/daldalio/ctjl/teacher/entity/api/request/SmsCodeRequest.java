/*
 * Holds a phone number, captcha code and type; its only constructor is all-args, so callers supply
 * all three in phone, captchaCode, type order.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SmsCodeRequest implements Serializable {

    private static final long serialVersionUID = 7016218053640015519L;

    private String phone;
    private String captchaCode;
    private int type; // 验证码类型
}
