/*
 * Holds a student id with student and teacher names; the primitive studentId defaults to 0, never
 * null.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class SendInviteSmsRequest implements Serializable {
    private static final long serialVersionUID = -302748649646106988L;

    /* 学生id */
    private long studentId;
    /* 学生姓名 */
    private String studentName;
    /* 老师名称 */
    private String teacherName;
}
