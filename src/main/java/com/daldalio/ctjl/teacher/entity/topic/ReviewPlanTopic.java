/*
 * A WrongTopicDetail extended with a review plan entry's id, student id, completion count, delay
 * status, and task and finish dates held as strings.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReviewPlanTopic extends WrongTopicDetail {
	private static final long serialVersionUID = -6125075651395185874L;

	private long   id;
	private int    completeTimes;
	private int    delayStatus;
	private String finishDate;
	private long   studentId;
	private String taskDate;

}
