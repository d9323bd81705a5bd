/*
 * Serializable bean of four fields with Lombok-generated accessors, where createTime is kept as an
 * unparsed string.
 */
package com.daldalio.ctjl.teacher.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class RecommendRewardRecord implements Serializable {

    private static final long serialVersionUID = -8248626142513001805L;

    private String createTime;
    private long getDay;
    private int payStatus;
    private String recommendedName;
}
