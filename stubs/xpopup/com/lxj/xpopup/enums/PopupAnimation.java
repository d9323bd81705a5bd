package com.lxj.xpopup.enums;

/**
 * Stand-in for the XPopup library's animation kinds: the two the app names. The stand-in keeps
 * the choice in the popup info; popups show and hide without a built-in animation.
 */
public enum PopupAnimation {
    ScrollAlphaFromLeftTop,
    ScrollAlphaFromRightTop
}
