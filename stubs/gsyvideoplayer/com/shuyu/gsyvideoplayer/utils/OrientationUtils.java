package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's rotation helper: a tap on the full-screen button turns the
 * activity to landscape (full screen) or back to portrait, and getScreenType() tells which one
 * is current, as an ActivityInfo.SCREEN_ORIENTATION_* value. The player follows the turn through
 * its configuration change. Rotation by the device's sensor is not followed.
 */
public class OrientationUtils {
    private Activity activity;
    private int screenType;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        screenType = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Turns the screen to landscape when it is in portrait, and back otherwise.
     */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    /**
     * The current orientation: ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE (0) or
     * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT (1).
     */
    public int getScreenType() {
        return screenType;
    }

    /**
     * Whether the device's rotation may turn the player; kept as an option.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Lets go of the activity.
     */
    public void releaseListener() {
        activity = null;
    }
}
