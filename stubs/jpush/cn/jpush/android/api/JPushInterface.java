/*
 * Stand-in for the JPush client SDK (cn.jpush.android.api): there is no push cloud on this
 * machine, so nothing is registered; the pushes a run delivers are shown by JCommonService.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

/**
 * The push client's entry points. Each call but clearing the notifications is accepted and does
 * nothing beyond an optional log line.
 */
public class JPushInterface {

    /**
     * The broadcast, to the app's receiver declared for it, of each push notification shown.
     */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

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
     * Clears the push notifications shown.
     */
    public static void clearAllNotifications(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
    }
}
