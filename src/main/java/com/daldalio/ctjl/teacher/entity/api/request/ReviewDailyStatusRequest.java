/*
 * Holds a date range as two plain strings plus a subject id, and Lombok generates the accessors;
 * unset fields stay null.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReviewDailyStatusRequest implements Serializable {
    private static final long serialVersionUID = 2891004208988188550L;

    /* 开始时间 */
    private String startDate;
    /* 截止时间 */
    private String endDate;
    /* 科目id */
    private Long subjectId;
}
