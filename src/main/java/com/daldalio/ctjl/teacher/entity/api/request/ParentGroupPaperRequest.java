/*
 * Request that names a paper, lists its group stems, and gives a student id and a subject id.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.entity.PaperGroupStem;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public @Data class ParentGroupPaperRequest implements Serializable{

	private static final long serialVersionUID = 179345957530399767L;

	private String paperName;
	
	private List<PaperGroupStem> stemList;
	
	/**
	 * Primitive ids read as 0 when not supplied.
	 */
	private long studentId;
	
	private long subjectId;
	
}
