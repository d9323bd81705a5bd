/*
 * Serializable Lombok bean for one practice list row with its chapter nodes; the primitive id
 * fields read as 0, not null, when never set.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 查询列表数据记录
 */
@Data
public class ExerciseRecord implements Serializable {
    private static final long serialVersionUID = -1497626333154641067L;
    private long id;
    private String practiceName;
    private String createTime;
    private long companyId;
    private long studentId;
    private List<ChapterNode> chapterList;
}
