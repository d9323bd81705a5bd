/*
 * Serializable paged request with a company id and a filterQuestion value. Building it from a
 * PageQuery copies the paging values, and the other fields start null.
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
public class QueryExplainRequest implements Serializable {
    private static final long serialVersionUID = -1875775076563818085L;
    private Integer pageNum;
    private Integer pageSize;
    private Long companyId;
    /**
     * Boxed Integer, so leaving it unset gives null, which is distinct from any number.
     */
    private Integer filterQuestion;

    /**
     * Copies only the paging values; a null pageQuery leaves them null.
     */
    public QueryExplainRequest(PageQuery pageQuery) {
        if (pageQuery != null) {
            this.pageNum = pageQuery.pageNum;
            this.pageSize = pageQuery.pageSize;
        }
    }
}
