/*
 * Stateless string helpers for blank checks, password rules, relative date labels, clock-style
 * durations, unicode-escape decoding, quote and escape rewriting, phone-number spacing and UTC
 * time-of-day formatting. formatDisplayDateTime delegates the final formatting to DateTimeUtil,
 * and mobileWithBlank relies on StringUtils.isMobile to validate before inserting spaces.
 */
package com.daldalio.ctjl.teacher.util;

import android.text.TextUtils;

import com.daldalio.common.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;

/**
 * A util for process String.
 */
public class StringUtil {


    /**
     * 判断字符串是否为空或只含空白字符
     */
    public static boolean isTrimEmpty(CharSequence str) {
        // null and "" are caught by isEmpty. A string such as " \t" counts as empty because trim
        // strips characters up to U+0020.
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.toString().trim());
    }

    /** 判断密码是否合格 */
    public static boolean passwordMatch(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // Accepts 8 to 20 characters drawn from letters, digits, underscore and the listed
        // symbols. The lookahead rejects strings made only of digits, only of letters or only of
        // those symbols, so "abcdefgh" and "12345678" fail while "abcd1234" passes.
        String regex = "(?!^(\\d+|[a-zA-Z]+|[~!@#$%^&*?,.:;]+)$)^[\\w~!@#$%^&*?,.:;]{8,20}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(password).matches();
    }

    /**
     * The pattern defaults to the full date. A date in the current year drops the year, and today
     * becomes "今天". The tomorrow check runs last and overrides, which covers 31 December, where
     * tomorrow lies in the next year: the first block leaves the full format and the second turns
     * it into "明天".
     */
    public static String formatDisplayDateTime(long timeMills) {
        Calendar currentCalendar = Calendar.getInstance();
        Calendar tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.add(Calendar.DATE, 1);
        Calendar okCal = Calendar.getInstance();
        okCal.setTimeInMillis(timeMills);
        String format = "yyyy-MM-dd (EEEE) HH:mm";
        if (currentCalendar.get(Calendar.YEAR) == okCal.get(Calendar.YEAR)) {
            if (currentCalendar.get(Calendar.MONTH) == okCal.get(Calendar.MONTH)
                    && currentCalendar.get(Calendar.DATE) == okCal.get(Calendar.DATE)) {
                format = "今天 (EEEE) HH:mm";
            } else {
                format = "MM-dd (EEEE) HH:mm";
            }
        }
        if (tomorrowCalendar.get(Calendar.YEAR) == okCal.get(Calendar.YEAR)) {
            if (tomorrowCalendar.get(Calendar.MONTH) == okCal.get(Calendar.MONTH)
                    && tomorrowCalendar.get(Calendar.DATE) == okCal.get(Calendar.DATE)) {
                format = "明天 (EEEE) HH:mm";
            }
        }
        return DateTimeUtil.getDateTimeString(timeMills, format);
    }

    /**
     * time is in seconds. Above 3600 it is split into hours plus a remainder, otherwise into
     * minutes and seconds. For example, 3725 gives hour 1, remainder 125, minute 2 and second 5,
     * so "01:02:05", while 125 gives "02:05".
     */
    public static String clockFormat(long time) {
        long minute = 0L;
        long hour = 0L;
        long second = 0L;
        long oldSecond = time % 3600;
        if (time > 3600) {
            hour = time / 3600;
            if (oldSecond != 0) {
                if (oldSecond >= 60) {
                    minute = oldSecond / 60;
                    second = oldSecond % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    second = oldSecond;
                }
            }
        } else {
            minute = time / 60;
            second = time % 60;
            if (second != 0) {
            } else {
                second = 0;
            }
        }

        // With no hours the result is mm:ss; each part under 10 gets a leading zero.
        if (hour == 0) {
            return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? ("0" + second) : second);
        }
        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? ("0" + minute) : minute) + ":" +
                (second < 10 ? "0" + second : second);
    }

    /**
     * 将unicode转换为字符
     * @param unicodeStr   unicode字符串
     */
    public static String decode(String unicodeStr) {
        if (unicodeStr == null) {
            return null;
        }
        StringBuffer retBuf = new StringBuffer();
        int maxLoop = unicodeStr.length();
        for (int i = 0; i < maxLoop; i++) {
            if (unicodeStr.charAt(i) == '\\') {
                if ((i < maxLoop - 5)
                        && ((unicodeStr.charAt(i + 1) == 'u') || (unicodeStr
                        .charAt(i + 1) == 'U'))) {
                    try {
                        retBuf.append((char) Integer.parseInt(unicodeStr
                                .substring(i + 2, i + 6), 16));
                        i += 5;
                    } catch (NumberFormatException e) {
                        retBuf.append(unicodeStr.charAt(i));
                    }
                } else {
                    retBuf.append(unicodeStr.charAt(i));
                }
            } else {
                retBuf.append(unicodeStr.charAt(i));
            }
        }
        return retBuf.toString();
    }

    // 把'换成"，可选再做转义
    public static String transformPolarisString(String result) {
        // Delegates with escaping turned off.
        return transformPolarisString(result, false);
    }

    public static String transformPolarisString(String result, boolean needEscape) {
        if (!TextUtils.isEmpty(result)) {
            // Adds a space after each %5C or %5c and turns single quotes into double quotes, so
            // "a'%5Cb'" becomes a"%5C b". With needEscape, escapeJava then backslash-escapes those
            // double quotes and any other Java-special characters. null or "" is returned
            // unchanged.
            result = result.replace("%5C", "%5C ")
                    .replace("%5c", "%5c ")
                    .replace("'", "\"");

            if (needEscape) {
                result = StringEscapeUtils.escapeJava(result);
            }
        }
        return result;
    }

    /**
     * Inserts a space at index 3, then at index 8 of the already-lengthened string, so
     * "13812345678" becomes "138 1234 5678". Input that fails isMobile, including null, is
     * returned as it was.
     */
    public static String mobileWithBlank(String phoneNumber) {
        if (StringUtils.isMobile(phoneNumber)) {//此时 phoneNumber 一定不为null
            StringBuilder phoneNumberBuilder = new StringBuilder(phoneNumber);
            phoneNumberBuilder.insert(3, " ");
            phoneNumberBuilder.insert(8, " ");
            phoneNumber = phoneNumberBuilder.toString();
        }
        return phoneNumber;
    }

    /** 将毫秒数格式化成的HH:mm:ss.SSS的格式. */
    public static String getFormatTime(long timeMills) {
        // The GMT zone makes a millisecond count print as elapsed time. For example, 3,723,004
        // becomes "01:02:03.004"; hours wrap after 24.
        Date date = new Date(timeMills);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        return sdf.format(date);
    }

}
