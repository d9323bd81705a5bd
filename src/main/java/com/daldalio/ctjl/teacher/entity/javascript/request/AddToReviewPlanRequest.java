/*
 * Carries the wrong-answer question to add to a review plan, which Gson reads from and writes to
 * the JSON key stem. Equality and hashing also cover the inherited result.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 添加到复习计划
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddToReviewPlanRequest extends BaseJsRequest {

    private static final long serialVersionUID = 5141021038051426017L;

    /**
     * 错题
     */
    @SerializedName(value = "stem")
    private WrongTopic wrongTopic;
}
