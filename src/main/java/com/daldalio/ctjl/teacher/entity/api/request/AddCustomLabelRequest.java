/*
 * Request to add one custom label under a parent label; the primitive parentId reads zero when
 * unset, while studentId can be null.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 添加用户标签
 */
@Data
public class AddCustomLabelRequest implements Serializable {

    private static final long serialVersionUID = -6136027550001536594L;

    /** 父标签的标签Id */
    private long parentId;

    /** 标签名 */
    private String labelName;

    /** 学生id */
    private Long studentId;


}
