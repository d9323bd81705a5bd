package com.daldalio.ctjl.teacher.entity.api.response;

import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.ExerciseResultSimple;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>描述：练习 练习报告</p>
 * <ul>
 * <li>练习名称 practiceName</li>
 * <li>正确率 accuracyRate</li>
 * <li>答题数 answerCount</li>
 * <li>正确数 correctCount</li>
 * <li>试题总数 questionTotal</li>
 * <li>错题总数 wrongTotal</li>
 * <li>答案结果 answerResultList</li>
 * <li>答案知识点列表 chapterList</li>
 * </ul>
 */
@Data
public class ExerciseReportResponse implements Serializable {

    /**
     * The counts and accuracyRate are ints, so an unset value reads as 0 and accuracyRate has no
     * fractional part. Both lists stay null until set, so check before iterating.
     */
    private static final long serialVersionUID = 7433502960832646203L;
    /** 练习名称 **/
    private String practiceName;
    /** 正确率 **/
    private int accuracyRate;
    /** 答题数 **/
    private int answerCount;
    /** 正确数 **/
    private int correctCount;
    /** 试题总数 **/
    private int questionTotal;
    /** 错题总数 **/
    private int wrongTotal;
    /** 答案结果 **/
    private List<ExerciseResultSimple> answerResultList;
    /** 答案知识点列表 **/
    private List<ChapterNode> chapterList;

}
