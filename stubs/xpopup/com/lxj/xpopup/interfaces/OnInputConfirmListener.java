package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the XPopup library's input callback: receives the text typed into a popup.
 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
