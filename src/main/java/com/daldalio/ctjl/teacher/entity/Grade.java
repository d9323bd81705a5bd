/*
 * Serializable Lombok bean holding one grade option as an id and a display name.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 年级选项
 */
@Data
@NoArgsConstructor
public class Grade implements Serializable {
    private static final long serialVersionUID = 4755895524614643681L;
    private long gradeId;
    private String gradeName;
    
    /**
     * super() only runs Object's constructor; both fields are assigned directly.
     */
    public Grade(long gradeId, String gradeName) {
        super();
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }
}
