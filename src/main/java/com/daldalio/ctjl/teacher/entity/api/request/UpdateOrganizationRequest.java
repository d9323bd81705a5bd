/*
 * Request body that carries a single new organization name for an update.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateOrganizationRequest implements Serializable{

    private static final long serialVersionUID = -5617622285654040738L;

    /**机构名**/
    private String companyName;
}
