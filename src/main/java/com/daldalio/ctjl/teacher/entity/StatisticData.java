/*
 * Per-date statistic row; Gson reads count from the JSON key inputCount, and rate is kept as text
 * rather than a number.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc 统计数据
 */
@Data
public class StatisticData implements Serializable {
    private static final long serialVersionUID = 8579930344955099126L;
    private String date;
    @SerializedName("inputCount")
    private long   count;
    private String rate;
}
