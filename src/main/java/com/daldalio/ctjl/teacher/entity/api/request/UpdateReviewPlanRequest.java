/*
 * Carries the review plan and teaching arrangement text for one student in one subject.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateReviewPlanRequest implements Serializable{

    private static final long serialVersionUID = -7080766925778369602L;

    /**复习计划及教学安排**/
    private String reviewPlan;
    /**学生ID*/
    private long studentId;
    /**学科ID*/
    private long subjectId;

}
