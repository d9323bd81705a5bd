/*
 * Request body carrying a company id, a description, a numeric type and a wrong-topic id.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplementRequest implements Serializable {
    private static final long serialVersionUID = -8330977608265397507L;
    private Long companyId;
    private String description;
    /**
     * The type and wrongTopicId fields are primitives that default to 0, while companyId can stay
     * null.
     */
    private int type;
    private long wrongTopicId;
}
