/*
 * Callback reporting whether a popup showed or dismissed, with its tag.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

public interface OnShowDismissListener {
    void onShowOrDismiss(boolean show, String tag);
}
