/*
 * Holds the filters for printing topics: a list of content types, a date range, a range flag, a
 * student and a subject. It is a serializable Lombok bean.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Both ids and the range are primitives, so when they are not set they read as 0 rather than null.
 */
@Data
@EqualsAndHashCode
@ToString
public class TopicPrintRequest implements Serializable {
    private static final long serialVersionUID = -1246218592757939228L;

    /**
     * 试题类型的集合
     */
    @Getter
    private List<Integer> contentTypeList;

    /**
     * 开始时间
     */
    @Getter
    private String startDate;

    /**
     * 结束时间
     */
    @Getter
    private String endDate;

    /**
     * 个人or班级(全部)标识
     */
    @Getter
    private int range;

    /**
     * 学生的id
     */
    @Getter
    private long studentId;

    /**
     * 学科的id
     */
    @Getter
    private long subjectId;
}
