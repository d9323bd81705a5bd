/*
 * Holds one message record for a student, tying together push, company, student and teacher ids.
 * Lombok @Data generates the accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 学生消息
 */
@Data
public class StudentNotificationRecord implements Serializable {
    private static final long serialVersionUID = 6534505439907917282L;
    private long id;
    private long pushId;
    private String fileSuffix;
    private long companyId;
    private int deleted;
    private String pushType;
    private long studentId;
    private long teacherId;
    private String title;
    /**
     * Kept as a plain string, so no date parsing happens here.
     */
    private String createTime;
    private String url;
    private String playbackUrl;
}
