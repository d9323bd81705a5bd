/*
 * Serializable settings bundle that groups three selection objects, a topic count and a chapter
 * list, with accessors generated by Lombok.
 */
package com.daldalio.ctjl.teacher.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class RandomExerciseConfig implements Serializable {
    private static final long serialVersionUID = 6025684254721719221L;
    private PeriodSubject periodSubject;
    private PeriodTerm periodTerm;
    private Textbook textbook;
    private int topicCount;
    /**
     * Stays null until it is set, because no empty list is created by default.
     */
    private List<ChapterNode> selectedChapters;//选择了的章节和知识点
}
