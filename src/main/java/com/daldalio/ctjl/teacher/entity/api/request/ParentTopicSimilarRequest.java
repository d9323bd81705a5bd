/*
 * Request holding a creator id and type, plus question, company and student ids; every field is a
 * primitive, so unset values read as 0.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

public @Data class ParentTopicSimilarRequest implements Serializable{

	private static final long serialVersionUID = -3106269961120124708L;
	
	/** 创建者Id */
	private long creatorId;
	
	/** 创建者类型 */
	private int creatorType;

	/** 题目id */
	private long questionId;
	
	/** 公司id */
	private long companyId;
	
	/** 学生id */
	private long studentId;
	
}
