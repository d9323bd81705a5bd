/*
 * Request body for a teacher's grading submission, holding a list of CorrectResult entries plus
 * paper, teacher and student IDs. Gson reads and writes teacherId under the JSON key x3TeacherId,
 * and the primitive IDs default to zero when absent.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.CorrectResult;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 老师批改作业请求实体类
 */

@Data
public class CorrectPaperRequest implements Serializable {
    private static final long serialVersionUID = -1197930514071051068L;
    /**
     * 批改结果列表
     */
    private List<CorrectResult> correctList;
    /**
     * 试卷id
     */
    private long id;
    /**
     * 老师id
     */
    @SerializedName(value = "x3TeacherId")
    private long teacherId;
    /**
     * 学生id
     */
    private long studentId;
}
