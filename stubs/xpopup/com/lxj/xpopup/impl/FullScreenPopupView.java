package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for the XPopup library's full-screen popup: the content fills the whole window.
 */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(int windowWidth, int windowHeight, LayoutParams selfParams,
                                LayoutParams contentParams) {
        contentParams.width = LayoutParams.MATCH_PARENT;
        contentParams.height = LayoutParams.MATCH_PARENT;
    }
}
