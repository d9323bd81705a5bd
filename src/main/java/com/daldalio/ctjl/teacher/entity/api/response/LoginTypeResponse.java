/*
 * Wraps the logged-in person's type as a single int code, with Lombok-generated accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>描述：登录人员的类型</p>
 */
@Data
public class LoginTypeResponse implements Serializable {

    private static final long serialVersionUID = 5865680546759722041L;

    /** 人员类型 **/
    private int type;
}
