/*
 * Serializable request pairing a joined wrong-question record id and student id with a mastery
 * status; Lombok @Data supplies accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopicMasterRequest implements Serializable {
    private static final long serialVersionUID = -7939854337890269558L;
    /**
     * 错题及掌握情况联表查询主键ID
     */
    private long questionStudentId;
    /**
     * 学生ID
     */
    private long studentId;
    /**
     * 是否掌握
     */
    private int status;
}
