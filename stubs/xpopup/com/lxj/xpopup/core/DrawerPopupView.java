package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for the XPopup library's drawer: the content fills the window height along the left
 * edge, or along the right edge when the popup position is Right.
 */
public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(int windowWidth, int windowHeight, LayoutParams selfParams,
                                LayoutParams contentParams) {
        contentParams.height = LayoutParams.MATCH_PARENT;
        contentParams.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    }
}
