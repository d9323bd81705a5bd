/*
 * Request parameters for removing a question from the current practice, identified by question
 * stem, student and practice-question row.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 从本次练习移除题目 请求参数
 */
@Data
public class ExerciseOutputBookRequest implements Serializable {
    private static final long serialVersionUID = 8776581096547197308L;
    private long questionStemId;//题干id
    private long studentId;
    /**
     * A boxed Long, so it can be null where the primitive ids cannot.
     */
    private Long practiceQuestionId;//本次练习题目表主键id
}
