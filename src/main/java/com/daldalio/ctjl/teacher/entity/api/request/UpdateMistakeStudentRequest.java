/*
 * Names a wrong topic and its question, the creator and creator type, and a list of student ids,
 * as a serializable Lombok bean.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Every field is a boxed type or a list, so any of them may be null when a caller leaves it unset.
 */
@Data
@EqualsAndHashCode
@ToString
public class UpdateMistakeStudentRequest implements Serializable {

    private static final long serialVersionUID = -1600174372384658104L;
    /**
     * 创建人ID
     */
    @Getter
    private Long creatorId;

    /**
     * 创建人类型
     */
    @Getter
    private Integer creatorType;

    /**
     * 错题id
     */
    @Getter
    private Long wrongTopicId;

    /**
     * 题id
     */
    @Getter
    private Long questionId;

    /**
     * 学生id集合
     */
    @Getter
    private List<Long> studentIdList;
}
