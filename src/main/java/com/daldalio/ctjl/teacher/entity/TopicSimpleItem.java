/*
 * Serializable link from a question to its creator and company; companyId is a boxed Long, so it
 * can be null.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopicSimpleItem implements Serializable {

    private static final long serialVersionUID = -3047127068024736018L;

    private Long companyId;

    private long creatorId;

    private int creatorType;

    private long questionId;
}
