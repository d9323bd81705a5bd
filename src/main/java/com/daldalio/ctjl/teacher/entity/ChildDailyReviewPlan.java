/*
 * Serializable snapshot of one day's idiom review task: the unfinished count, the count due for
 * review, and the task date as a yyyy-MM-dd string.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChildDailyReviewPlan implements Serializable {


    private static final long serialVersionUID = -7950696600210132784L;

    /**
     * 今天未完成成语数
     */
    private int notCompleteCount;

    /**
     * 今天需要复习成语个数
     */
    private int reviewCount;

    /**
     * yyyy-MM-dd
     * 时间
     */
    private String taskDate;
}
