/*
 * Sends the wrong-answer question whose similar questions are requested, read from the JSON key
 * stem. Equality and hashing include the inherited result.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 相似题目
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TopicSimilarRequest extends BaseJsRequest {

    private static final long serialVersionUID = 7625075467808390807L;

    /**
     * 错题
     */
    @SerializedName(value = "stem")
    private WrongTopic wrongTopic;
}
