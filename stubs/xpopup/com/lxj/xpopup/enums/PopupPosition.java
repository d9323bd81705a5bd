package com.lxj.xpopup.enums;

/**
 * Stand-in for the XPopup library's popup positions: Bottom places an attached popup below its
 * anchor, Right opens a drawer from the right edge.
 */
public enum PopupPosition {
    Bottom,
    Right
}
