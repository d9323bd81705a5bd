package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the XPopup library's cancel callback: called when the cancel button is tapped.
 */
public interface OnCancelListener {
    void onCancel();
}
