/*
 * Holds the paging state for a student's review-plan query, where each page starts from a date
 * string. reset() sets the first page at the current time, and nextPage and previousPage move
 * startDate forward or back by one day from the bounds of the current page. queryType records the
 * direction: 1 means forward and 0 means back. previousTime, nextTime and firstPage are transient,
 * so Java serialization leaves them out.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;

@Data
public class QueryReviewPlanRequest implements Serializable {

    /**
     * 每日时间
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static final long serialVersionUID = -1130266390748740604L;

    /**
     * 每页限制
     */
    public int limitCount;

    /**
     * 查询类型 1：查询下一页 0：查询上一页
     */
    public int queryType;

    /**
     * 开始日期
     */
    public String startDate;

    /**
     * 学生ID
     */
    public long studentId;

    /**
     * 上一页时间
     */
    @Getter
    private transient long previousTime;

    /**
     * 下一页时间
     */
    @Getter
    private transient long nextTime;

    /**
     * 是否第一页
     */
    private transient boolean firstPage;

    public QueryReviewPlanRequest() {
        // 默认每页10条
        this(10);
    }

    /**
     * Calls reset, so every new request starts as a forward first page dated now.
     */
    public QueryReviewPlanRequest(int limitCount) {
        this.limitCount = limitCount;
        // 默认从当前日期开始
        reset();
    }

    public boolean isFirstPage() {
        return this.firstPage;
    }

    /**
     * 重置页码
     */
    public void reset() {
        this.queryType = 1;
        this.previousTime = 0L;
        this.nextTime = System.currentTimeMillis();
        this.startDate = DateTimeUtil.getDateString(nextTime);
        this.firstPage = true;
    }

    /**
     * 下一页
     * @param lastDate 当前页最后一天日期
     */
    public void nextPage(String lastDate) {
        this.queryType = 1;
        // One day is added to the parsed last date, so the next page starts on the day after the
        // current page ends.
        this.nextTime = DateTimeUtil.getLongDateFromFormatString(lastDate) + DAY;
        this.startDate = DateTimeUtil.getDateString(nextTime);
        this.firstPage = false;
    }

    /**
     * 上一页
     * @param firstDate 当前页第一天日期
     */
    public void previousPage(String firstDate) {
        this.queryType = 0;
        // The first backward step ignores firstDate and uses now minus one day. Only reset() puts
        // previousTime back to 0.
        if (previousTime == 0L) {
            previousTime = System.currentTimeMillis() - DAY;
        } else {
            previousTime = DateTimeUtil.getLongDateFromFormatString(firstDate) - DAY;
        }
        this.startDate = DateTimeUtil.getDateString(previousTime);
        this.firstPage = false;
    }
}
