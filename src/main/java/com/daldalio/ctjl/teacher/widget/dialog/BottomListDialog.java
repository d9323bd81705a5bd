/*
 * Bottom list popup with a cancel row that closes it, and a height bounded by fractions of the
 * screen height that depend on orientation.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;

/**
 * 底部弹出列表选择框
 */
public class BottomListDialog extends BottomListPopupView {

    public BottomListDialog(Context context) {
        super(context, R.layout.layout_dialog_bottom_list, R.layout.list_item_dialog_menu);
    }

    /**
     * Custom layouts must still contain a tv_cancel view, because initPopupContent looks it up and
     * attaches a listener to it.
     */
    public BottomListDialog(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context, bindLayoutId, bindItemLayoutId);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> BottomListDialog.this.dismiss());
    }

    /**
     * Height at least width caps the popup at 60% of the screen height, otherwise at 90%; a 2000
     * by 1000 screen gives 1200.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) *
                (XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext()) ? 0.6f : 0.9f));
    }

    /**
     * Same orientation test with 40% and 50%; the 2000 by 1000 screen gives 800.
     */
    @Override
    public int getMinimumHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) *
                (XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext()) ? 0.4f : 0.5f));
    }
}
