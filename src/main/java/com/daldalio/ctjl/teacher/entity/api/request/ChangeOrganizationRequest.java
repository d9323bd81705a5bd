/*
 * Serializable request carrying one company ID; it is a primitive long, so an unset value reads as
 * zero.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangeOrganizationRequest implements Serializable {
    private static final long serialVersionUID = 1537927362976427884L;
    private long companyId;
}
