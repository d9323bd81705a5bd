/*
 * Request body for clearing wrong-answer topics by student, subject, teacher and a list of topic
 * IDs. clearAll and clearSubjectAll are boxed Integers that may be null, while the primitive IDs
 * read as zero when absent. Gson reads and writes teacherId under the JSON key x3TeacherId.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 清除错题请求参数
 */

@Data
public class ClearRemovedTopicRequest implements Serializable {
    private static final long serialVersionUID = 5147872808502037174L;

    /**
     * 是否清除所有错题
     */
    private Integer clearAll;
    /**
     * 是否清除该学科下所有错题
     */
    private Integer clearSubjectAll;
    /**
     * 学生id
     */
    private long studentId;
    /**
     * 学科id
     */
    private long subjectId;
    /**
     * 老师id
     */
    @SerializedName(value = "x3TeacherId")
    private long teacherId;
    /**
     * 错题id列表
     */
    private List<Long> wrongTopicIds;
}
