/*
 * Pairs a school stage's ID with its name. Lombok adds a no-argument constructor and an
 * all-arguments constructor that takes periodId, then periodName, in field order.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**学段信息*/
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Period implements Serializable {

    private static final long serialVersionUID = -5405949425260727250L;

    /**主键ID*/
    private long periodId;

    /**学段名称*/
    private String periodName;

}
