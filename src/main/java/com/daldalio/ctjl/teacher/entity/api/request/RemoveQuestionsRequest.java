/*
 * Carries the question ids to remove, together with the id of the student they belong to.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 批量移除试卷题目
 */
@Data
public class RemoveQuestionsRequest implements Serializable {

    private static final long serialVersionUID = 4037208998090729172L;

    private List<Long> questionIds;

    private Long studentId;

}
