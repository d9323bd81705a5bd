/*
 * Holds printer defaults as public mutable static fields, so a change made anywhere is seen by
 * every later reader in the process.
 */
package com.daldalio.ctjl.print.entity;

public class PrinterConfig {
    public static double feedPaper = 10.0;

    public static boolean kickDrawer = false;

    public static int cutPaper = 0;

    public static int printAlignment = 1;
    public static int printSpeed = 100;

    public static int printDensity = -1;

    public static int paperType = 3;

    public static int waitPrintFinished = 30000;

    public static int compressionMethod = 1;
    public static int binaryzationMethod = 2;
}
