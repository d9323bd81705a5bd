/*
 * Sends the wrong-answer question whose knowledge points are wanted, which Gson maps from the JSON
 * key stem. Equality also compares the inherited result.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 题目知识点
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TopicKnowledgePointRequest extends BaseJsRequest {

    private static final long serialVersionUID = 9020104890900064224L;

    /**
     * 错题
     */
    @SerializedName(value = "stem")
    private WrongTopic wrongTopic;
}
