/*
 * Request parameters for saving a question explanation video, with its creator, duration, name,
 * URL, file size and explanation type.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存讲题视频 请求参数
 */
@Data
public class ExplainVideoRequest implements Serializable{
    private static final long serialVersionUID = 3226483250491613581L;
    private Long companyId;
    /**
     * Gson serializes this field under x3TeacherId, the same key ExplainQuestionRequest uses.
     */
    @SerializedName("x3TeacherId")
    private long creatorId;
    private int creatorType;
    private long explainDuration;
    private String explainName;
    private String explainUrl;
    private Long questionId;
    private long fileSize;//视频文件大小
    private int explainType;//讲题类型
}
