/*
 * Reports how many questions were entered against total lesson preparation, with the proportion
 * stored as text.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopicInputResponse implements Serializable {

    private static final long serialVersionUID = -3885826912447735147L;

    private long inputCount;    //录入试题数量

    private long totalCount;    //备课总量

    private String rate;        //录入题目占备课总量比例
}
