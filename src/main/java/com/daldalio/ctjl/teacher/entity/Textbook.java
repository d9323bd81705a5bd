/*
 * Serializable Lombok data holder describing a textbook together with its grade and subject.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Textbook implements Serializable {

    private static final long serialVersionUID = 2873363039290657741L;

    /**
     * Book, grade and subject each carry a numeric id, a code and a display name.
     */
    private long bookId;
    private String bookCode;
    private String bookName;
    private long gradeId;
    private String gradeCode;
    private String gradeName;
    private long subjectId;
    private String subjectCode;
    private String subjectName;
}
