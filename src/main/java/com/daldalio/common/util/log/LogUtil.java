package com.daldalio.common.util.log;

import java.io.File;

/**
 * Logging set-up: the folder for log files and the lowest level ({@link android.util.Log}
 * constants) to keep.
 */
public class LogUtil {

    private static File logDir;

    private static int level;

    private LogUtil() {
    }

    /**
     * Keeps the log folder ("log" inside {@code rootDir}, created here) and the lowest level.
     */
    public static void init(String rootDir, int logLevel) {
        logDir = new File(rootDir, "log");
        logDir.mkdirs();
        level = logLevel;
    }
}
