/*
 * Per-day status entry; Gson fills date from the JSON key daily and reads status as an int code.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc 复习计划每日状态
 */
@Data
public class ReviewDailyStatus implements Serializable{
    private static final long serialVersionUID = -1925385518853780299L;
    @SerializedName("daily")
    private String date;
    private int    status;//状态
}
