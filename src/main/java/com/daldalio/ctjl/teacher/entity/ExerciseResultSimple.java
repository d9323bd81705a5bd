/*
 * Lightweight per-question correction record holding question number, result code and stem id, all
 * primitives, so unset values read as 0.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 简单的批改结果记录
 */
@Data
public class ExerciseResultSimple implements Serializable {
    private static final long serialVersionUID = -2712830298119492716L;
    /**题号*/
    private long questionNumber;
    /**批改结果*/
    private int result;
    /**stemId*/
    private long stemId;
}
