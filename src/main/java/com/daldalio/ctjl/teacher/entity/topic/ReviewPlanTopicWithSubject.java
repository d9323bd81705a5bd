/*
 * Groups the review plan entries for one subject under that subject's id and name, for exchange as
 * JSON.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * "subjectId": "学科id",
 * "subjectName": "学科名称",
 * "reviewPlanList": [],
 */
@Data
public class ReviewPlanTopicWithSubject implements Serializable {
	private static final long serialVersionUID = 7072538336768308610L;

	private long                      subjectId;
	private String                    subjectName;
	/**
	 * Gson maps the reviewPlanList key to this field, so changing the annotation value would stop
	 * existing payloads from filling it.
	 */
	@SerializedName("reviewPlanList")
	private List<ReviewPlanTopic> reviewPlanTopics;
}
