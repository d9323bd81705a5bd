/*
 * Carries a period ID, subject ID and image URL as a serializable request; Lombok @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 自动提取知识点请求参数实体类
 */

@Data
public class AutoKnowledgePointRequest implements Serializable {
    private static final long serialVersionUID = 4378333715616382891L;
    /**
     * 学期ID
     */
    private long periodId;
    /**
     * 学科ID
     */
    private long subjectId;
    /**
     * 图片url
     */
    private String imageUrl;
}
