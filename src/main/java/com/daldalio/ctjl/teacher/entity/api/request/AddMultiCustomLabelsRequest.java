/*
 * Request to add several custom labels at once under a parent label named by text rather than by
 * id.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 添加多个用户标签
 */
@Data
public class AddMultiCustomLabelsRequest implements Serializable {

    private static final long serialVersionUID = -5129505980506008872L;

    /** 学生id */
    private Long studentId;

    /** 父标签名 */
    private String parentLabelName;

    private List<CustomLabel> addList;

    /**
     * Primitive, so it reads zero when the sender leaves it out.
     */
    private int creatorType;
}
