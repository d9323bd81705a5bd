/*
 * Holds a handwriting image as base64 text and as a URL, with the ID of the wrong topic and the
 * device type. Lombok @Data supplies the accessors.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class HandWritingRequest implements Serializable {
    private static final long serialVersionUID = -4124059402088155960L;
    /**
     * 手写图片上传
     */
    private String imageBase64;

    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 题目id
     */
    private Long wrongTopicId;

    /**
     * 设备类型
     */
    private Integer device;

}
