/*
 * Carries the knowledge points selected for one question, scoped by student and subject.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * All three IDs are primitive longs, so a missing one reads as 0.
 */
@Data
public class UpdateTopicKnowledgePointRequest implements Serializable{

    private static final long serialVersionUID = -3022491178616016335L;

    /**题目ID*/
    private long questionId;
    /**学生ID*/
    private long studentId;
    /**学科ID*/
    private long subjectId;
    /**知识点选择集合**/
    private List<KnowledgePoint> knowledgeList;

}
