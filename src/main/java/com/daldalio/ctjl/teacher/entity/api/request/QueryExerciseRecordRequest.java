/*
 * Serializable request for paged queries by student and subject. Its PageQuery constructor copies
 * the page number and size, and the ids are set afterwards through the Lombok setters.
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
public class QueryExerciseRecordRequest implements Serializable {
    private static final long serialVersionUID = -5082877151669780109L;
    private Integer pageNum;
    private Integer pageSize;
    private Long studentId;
    private Long subjectId;

    /**
     * With no PageQuery, both paging fields remain null instead of failing.
     */
    public QueryExerciseRecordRequest(PageQuery pageQuery) {
        if (pageQuery != null) {
            this.pageNum = pageQuery.pageNum;
            this.pageSize = pageQuery.pageSize;
        }
    }
}
