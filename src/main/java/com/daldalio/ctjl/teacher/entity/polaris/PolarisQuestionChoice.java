/*
 * Holds one answer choice of a question, with its text, group, name, sequence number and image
 * data, carrying its question's id; Lombok generates the accessors, equality and toString.
 */
package com.daldalio.ctjl.teacher.entity.polaris;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PolarisQuestionChoice implements Serializable{

	private static final long serialVersionUID = -1563149788817026933L;

	private long id;
	private long questionId;
	private String chooseContext;
	private String chooseGroup;
	private List<PolarisMedia> chooseImgList;
	private String chooseImgPath;
	private String chooseName;
	private int chooseSeq;
	
	/**
	 * Leaves every field at its Java default, 0 or null, until setters fill it.
	 */
	public PolarisQuestionChoice() {
		super();
	}
	
	
}
