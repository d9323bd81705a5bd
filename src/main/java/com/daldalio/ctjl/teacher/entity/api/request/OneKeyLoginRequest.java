/*
 * Carries an access token, a client type and a login type. The types are boxed Integers, so a
 * missing value stays null instead of zero.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class OneKeyLoginRequest implements Serializable {
    private static final long serialVersionUID = -465569598503566709L;

    /**
     * 访问令牌
     */
    private String accessToken;

    /**
     * 应用类型
     */
    private Integer clientType;

    /**
     * 登录类型
     */
    private Integer type;
}
