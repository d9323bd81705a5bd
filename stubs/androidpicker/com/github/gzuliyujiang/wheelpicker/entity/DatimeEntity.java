/*
 * Stand-in for the AndroidPicker library (wheelpicker module): a date with a time of day.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A date and a time.
 */
public class DatimeEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private DateEntity date;
    private TimeEntity time;

    /**
     * The current moment.
     */
    public static DatimeEntity now() {
        return of(Calendar.getInstance());
    }

    /**
     * The current moment, years later.
     */
    public static DatimeEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return of(calendar);
    }

    private static DatimeEntity of(Calendar calendar) {
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        entity.time = TimeEntity.target(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }
}
