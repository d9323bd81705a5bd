/*
 * Serializable Lombok data holder for a student tied to a paper relation, with name, an int status
 * and a photo.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaperRelateStudent implements Serializable {
    private static final long serialVersionUID = 9001954431301420209L;
    private long studentId;
    private long x3StudentId;
    private long paperRelationId;
    private String studentName;
    private int status;
    private PhotoEntity photo;

}
