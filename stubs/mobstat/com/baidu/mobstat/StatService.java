/*
 * Stand-in for Baidu Mobile Statistics (com.baidu.mobstat): no analytics are collected or sent.
 */
package com.baidu.mobstat;

import android.content.Context;

/**
 * The analytics entry points; each call is accepted and does nothing.
 */
public class StatService {

    private StatService() {
    }

    /**
     * Whether the user agreed to analytics; nothing is collected either way.
     */
    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    /**
     * Would start tracing page views and taps automatically.
     */
    public static void autoTrace(Context context) {
    }
}
