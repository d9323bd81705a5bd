/*
 * A wrong question's detail plus the teacher analysis status flag and a list of per-organization
 * analyses, each naming an organization and a teacher.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 错题题目的详细内容
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StudentTopicAnalysisDetail extends WrongTopicDetail {
	private static final long serialVersionUID = 2679078883989495554L;

	private int                        teacherAnalysisStatus; // 老师是否分析错题
	private List<CompanyAnalysis> companyAnalysisList;      // 机构分析的列表

}
