/*
 * Serializable record of one question's review entry, linking a student, subject, period and
 * question with two int status codes; Lombok generates accessors, equality and toString.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopicReviewRecord implements Serializable{

    private static final long serialVersionUID = 538172285484573988L;

    private long id;

    private long dailyId;

    private int delayStatus;

    /**
     * All dates are held as plain strings and are never parsed or checked here.
     */
    private String finishDate;

    private String joinDate;

    private long periodId;

    private String periodName;

    private long questionId;

    private int status;

    private long studentId;

    private long subjectId;

    private String subjectName;

    private String taskDate;
}
