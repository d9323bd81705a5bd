package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Stand-in for GSYVideoPlayer's debug log: writes to logcat under the tag GSYVideoPlayer.
 */
public class Debuger {

    private Debuger() {
    }

    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log == null ? "null" : log);
    }
}
