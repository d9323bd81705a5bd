package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 统计的日期范围类型. The type string is sent as the type of the statistics requests, whose
 * dates are yyyy-MM-dd for a week, yyyy-MM for a month and yyyy for a year.
 */
public enum DateRangeTypeEnum {

    /**
     * 周
     */
    WEEK("week"),

    /**
     * 月
     */
    MONTH("month"),

    /**
     * 年
     */
    YEAR("year");

    private final String type;

    DateRangeTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
