package com.daldalio.common.util;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * String checks and formatting for phone numbers and ids.
 */
public class StringUtils {

    /**
     * Eleven digits starting with 1.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * Eleven digits starting with 13 to 19, the mainland mobile number ranges.
     */
    private static final Pattern MOBILE_STRICT = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtils() {
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isMobileStrict(String mobile) {
        return mobile != null && MOBILE_STRICT.matcher(mobile).matches();
    }

    /**
     * Hides the middle four digits of an eleven-digit number: 13812345678 gives 138****5678.
     * Anything else is returned unchanged.
     */
    public static String mobileEncrypt(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * A random UUID in its 36-character form with hyphens.
     */
    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The string without any whitespace; null stays null.
     */
    public static String removeBlanks(String str) {
        return str == null ? null : str.replaceAll("\\s", "");
    }
}
