/*
 * Request identifying one question and one student by primitive long ids, which read as 0 when
 * unset.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

public @Data class ParentTopicRemoveRequest implements Serializable {

	private static final long serialVersionUID = -8750036593790201162L;

	/** 题目ID*/
	private long questionId;
	
	/** 学生ID*/
	private long studentId;
	
}
