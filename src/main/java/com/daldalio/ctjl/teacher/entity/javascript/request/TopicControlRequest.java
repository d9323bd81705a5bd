/*
 * Carries the long ids that one step of the question flow needs, covering wrong question, paper
 * question, teacher, student and review task, plus a similar-question detail. Gson reads that
 * detail from the JSON key similarObj, and ids missing from the JSON keep their default of 0.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 题目流程控制
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TopicControlRequest extends BaseJsRequest {
    private static final long serialVersionUID = 5280494472455345359L;
    /**
     * 错题id
     */
    private long wrongTopicId;
    /**
     * 试卷题目id
     */
    private long paperQuestionId;
    /**
     * 题目id
     */
    private long questionId;
    /**
     * 教师id
     */
    private long x3TeacherId;
    /**
     * 问题学生id
     */
    private long questionStudentId;
    /**
     * 复习任务id
     */
    private long taskId;
    /**
     * 相似题实体类
     */
    @SerializedName(value = "similarObj")
    private WrongTopicDetail similarTopic;
}
