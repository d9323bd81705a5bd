package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the XPopup library's confirm callback: called when the confirm button is tapped.
 */
public interface OnConfirmListener {
    void onConfirm();
}
