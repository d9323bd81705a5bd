/*
 * Serializable Lombok data holder for one analysis entry, pairing an organization's id and name
 * with the id and name of the teacher who created it.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import java.io.Serializable;

import lombok.Data;

/**
 * 机构的详细分析
 *
 */
@Data
public class CompanyAnalysis implements Serializable {

	private static final long serialVersionUID = 3666785641818517200L;
	private long   companyId;   // 机构id
	private long   creatorId;   // 老师id
	private String companyName; // 机构名
	private String teacherName; // 老师名

}
