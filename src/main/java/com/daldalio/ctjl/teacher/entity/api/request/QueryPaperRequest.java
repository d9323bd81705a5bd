/*
 * Serializable paged request filtered by student, teacher and subject ids. The PageQuery
 * constructor copies only paging, and each id stays null until its setter is called.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class QueryPaperRequest implements Serializable {
    private static final long serialVersionUID = -97641130522958093L;
    private Integer pageNum;
    private Integer pageSize;
    private Long studentId;
    private Long teacherId;
    private Long subjectId;

    /**
     * Null-tolerant: without a PageQuery, pageNum and pageSize are left null.
     */
    public QueryPaperRequest(PageQuery pageQuery) {
        if (pageQuery != null) {
            this.pageNum = pageQuery.pageNum;
            this.pageSize = pageQuery.pageSize;
        }
    }
}
