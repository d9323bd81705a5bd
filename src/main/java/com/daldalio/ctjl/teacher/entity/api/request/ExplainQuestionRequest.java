/*
 * Request parameters for creating a question explanation.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 创建讲题 请求参数
 */
@Data
public class ExplainQuestionRequest implements Serializable{
    private static final long serialVersionUID = 5601448028950106558L;
    private long explainId;
    /**
     * Gson sends and reads this field as x3TeacherId, so the name creatorId applies only in Java
     * code.
     */
    @SerializedName("x3TeacherId")
    private long creatorId;
    private int creatorType;
    private Long questionId;
    private Long companyId;
}
