package com.daldalio.ctjl.teacher.util;

import android.content.Context;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.data.AppRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * The unread-message count of the launcher icon. The count is kept in the repository, where the
 * home screens read it for their message badge; each push received adds one, opening the message
 * center clears it, and each change is posted (code 31) for the home screens on show.
 */
public class AppShortCutHelper {

    private static volatile AppShortCutHelper instance;

    private final Context appContext;

    private AppShortCutHelper(Context context) {
        appContext = context.getApplicationContext();
    }

    public static AppShortCutHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AppShortCutHelper.class) {
                if (instance == null) {
                    instance = new AppShortCutHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Adds one to the unread count.
     */
    public void addCount(Context context) {
        saveCount(context, AppRepository.getInstance(appContext).getAppBadgeCount() + 1);
    }

    /**
     * Sets the unread count back to 0.
     */
    public void clearCount(Context context) {
        saveCount(context, 0);
    }

    /**
     * Keeps the count and posts it to the home screens.
     */
    private void saveCount(Context context, int count) {
        AppRepository.getInstance(context != null ? context : appContext).saveAppBadgeCount(count);
        EventBus.getDefault().post(new EventMsg<>(31, count));
    }
}
