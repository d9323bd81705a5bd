/*
 * Carries a screenshot of a question as a base64 string, read from the JSON key img, tagged with
 * the long id of the question's log entry.
 */
package com.daldalio.ctjl.teacher.entity.javascript.request;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 题目截图
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TopicPrintImageRequest extends BaseJsRequest {


    private static final long serialVersionUID = 3999378181304189731L;
    /**
     * 题目日志id
     */
    private long id;
    /**
     * 题图片 - base64
     */
    @SerializedName(value = "img")
    private String imageBase64;
}
