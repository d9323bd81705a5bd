/*
 * Holds one student group with its id, company id, name and student list, and Lombok @Data
 * generates the accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 学生分组
 */
@Data
public class StudentGroup implements Serializable {
    private static final long serialVersionUID = -590199823322621791L;
    private long groupId;
    private long companyId;
    private String groupName;
    private String[] studentList;
}
