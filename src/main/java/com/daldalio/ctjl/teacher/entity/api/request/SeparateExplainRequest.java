/*
 * Collects an explanation's text, URL and SupplementImage list together with its explanation id,
 * question id, student id and a separate id, with accessors generated by Lombok.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.SupplementImage;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SeparateExplainRequest implements Serializable {
    private static final long serialVersionUID = 5370009261565868092L;

    /* 讲解内容 */
    private String explainContent;
    /* 讲解id */
    private Long explainId;
    /* 讲解地址 */
    private String explainUrl;
    /* 图片列表 */
    private List<SupplementImage> pictureList;
    /* 题目id */
    private Long questionId;
    /* 学生id */
    private Long studentId;
    /* id */
    private Long id;
}
