/*
 * Holds the count of entered questions against total lesson preparation, with their ratio kept as
 * a string rather than a number.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReviewStatisticResponse implements Serializable {

    private static final long serialVersionUID = -4204469362764152177L;

    private long inputCount;    //录入试题数量

    private long totalCount;    //备课总量

    private String rate;        //录入题目占备课总量比例
}
