/*
 * Carries the parameters for adding a question to the current practice. Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 添加题目至本次练习 请求参数
 */
@Data
public class ExerciseInputBookRequest implements Serializable{
    private static final long serialVersionUID = -6716239370803462433L;
    private Long periodId;
    private String periodName;
    /**
     * A primitive long, so an unset value defaults to 0, unlike the boxed Long ids, which can be
     * null.
     */
    private long questionStemId;//题干id
    private List<KnowledgePoint> knowledgeList;//知识点列表
    private long studentId;
    private Long subjectId;//科目id
    private Long practiceQuestionId;//本次练习题目表主键id
}
