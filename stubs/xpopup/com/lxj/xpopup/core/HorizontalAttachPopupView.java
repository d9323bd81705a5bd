package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * Stand-in for the XPopup library's side-attached popup: the content is placed beside the anchor
 * view (popupInfo.atView), on its right when the anchor is in the left half of the window and on
 * its left otherwise, level with the anchor's top, or with its bottom when the anchor is in the
 * lower half of the window (so that the content stays on screen). offsetX and offsetY shift it.
 */
public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(int windowWidth, int windowHeight, LayoutParams selfParams,
                                LayoutParams contentParams) {
        if (popupInfo.atView == null) {
            contentParams.gravity = Gravity.CENTER;
            return;
        }
        Rect anchor = anchorRect(popupInfo.atView, popupInfo.atView.getRootView());
        if (anchor.centerX() <= windowWidth / 2) {
            contentParams.gravity = Gravity.LEFT;
            contentParams.leftMargin = anchor.right + popupInfo.offsetX;
        } else {
            contentParams.gravity = Gravity.RIGHT;
            contentParams.rightMargin = windowWidth - anchor.left - popupInfo.offsetX;
        }
        if (anchor.centerY() <= windowHeight / 2) {
            contentParams.gravity |= Gravity.TOP;
            contentParams.topMargin = anchor.top + popupInfo.offsetY;
        } else {
            contentParams.gravity |= Gravity.BOTTOM;
            contentParams.bottomMargin = windowHeight - anchor.bottom - popupInfo.offsetY;
        }
    }
}
