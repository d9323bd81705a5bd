/*
 * Holds the filters and paging values for a paged query of printable topics: a date range, one
 * student, one subject, a page number and a page size. It is a serializable bean, and Lombok
 * generates its accessors, setters, equals, hashCode and toString.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 打印题目-分页查询列表的参数
 *
 */
@Data
@EqualsAndHashCode
@ToString
public class TopicPrintPageRequest implements Serializable {
    private static final long serialVersionUID = 163731662861457250L;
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
     * 学生id
     */
    @Getter
    private long studentId;
    /**
     * 学科id
     */
    @Getter
    private Long subjectId;
    /**
     * 页码
     */
    @Getter
    private Integer pageNum;
    /**
     * 每页数量
     */
    @Getter
    private Integer pageSize;

    public TopicPrintPageRequest() {
    }

    /**
     * Copies only the page number and page size from the query's fields. With a null argument both
     * stay null, and the student id stays 0.
     */
    public TopicPrintPageRequest(PageQuery pageQuery) {
        if (null != pageQuery) {
            this.pageNum = pageQuery.pageNum;
            this.pageSize = pageQuery.pageSize;
        }
    }
}
