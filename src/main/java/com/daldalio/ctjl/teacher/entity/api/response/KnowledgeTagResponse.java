/*
 * Holds a tagging result for a question: the inspection angle, the knowledge point tags, the stem
 * difficulty as an int, and a long usrTime value.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>描述：返回标签结构</p>
 * <ul>
 *     <li>考查角度</li>
 *     <li>标签数据</li>
 *     <li>题干难度</li>
 * </ul>
 */
@Data
public class KnowledgeTagResponse implements Serializable{

    /**
     * The explicit serial version must stay unchanged to read back earlier serialized instances.
     */
    private static final long serialVersionUID = -5308446209801740923L;

    /** 考查角度 **/
    private String inspectAngle;
    /** 标签数据 **/
    private List<KnowledgePoint> knowledgeList;
    /** 题干难度 **/
    private int stemDepth;
    private long usrTime;
}
