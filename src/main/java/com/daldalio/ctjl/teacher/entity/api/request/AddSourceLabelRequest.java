/*
 * Request to attach a source label to a topic; companyId and id are primitives, so both read zero
 * if omitted.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 添加题目来源
 */
@Data
public class AddSourceLabelRequest implements Serializable {

    private static final long serialVersionUID = -6405140865701809165L;

    /**
     * 公司id
     */
    private long companyId;

    /**
     * 题目id
     */
    private long id;

    /**
     * 标签名
     */
    private String labelName;

}
