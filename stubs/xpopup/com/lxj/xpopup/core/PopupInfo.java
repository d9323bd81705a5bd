package com.lxj.xpopup.core;

import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for the XPopup library's popup settings: the values XPopup.Builder collects and a
 * popup reads when it is shown and dismissed. A popup made without a builder gets these defaults.
 */
public class PopupInfo {
    /** Whether confirm buttons and list rows close the popup after calling their listener. */
    public boolean autoDismiss = true;
    /** Whether a tap outside the popup's content closes it. */
    public boolean dismissOnTouchOutside = true;
    /** Whether the back key closes the popup; the key is swallowed either way while it shows. */
    public boolean dismissOnBackPressed = true;
    /** Whether destroy() runs after each dismissal. */
    public boolean isDestroyOnDismiss = false;
    /** Whether the window behind the popup is dimmed with shadowBgColor. */
    public boolean hasShadowBg = true;
    public int shadowBgColor = Color.parseColor("#7F000000");
    /** Largest content width and height in pixels; 0 means no limit. */
    public int maxWidth;
    public int maxHeight;
    /** Fixed content height in pixels; 0 means the content's own height. */
    public int popupHeight;
    /** The view an attached or drop-down popup is placed against. */
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
    /** Shifts of an attached popup from its anchor, in pixels. */
    public int offsetX;
    public int offsetY;
    /** Whether the first text field gets focus and the soft keyboard on showing. */
    public boolean autoOpenSoftInput;
    /** Corner radius that popups use for their own backgrounds, in pixels. */
    public float borderRadius;
    /** Length of the show and dismiss animations in milliseconds. */
    public int animationDuration = 300;
    public boolean isDarkTheme;
    public boolean hasStatusBarShadow;
    public boolean hasStatusBar = true;
    public boolean isLightStatusBar;
    public boolean isViewMode;
    public boolean enableDrag = true;
}
