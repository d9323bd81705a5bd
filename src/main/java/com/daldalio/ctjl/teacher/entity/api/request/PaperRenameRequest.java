/*
 * Serializable request carrying a paper id and the new name to give that paper.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

public @Data class PaperRenameRequest implements Serializable{

	private static final long serialVersionUID = -5622836516423027061L;

	/** 试卷id */
	private long paperId;
	
	/** 试卷名称 */
	private String paperName;
}
