/*
 * A WrongTopic extended for follow-up practice, holding the answer and choice lists, the type, the
 * user's chosen answers, the input method, the marking result and a boxed practice question id
 * that may be null.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import com.daldalio.ctjl.teacher.entity.polaris.PolarisQuestionAnswer;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisQuestionChoice;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 巩固训练
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ExerciseTopic extends WrongTopic {
	private static final long serialVersionUID = -5756185648502398156L;

	// 试题总览类型
	private List<PolarisQuestionAnswer> answerList;
	private List<PolarisQuestionChoice> chooseList;
	private int                    type;
	/**
	 * Equality compares these lists together with all WrongTopic fields, because callSuper is
	 * true.
	 */
	private List<Integer>          userAnswerList;
	private int                    input;            // 输入法
	private int                    result;           // 回答批阅

	// 练习id
	private Long practiceQuestionId;

}
