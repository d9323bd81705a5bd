/*
 * Stand-in for the AndroidPicker library (calendarpicker module): result of CalendarPicker.
 */
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

/**
 * Receives the chosen range; both dates are local midnight, start not after end.
 */
public interface OnRangeDatePickListener {

    void onRangeDatePicked(Date startDate, Date endDate);
}
