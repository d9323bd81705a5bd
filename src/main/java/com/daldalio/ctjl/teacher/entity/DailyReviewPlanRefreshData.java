/*
 * Pairs the paging query that produced a page of daily review plans with those plans, as a
 * serializable Lombok bean.
 */
package com.daldalio.ctjl.teacher.entity;

import com.daldalio.ctjl.teacher.entity.api.request.QueryReviewPlanRequest;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes pageQuery, then plans, in field order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DailyReviewPlanRefreshData implements Serializable {
    private static final long serialVersionUID = 360887114487103810L;
    /** 分页查询条件*/
    private QueryReviewPlanRequest pageQuery;
    /** 每日复习计划列表*/
    private List<ChildDailyReviewPlan> plans;
}
