/*
 * Serializable answer record linked to its question through questionId, pairing answer and
 * analysis text with their image lists and separate path strings.
 */
package com.daldalio.ctjl.teacher.entity.polaris;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PolarisQuestionAnswer implements Serializable {
    private static final long serialVersionUID = -5978902155397125020L;
    private long id;
    private long questionId;
    private String answerContent;
    private String answerGroup;
    private String answerAnalysis;
    /**
     * Each image list sits beside its own path string, and nothing in this class keeps the two
     * consistent.
     */
    private List<PolarisMedia> analysisImgList;
    private String analysisImgPath;
    private List<PolarisMedia> answerImgList;
    private String answerImgPath;
    private String extendParam;
}
