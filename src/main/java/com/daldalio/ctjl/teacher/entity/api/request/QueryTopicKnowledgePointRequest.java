/*
 * Carries the question id, creator id and creator type for a knowledge-point lookup. Lombok
 * generates the accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询题目知识点请求
 */
@Data
public class QueryTopicKnowledgePointRequest implements Serializable {

    private static final long serialVersionUID = 5834353134338765496L;

    private long creatorId;

    private int creatorType;

    private long questionId;

}
