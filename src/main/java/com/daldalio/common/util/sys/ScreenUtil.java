/*
 * Fills the static size fields from the given context's display metrics only when init runs, while
 * the dp and sp conversions read the system-wide metrics on every call. The conversions therefore
 * work before init and ignore any density a particular context may carry.
 */
package com.daldalio.common.util.sys;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read once by {@link #init(Context)}, and dp/sp conversion.
 */
public class ScreenUtil {

    /**
     * These fields stay 0 until init is called.
     */
    public static int screenWidth;

    public static int screenHeight;

    /**
     * The shorter and longer screen sides, whichever way the screen was turned at init: 1080 by
     * 2340 gives 1080 and 2340.
     */
    public static int screenMin;

    public static int screenMax;

    public static int statusBarHeight;

    private ScreenUtil() {
    }

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenMin = Math.min(screenWidth, screenHeight);
        screenMax = Math.max(screenWidth, screenHeight);
        statusBarHeight = getStatusBarHeight(context);
    }

    public static int dip2px(float dipValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 25dp at density 2.75 is 68.75, plus 0.5 is 69.25, which the cast turns into 69.
        return (int) (dipValue * metrics().density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    /**
     * The status bar height in pixels from the system dimension, or 25dp if there is none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension, so the fallback applies
        // then.
        return id > 0 ? resources.getDimensionPixelSize(id) : dip2px(25);
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
