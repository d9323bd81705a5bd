package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>描述：判断是否有题目 和 是否有点评任务</p>
 * <ul>
 * <li>题目 hasQuestion</li>
 * <li>点评任务 hasReviewTask</li>
 * </ul>
 */
@Data
public class ChildQuestionReviewContainsResponse implements Serializable {

    /**
     * Both flags are primitives, so a value that is never set reads as false, never null.
     */
    private static final long serialVersionUID = 8468896031884991959L;
    /**  题目 **/
    private boolean hasQuestion;
    /**  点评任务 **/
    private boolean hasReviewTask;
}
