package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * Stand-in for the XPopup library's centred popup: the content sits in the middle of the window,
 * at most maxWidth wide, or 80% of the window width when no maxWidth is set.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(int windowWidth, int windowHeight, LayoutParams selfParams,
                                LayoutParams contentParams) {
        contentParams.gravity = Gravity.CENTER;
        if (getMaxWidth() <= 0) {
            popupContainer.maxWidth = (int) (windowWidth * 0.8f);
        }
    }
}
