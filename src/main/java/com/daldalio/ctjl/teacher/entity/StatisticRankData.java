/*
 * Serializable ranking row for one student; Gson maps the JSON keys inputCount and rankNum onto
 * count and rankIndex, so renaming those Java fields keeps the mapping intact.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc 统计排名数据
 */
@Data
public class StatisticRankData implements Serializable {
    private static final long serialVersionUID = -5558764655554781791L;
    private long studentId;
    private String studentName;
    @SerializedName("inputCount")
    private long count;
    @SerializedName("rankNum")
    private int rankIndex;
    private PhotoEntity photo;
}
