/*
 * Pairs a subject id and name with a count, and StudentDetail holds a list of these.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 科目统计
 */
@Data
public class SubjectStat implements Serializable {
    private static final long serialVersionUID = -2614616089837471634L;
    private long subjectId;
    private String subjectName;
    private long number;
}
