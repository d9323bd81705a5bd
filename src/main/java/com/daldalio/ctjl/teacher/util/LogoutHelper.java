package com.daldalio.ctjl.teacher.util;

import android.content.Context;
import android.content.Intent;

import com.daldalio.common.util.base.AppManager;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;

/**
 * Ends a login. clearLogin removes what the login cached (the user, its tokens, the teacher,
 * parent, default child and organization); the login account stays, so the login screen can
 * offer it again. logout also closes every screen and starts over at SplashActivity, which routes
 * to the login screen.
 */
public class LogoutHelper {

    public static void clearLogin(Context context) {
        if (context == null) {
            return;
        }
        AppRepository.getInstance(context).clearUser();
    }

    /**
     * May be called with the application context, e.g. from the network layer on a token error.
     */
    public static void logout(Context context) {
        if (context == null) {
            return;
        }
        clearLogin(context);
        AppManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
