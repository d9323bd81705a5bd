/*
 * Carries the URL of an erased-note image for one question, tagged with the creator's ID and type.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateTopicEraseUrlRequest implements Serializable{

    private static final long serialVersionUID = 5102146147411480121L;

    /**创建者id**/
    private long creatorId;
    /**创建者类型**/
    private int creatorType;
    /**擦写图片地址**/
    private String eraseNoteUrl;
    /**题目id**/
    private long questionId;

}
