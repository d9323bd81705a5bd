package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Stand-in for the XPopup library's popup animator: the popup sets targetView to its content
 * view, calls initAnimator once before the first showing, animateShow on each showing and
 * animateDismiss on each dismissal, and removes itself after the popup's animation duration.
 */
public abstract class PopupAnimator {
    /** The popup's content view, set by the popup before initAnimator is called. */
    public View targetView;

    public PopupAnimator() {
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
