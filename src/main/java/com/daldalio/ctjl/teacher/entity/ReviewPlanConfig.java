/*
 * Serializable configuration that ties a subject and a student to a review plan, which arrives as
 * a raw string under the JSON key reviewPlan.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc 复习计划配置
 */
@Data
public class ReviewPlanConfig implements Serializable{
    private static final long serialVersionUID = -6810314349975837664L;
    private long  id;
    private long  subjectId;
    private String subjectName;
    private long   studentId;
    @SerializedName("reviewPlan")
    private String reviewPlanStr;
    private String updateTime;
}
