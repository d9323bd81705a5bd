/*
 * Describes a term within a stage, carrying the stage's ID and name alongside its own and matching
 * PeriodSubject field for field.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**学期信息*/
@Data
@ToString
public class PeriodTerm implements Serializable {

    private static final long serialVersionUID = -4621579580855157944L;

    /**主键ID*/
    private long id;

    /**学期名称*/
    private String name;

    /**所属学段主键ID*/
    private long periodId;

    /**所属学段名称*/
    private String periodName;
    
}
