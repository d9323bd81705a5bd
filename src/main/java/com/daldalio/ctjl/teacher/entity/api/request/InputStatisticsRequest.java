/*
 * Holds three entry counts: allocated, other and boutique. They are boxed Integers, so a value the
 * request never sets stays null rather than zero.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class InputStatisticsRequest implements Serializable {
    private static final long serialVersionUID = -8397982476257306486L;

    /**
     * 分配
     */
    private Integer allocate;

    /**
     * 其他录入
     */
    private Integer others;

    /**
     * 精选录入
     */
    private Integer boutique;
}
