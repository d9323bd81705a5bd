/*
 * Holds a date range, a type string and a student id for a review statistics query, as a
 * serializable Lombok bean.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Dates and type are kept as plain strings with no parsing or format check here, so any text
 * passes through unchanged.
 */
@Data
@EqualsAndHashCode
@ToString
public class TopicReviewStatRequest implements Serializable {
    private static final long serialVersionUID = -3378846520879706992L;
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
     * 所属类型
     */
    @Getter
    private String type;

    /**
     * 个人id
     */
    @Getter
    private long studentId;
}
