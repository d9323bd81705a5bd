/*
 * Describes one question belonging to a stem, linked by stemId, with its content, analysis, image
 * path and media, plus its answers and its choices.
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
public class PolarisTopicQuestion implements Serializable{

	private static final long serialVersionUID = -3874966045664835691L;
	
	private long id;
	private List<PolarisQuestionAnswer> answerList;
	private List<PolarisQuestionChoice> chooseList;
	private List<PolarisMedia> questionImgList;	
	private String questionAnalyze;
	private String questionContext;	
	private String questionImgPath;
	private String questionRidContext;
	/**
	 * questionType is kept as a plain int and no values are checked here.
	 */
	private int questionType;
	private long stemId;


	public PolarisTopicQuestion() {
		super();
	}
	
}
