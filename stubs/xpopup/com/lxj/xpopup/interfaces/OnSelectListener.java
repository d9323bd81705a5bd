package com.lxj.xpopup.interfaces;

/**
 * Stand-in for the XPopup library's list callback: receives the tapped row and its text.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
