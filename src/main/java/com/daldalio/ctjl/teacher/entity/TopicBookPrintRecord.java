/*
 * Data holder for a printed topic book of one student and subject, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopicBookPrintRecord implements Serializable {
    private long id;
    private long companyId;
    private long studentId;
    private String studentName;
    private long subjectId;
    private String subjectName;
    /**
     * Gson maps the JSON key x3TeacherId onto this field.
     */
    @SerializedName("x3TeacherId")
    private long teacherId;
    private String contentTypeList;
    private String createTime;
    private String wordUrl;
    private String pdfUrl;
    private int printRange;
}
