/*
 * Per-student summary of a day's review work: name, photo, an int authorization status, and counts
 * of tasks still to review and already reviewed.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class StudentDailyReviewPlan implements Serializable {
    private static final long serialVersionUID = 7086274232341384497L;

    private long   studentId;
    private String studentName;
    /**
     * 授权状态
     */
    private int authorizeStatus;

    private PhotoEntity photo;

    /** 待复习任务数*/
    private int toBeReviewedNum;
    /** 已复习数量*/
    private int reviewedNum;
}
