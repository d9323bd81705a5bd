/*
 * Stand-in for the JPush client SDK (cn.jpush.android.api): there is no push service on this
 * machine, so nothing is registered and no notification ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * The push client's entry points. Each call is accepted and does nothing beyond an optional log
 * line.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push service, nothing registered");
        }
    }

    /**
     * Would bind the alias to this device under the given sequence number.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        if (debugMode) {
            Log.d(TAG, "setAlias " + sequence + ": " + alias);
        }
    }

    /**
     * Would clear the push notifications shown; no push ever shows one.
     */
    public static void clearAllNotifications(Context context) {
    }
}
