/*
 * Serializable request for a paged search filtered by company, student, subject and knowledge
 * name. A PageQuery supplies the paging fields, and the setters supply the rest.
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
public class QueryCustomKnowledgePointRequest implements Serializable {
    private static final long serialVersionUID = 6731721959438431273L;
    private Integer pageNum;
    private Integer pageSize;
    private Long companyId;
    /**
     * This and subjectId are primitive longs, so when unset they read as 0, whereas the boxed
     * companyId reads as null.
     */
    private long studentId;
    private long subjectId;
    private String knowledgeName;

    /**
     * A null pageQuery leaves pageNum and pageSize null; otherwise their values are copied as-is.
     */
    public QueryCustomKnowledgePointRequest(PageQuery pageQuery) {
        if (pageQuery != null) {
            this.pageNum = pageQuery.pageNum;
            this.pageSize = pageQuery.pageSize;
        }
    }
}
