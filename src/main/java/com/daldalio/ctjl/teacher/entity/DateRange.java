/*
 * Carries a start and end date as plain strings; no format or ordering is checked here.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class DateRange implements Serializable {
    private static final long serialVersionUID = 2213485489945692080L;
    private String startDate;
    private String endDate;
}
