/*
 * Stand-in for the AndroidPicker library (dialog module): global dialog settings.
 */
package com.github.gzuliyujiang.dialog;

/**
 * Holds the dialog style chosen by the app. The stand-in's pickers all show as bottom sheets, so
 * the style is only recorded.
 */
public final class DialogConfig {

    private static int dialogStyle;

    private DialogConfig() {
    }

    /**
     * Records the dialog style.
     */
    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
