/*
 * Serializable holder that pairs an answer string with an integer sort value; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class BarrierPass implements Serializable {


    private static final long serialVersionUID = 4567246601921141464L;

    /**
     * 排序值
     */
    private int sort;

    /**
     * 答案
     */
    private String content;
}
