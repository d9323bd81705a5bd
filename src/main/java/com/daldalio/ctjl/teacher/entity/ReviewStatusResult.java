/*
 * Serializable result holding a task id, an int status code and the number of completions, with
 * Lombok-generated accessors.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc 复习任务完成情况
 */
@Data
public class ReviewStatusResult implements Serializable {
    private static final long serialVersionUID = 2380311911564383093L;

    private long taskId;
    private int  status;
    private int  completeTimes; //完成的次数
}
