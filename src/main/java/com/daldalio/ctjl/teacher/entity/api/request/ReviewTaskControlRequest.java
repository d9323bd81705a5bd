/*
 * Holds a single task id and a list of task ids side by side, along with subject and student ids;
 * every field is boxed, so any may be null.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ReviewTaskControlRequest implements Serializable {
    private static final long serialVersionUID = -4978232918084297779L;

    /* 任务id */
    private Long taskId;
    /* 任务id列表 */
    private List<Long> taskIds;
    /* 科目id */
    private Long subjectId;
    /* 学生id */
    private Long studentId;
}
