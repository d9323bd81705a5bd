package com.daldalio.ctjl.teacher.util;

import android.content.Context;

import com.daldalio.ctjl.teacher.data.AppRepository;

/**
 * The unread-message count of the launcher icon. The count is kept in the repository, where the
 * home screens read it for their message badge; opening the message center clears it.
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
     * Sets the unread count back to 0.
     */
    public void clearCount(Context context) {
        AppRepository.getInstance(context != null ? context : appContext).saveAppBadgeCount(0);
    }
}
