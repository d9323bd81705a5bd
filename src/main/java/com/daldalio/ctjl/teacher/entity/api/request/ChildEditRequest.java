/*
 * Request for editing a child record; the grade and parent-child IDs are boxed Longs, so either
 * can be null when omitted.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChildEditRequest implements Serializable {
    private static final long serialVersionUID = -4735942087959617066L;

    private Long gradeId;
    private String name;
    private Long parentChildId;
    private String photoAddress;
}
