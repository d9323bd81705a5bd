/*
 * Serializable base record of a chapter's numeric id and name, which ChapterNode extends with tree
 * data.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Chapter implements Serializable{
	

	private static final long serialVersionUID = 4837524462089966515L;
	/**
	 * id
	 */
	private long chapterId;

	/**
	 * 目录名称
	 */
	private String chapterName;

}
