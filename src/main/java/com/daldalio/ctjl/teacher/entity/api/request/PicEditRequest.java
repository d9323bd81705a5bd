/*
 * Request carrying a question image path, an erased-note path, and an int flag selecting whether
 * erasing is invoked.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import java.io.Serializable;

import lombok.Data;

public @Data class PicEditRequest implements Serializable{

	private static final long serialVersionUID = 8559886817824854473L;
	
	/** 题目路径*/
	private String questionUrl;
	/** 擦除笔迹后的路径*/
	private String eraseNoteUrl;
	/** 是否擦除笔迹  1:调用 0:不调用*/
	private int invokeErase;
}
