/*
 * Screen-recording action strings, each prefixed with the app package and .action. so they cannot
 * collide with other apps' action names.
 */
package com.daldalio.ctjl.teacher.constant;

public class Actions {

    public static final String ACTION_SCREEN_RECORD_START = "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_START";
    public static final String ACTION_SCREEN_RECORD_STOP = "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_STOP";
    /**
     * The ON_ values are separate strings from START and STOP, so a receiver matching one does not
     * see the others.
     */
    public static final String ACTION_SCREEN_RECORD_ON_START = "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_START";
    public static final String ACTION_SCREEN_RECORD_ON_RECORDING = "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_RECORDING";
    public static final String ACTION_SCREEN_RECORD_ON_STOP = "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_STOP";
}
