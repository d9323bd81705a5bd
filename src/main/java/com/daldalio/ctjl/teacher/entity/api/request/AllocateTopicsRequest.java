/*
 * Request to allocate wrong topics, given by their question-relation ids, to a list of students.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 错题分配
 */
@Data
public class AllocateTopicsRequest implements Serializable {

    private static final long serialVersionUID = 1691538368613005356L;

    /**
     * 错题id
     */
    private List<Long> questionRelationIds;

    /**
     * 分配学生id列表
     */
    private List<Long> studentIds;


}
