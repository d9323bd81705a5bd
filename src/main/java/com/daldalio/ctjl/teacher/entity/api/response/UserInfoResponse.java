/*
 * Adds an access token and a refresh token to the User fields. Because callSuper is true, equals
 * and hashCode compare the inherited User fields as well as both tokens.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.daldalio.ctjl.teacher.entity.User;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class UserInfoResponse extends User implements Serializable {

    private static final long serialVersionUID = -1900626312424414250L;

    private String accessToken;

    private String refreshToken;

}
