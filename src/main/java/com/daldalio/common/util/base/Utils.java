package com.daldalio.common.util.base;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand. The application calls
 * {@link #init(Context)} in its onCreate.
 */
public class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(Context) has not been called");
        }
        return context;
    }
}
