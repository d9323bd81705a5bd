/*
 * Identifies the review task that a control action targets, by its long id, beside the inherited
 * result string.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 复习控制
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReviewControlRequest extends BaseJsRequest {

    private static final long serialVersionUID = 8151508426742356118L;

    /**
     * 复习任务id
     */
    private long taskId;
}
