/*
 * Carries one batch of custom label changes for a student: a label name to add, labels to edit and
 * label IDs to delete, plus the creator type.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates the accessors; id is a primitive and reads as 0 when unset, while studentId is
 * boxed and can be null.
 */
@Data
public class UpdateMultiCustomLabelsRequest implements Serializable{

    private static final long serialVersionUID = -5129505980506008872L;

    /**自定义标签ID*/
    private long id;
    /**学生ID*/
    private Long studentId;
    /**需要添加的标签名称*/
    private String labelName;
    /**编辑的用户自定义标签列表*/
    private List<CustomLabel> updateList;
    /**删除的自定义标签ID*/
    private List<Long> deleteIds;
    /**创建者类型*/
    private int creatorType;


}
