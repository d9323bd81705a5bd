package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for the XPopup library's drop-down popup: the popup's layer starts at the bottom edge
 * of the anchor view (popupInfo.atView), so only the window below the anchor is dimmed, and the
 * content spans the window width at the top of that layer.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(int windowWidth, int windowHeight, LayoutParams selfParams,
                                LayoutParams contentParams) {
        contentParams.width = LayoutParams.MATCH_PARENT;
        contentParams.gravity = Gravity.TOP;
        if (popupInfo.atView != null) {
            Rect anchor = anchorRect(popupInfo.atView, popupInfo.atView.getRootView());
            selfParams.topMargin = anchor.bottom + popupInfo.offsetY;
        }
    }
}
