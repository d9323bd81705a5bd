/*
 * Serializable paged request filtered by student and creator id. A PageQuery fills the page number
 * and size, and the two ids stay null until set.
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
public class QueryNotificationRecordRequest implements Serializable {
    private static final long serialVersionUID = -571099002489461511L;
    private Integer pageNum;
    private Integer pageSize;
    private Long studentId;
    private Long creatorId;

    /**
     * A null pageQuery skips the copy, so both paging fields remain null.
     */
    public QueryNotificationRecordRequest(PageQuery pageQuery) {
        if (pageQuery != null) {
            this.pageNum = pageQuery.pageNum;
            this.pageSize = pageQuery.pageSize;
        }
    }
}
