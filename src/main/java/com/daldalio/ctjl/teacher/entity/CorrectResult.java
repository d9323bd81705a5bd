/*
 * Holds one question's correction outcome as a serializable Lombok data bean with getters,
 * setters, equals and toString.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 每道题的批改结果
 */
@Data
@NoArgsConstructor
public class CorrectResult implements Serializable {
    private static final long serialVersionUID = -7083742775315101975L;
    /**序号*/
    private Integer sort;
    /**答案是否正确*/
    private Integer result;
    /**是否包括删题处理*/
    private Integer remove;
    /**paper:question关系id*/
    private Long paperQuestionId;
    /**
     * Boxes the int arguments into sort and result; remove and paperQuestionId stay null until
     * set.
     */
    public CorrectResult(int sort,int result) {
        this.sort=sort;
        this.result=result;
    }
}
