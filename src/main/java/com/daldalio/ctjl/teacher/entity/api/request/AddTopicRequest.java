/*
 * Request to add cropped wrong topics for one or several students, with a similar-topic count and
 * a review-plan flag; Gson maps teacherId to the JSON key x3TeacherId, and every field is a
 * reference type, so omitted ones stay null.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 添加错题
 */
@Data
public class AddTopicRequest implements Serializable {
    private static final long serialVersionUID = -1448607126107634533L;

    /**
     * 公司id
     */
    private Long companyId;

    /**
     * 学生id列表
     */
    private List<Long> studentIds;

    /**
     * 学生id
     */
    private Long studentId;

    /**
     * 老师Id
     */
    @SerializedName("x3TeacherId")
    private Long teacherId;

    /**
     * 题目列表
     */
    private List<CropTopicContent> wrongTopics;

    /**
     * 同类题目数量
     */
    private Integer examples;

    /**
     * 是否自动加入复习计划
     */
    private Integer addReviewPlan;

}
