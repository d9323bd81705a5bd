/*
 * Serializable bean that holds two token strings, each paired with a long expiry field, with
 * accessors generated by Lombok's @Data.
 */
package com.daldalio.ctjl.teacher.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class RefreshTokenData implements Serializable {

    private static final long serialVersionUID = 5788139989749452448L;

    private String accessToken;
    private long accessExpire;
    private String refreshToken;
    private long refreshExpire;
}
