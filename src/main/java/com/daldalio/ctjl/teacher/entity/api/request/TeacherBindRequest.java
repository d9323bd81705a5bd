/*
 * Request body carrying free-text info, a student id and a numeric status.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeacherBindRequest implements Serializable {
    private static final long serialVersionUID = 3299312404536644280L;

    private String            info;
    /**
     * The studentId and status fields are primitives, so unset values read as 0, never null.
     */
    private long              studentId;
    private int               status;

}
