package com.daldalio.ctjl.teacher.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldalio.ctjl.teacher.util.AppShortCutHelper;

/**
 * Declared for the push client's NOTIFICATION_RECEIVED: each push shown counts as one unread message.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppShortCutHelper.getInstance(context).addCount(context);
    }
}
