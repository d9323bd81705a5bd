/*
 * Serializable Lombok data holder for a paper's correction summary: counts, paper identity,
 * creation time and the per-item CorrectResult list.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PaperCorrectResult implements Serializable {
    private static final long serialVersionUID = -3327551006004407037L;

    /**
     * Kept as text, with no date parsing done here.
     */
    private String createTime;
    private long inputNumber;
    private long outputNumber;
    private long paperId;
    private String paperName;
    private List<CorrectResult> resultList;
    private long rightNumber;
    private long totalNumber;
    private long wrongNumber;

}
