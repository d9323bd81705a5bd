/*
 * Carries the chapter codes, period, subject and number of stems for a random-exercise request.
 * Lombok generates the accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 随练录题请求
 */
@Data
public class RandomExerciseRequest implements Serializable {

    private static final long serialVersionUID = -8942844893943895465L;

    /**
     * 随练范围
     */
    private List<String> chapterCodes;

    /**
     * 学段
     */
    private long periodId;

    /**
     * 制卷数量
     */
    private int stemTotal;

    /**
     * 学科
     */
    private long subjectId;

}
