/*
 * Counts for today's review plan: newly added tasks, unfinished knowledge-point or mistake-book
 * tasks, and knowledge points due for review. Each count is an int that stays zero unless set.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodayReviewPlanResponse implements Serializable {
    private static final long serialVersionUID = 2026499844884214432L;

    private int addTaskNum;     //今日新增任务数量

    private int notCompleteCount;   //未完成任务（知识点/错题本）数量

    private int reviewNum;      //今日需要复习知识点数量
}
