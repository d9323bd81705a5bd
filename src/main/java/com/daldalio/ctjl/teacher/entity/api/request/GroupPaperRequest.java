/*
 * Carries a paper name, the chosen paper stems, the target student IDs, the subject and the
 * teacher. Lombok @Data generates its accessors, equals, hashCode and toString. Gson reads and
 * writes teacherId under the JSON key x3TeacherId.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.PaperGroupStem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GroupPaperRequest implements Serializable {
    private static final long serialVersionUID = 8432164101791184426L;
    /**
     * 试卷名称
     */
    private String paperName;

    /**
     * 组卷题目ID组
     */
    private List<PaperGroupStem> stemList;

    /**
     * 发送给的学生列表
     */
    private List<Long> studentId;

    /**
     * 学科
     */
    private long subjectId;

    /**
     * 老师
     */
    @SerializedName("x3TeacherId")
    private long teacherId;
}
