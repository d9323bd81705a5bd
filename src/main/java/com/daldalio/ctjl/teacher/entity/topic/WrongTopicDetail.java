/*
 * Gson-mapped extension of WrongTopic that adds a student contact list, supplement images, custom
 * labels, a status and display flags. Lombok's @Data with callSuper=true builds getters, setters,
 * equals and hashCode over these fields and the parent's.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WrongTopicDetail extends WrongTopic {
    private static final long serialVersionUID = 7388474944236304672L;

    /**
     * The JSON key studentList fills this field; the other annotated fields likewise take their
     * JSON names from the serialized keys.
     */
    @SerializedName("studentList")
    private List<StudentContact> mistakesStudentList;

    private ArrayList<SupplementImage> topicFileList;
    private int status;
    @SerializedName("userLabelList")
    private List<CustomLabel> customLabelList;
    @SerializedName("showLabel")
    private boolean showCustomLabel;// 是否显示自定义标签
    private boolean showAnswer;// 是否显示答案
    private boolean showAnalysis;// 是否显示解析
    // 学生分屏解析的主键ID
    @SerializedName("studentExplainId")
    private long studentSeparateExplainId;
}
