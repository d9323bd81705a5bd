/*
 * Per-student count of entered topics, with the student's name and photo; Lombok @Data generates
 * its accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopicInputStat implements Serializable {
    private static final long serialVersionUID = 8844501751100243049L;
    private String studentName;
    private PhotoEntity photo;

    private int inputNum;

    private int studentId;
    private int x3StudentId;
}
