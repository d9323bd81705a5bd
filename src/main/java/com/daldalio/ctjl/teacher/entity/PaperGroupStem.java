/*
 * Serializable Lombok data holder linking a stem and question to period and creator details.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaperGroupStem implements Serializable {
    private static final long serialVersionUID = 1824505027363133124L;
    /**
     * Wrapper types let every field here be null when unset.
     */
    private Integer origQuestion;
    private String questionUrl;
    /**
     * 题干Id
     */
    private Long stemId;
    /**
     * 题目ID
     */
    private Long questionId;
    private Long x3TeacherId;
    private Long periodId;
    private String periodName;
    private Integer creatorType;
    private Long creatorId;

}
