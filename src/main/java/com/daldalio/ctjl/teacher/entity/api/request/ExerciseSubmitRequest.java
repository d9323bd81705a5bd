/*
 * Request body for submitting a practice. It holds the chapters covered, the question list and its
 * total, plus period, semester, student and subject ids.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.topic.ExerciseTopic;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 提交练习 请求参数
 */
@Data
public class ExerciseSubmitRequest implements Serializable{
    private static final long serialVersionUID = -873857021243642266L;
    private List<ChapterNode> chapterList;
    private long periodId;
    private String periodName;
    private List<ExerciseTopic> questionList;
    /**
     * Kept separately from questionList, and nothing here keeps the two counts in step.
     */
    private int questionTotal;
    /**
     * Gson reads and writes this field under the JSON key semesterId rather than termId.
     */
    @SerializedName("semesterId")
    private long termId;
    /**
     * Mapped to the JSON key semesterName.
     */
    @SerializedName("semesterName")
    private String termName;
    private long studentId;//学生id
    private long subjectId;//科目id
}
