/*
 * Carries the custom label IDs the user set on one question for one student.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UpdateTopicCustomLabelRequest implements Serializable{

    private static final long serialVersionUID = -3330952247524394360L;

    /**题目ID*/
    private long questionId;
    /**学生ID*/
    private Long studentId;
    /**用户编辑的标签集合*/
    private List<Long> userLabelIds;

}
