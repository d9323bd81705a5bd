/*
 * Data holder for a topic paper of one subject, with its status, generated Word and PDF links,
 * student count and creator; Lombok @Data writes accessors and equality.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopicPaper implements Serializable {
    private static final long serialVersionUID = -2526942769082165536L;
    private long companyId;
    private String createTime;
    private long id;
    private long paperId;
    private String paperName;
    private int status;
    private long subjectId;
    private String subjectName;
    /**
     * Gson reads and writes this under the JSON key x3TeacherId.
     */
    @SerializedName("x3TeacherId")
    private long teacherId;
    private String wordUrl;
    private String pdfUrl;
    private int studentCount;
    private long creatorId;
    private int creatorType;
}
