/*
 * Names one target by id and the kind of operation to apply to it; both are primitives, so missing
 * values read as zero.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class KnowledgeExplainOperationRequest implements Serializable {
    private static final long serialVersionUID = -433290994231379371L;

    /**
     * 操作对象ID
     */
    private long id;

    /**
     * 操作类型
     */
    private int operationType;
}
