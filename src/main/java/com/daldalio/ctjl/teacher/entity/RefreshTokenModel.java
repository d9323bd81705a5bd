/*
 * Serializable holder pairing a user id and an integer type with a refresh token and an access
 * token; Lombok @Data generates accessors, equals and hashCode over all four fields.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefreshTokenModel implements Serializable {
    private static final long serialVersionUID = -5527636047340622473L;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 类型
     */
    private int type;

    private String refreshToken;

    private String accessToken;

    public RefreshTokenModel() {
    }

    public RefreshTokenModel(String userId, int type, String refreshToken, String accessToken) {
        this.userId = userId;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.type = type;
    }

    /**
     * Leaves accessToken null, so a caller that needs it must set it afterwards.
     */
    public RefreshTokenModel(String userId, int type, String refreshToken) {
        this.userId = userId;
        this.refreshToken = refreshToken;
        this.type = type;
    }
}
