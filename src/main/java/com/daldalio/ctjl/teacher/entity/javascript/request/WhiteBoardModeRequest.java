/*
 * Holds a single mode string as a request; Lombok's equals and hashCode include inherited fields,
 * while the generated toString leaves them out.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = false)
public class WhiteBoardModeRequest extends BaseJsRequest {
    private static final long serialVersionUID = 8823557313100098160L;

    private String mode;
}
