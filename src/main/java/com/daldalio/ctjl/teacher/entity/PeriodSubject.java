/*
 * Describes a subject and the stage it belongs to, copying both the stage's ID and its name onto
 * each subject.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**学科信息*/
@Data
@ToString
public class PeriodSubject implements Serializable {

    private static final long serialVersionUID = -1951057983617155409L;

    /**主键ID*/
    private long id;

    /**学科名称*/
    private String name;

    /**所属学段主键ID*/
    private long periodId;

    /**所属学段名称*/
    private String periodName;

}
