package com.daldalio.ctjl.teacher.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting and parsing in the device's time zone. Server dates come as
 * yyyy-MM-dd (due dates, task dates) and times as yyyy-MM-dd HH:mm:ss (creation times); a text
 * that cannot be parsed gives 0.
 */
public class DateTimeUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Formats a time in milliseconds with the given SimpleDateFormat pattern.
     */
    public static String getDateTimeString(long timeMillis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * The date as yyyy-MM-dd.
     */
    public static String getDateString(long timeMillis) {
        return getDateTimeString(timeMillis, DATE_FORMAT);
    }

    /**
     * Parses a yyyy-MM-dd date (extra text after the date, such as a time, is ignored) to local
     * midnight of that day.
     */
    public static long getLongDateFromFormatString(String date) {
        return getLongDateFromFormatString(date, DATE_FORMAT);
    }

    /**
     * Parses a text with the given pattern; 0 for an empty or unparsable text.
     */
    public static long getLongDateFromFormatString(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            Date parsed = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
            return parsed == null ? 0 : parsed.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss time; a date without time parses to its midnight.
     */
    public static long getTimeFromFormatString(String time) {
        long timeMillis = getLongDateFromFormatString(time, DATE_TIME_FORMAT);
        return timeMillis > 0 ? timeMillis : getLongDateFromFormatString(time, DATE_FORMAT);
    }

    /**
     * The current time formatted with the given pattern.
     */
    public static String getNowDateTime(String format) {
        return getDateTimeString(System.currentTimeMillis(), format);
    }

    /**
     * A time as a message list shows it: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm"
     * this year, "yyyy年M月d日 HH:mm" before. With abbreviate the time of day is left out for
     * days before today.
     */
    public static String getTimeShowString(long timeMillis, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);

        Calendar todayStart = (Calendar) now.clone();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Calendar yesterdayStart = (Calendar) todayStart.clone();
        yesterdayStart.add(Calendar.DATE, -1);

        String timeOfDay = getDateTimeString(timeMillis, "HH:mm");
        if (!time.before(todayStart)) {
            return timeOfDay;
        }
        String day;
        if (!time.before(yesterdayStart)) {
            day = "昨天";
        } else if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = getDateTimeString(timeMillis, "M月d日");
        } else {
            day = getDateTimeString(timeMillis, "yyyy年M月d日");
        }
        return abbreviate ? day : day + " " + timeOfDay;
    }

    /**
     * The day of the week, "周一" to "周日".
     */
    public static String getWeekOfDate(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
