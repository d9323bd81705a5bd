/*
 * Pairs a phone string with an integer type code in a serializable request with Lombok accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangeRoleRequest implements Serializable {
    private static final long serialVersionUID = 5886001461324091218L;
    private String phone;
    private int type;
}
