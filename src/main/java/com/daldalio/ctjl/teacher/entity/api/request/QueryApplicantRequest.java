/*
 * Serializable request that carries paging settings and a company filter, with Lombok generating
 * the accessors, equals/hashCode and toString. The constructor fills only the page fields from a
 * PageQuery, so companyId must be set afterwards.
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
public class QueryApplicantRequest implements Serializable {
    private static final long serialVersionUID = 606513866235494482L;
    private Integer pageNum;
    private Integer pageSize;
    private Long companyId;

    /**
     * Reads pageNum and pageSize directly as fields of the PageQuery; with a null argument both
     * stay null, just as after the no-arg constructor.
     */
    public QueryApplicantRequest(PageQuery pageQuery) {
        if (pageQuery != null) {
            this.pageNum = pageQuery.pageNum;
            this.pageSize = pageQuery.pageSize;
        }
    }
}
