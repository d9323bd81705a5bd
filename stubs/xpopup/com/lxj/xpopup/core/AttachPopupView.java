package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for the XPopup library's attached popup: the content is placed below the anchor view
 * (popupInfo.atView), or above it when the anchor is in the lower half of the window and no
 * Bottom position is asked for. It lines up with the anchor's left edge, or with its right edge
 * when the anchor is in the right half. offsetX and offsetY shift it.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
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
        boolean alignRight = anchor.centerX() > windowWidth / 2;
        boolean below = popupInfo.popupPosition == PopupPosition.Bottom || anchor.centerY() <= windowHeight / 2;
        int horizontal;
        if (alignRight) {
            horizontal = Gravity.RIGHT;
            contentParams.rightMargin = windowWidth - anchor.right - popupInfo.offsetX;
        } else {
            horizontal = Gravity.LEFT;
            contentParams.leftMargin = anchor.left + popupInfo.offsetX;
        }
        if (below) {
            contentParams.gravity = Gravity.TOP | horizontal;
            contentParams.topMargin = anchor.bottom + popupInfo.offsetY;
        } else {
            contentParams.gravity = Gravity.BOTTOM | horizontal;
            contentParams.bottomMargin = windowHeight - anchor.top - popupInfo.offsetY;
        }
    }
}
