/*
 * Adds an access token and a refresh token to the inherited organization fields, so one object
 * carries both.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.daldalio.ctjl.teacher.entity.Organization;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the inherited organization fields, not only the two tokens.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class OrganizationInitResponse extends Organization {

    private static final long serialVersionUID = -7209907046307871194L;
    private String accessToken;
    private String refreshToken;
}
