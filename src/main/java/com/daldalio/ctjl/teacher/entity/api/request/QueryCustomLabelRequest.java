/*
 * Serializable, unpaged request that holds a student, company and creator-type filter, with Lombok
 * generating accessors, equality and toString.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class QueryCustomLabelRequest implements Serializable {

    private static final long serialVersionUID = 6977217118055881102L;

    /**
     * Boxed, so it may be null, while the primitive companyId below defaults to 0 when never set.
     */
    private Long studentId;
    /**
     * 机构id
     */
    private long companyId;
    /**
     * 创建人类型
     */
    private Integer creatorType;
}
