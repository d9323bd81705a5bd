/*
 * Bottom popup that only inflates its tip layout. initView is empty, so no view is looked up or
 * given a listener, and the layout shows as it stands.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.daldalio.ctjl.teacher.R;

public class ReviewFutureTipBottomDialog extends BottomPopupView  {


    public ReviewFutureTipBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_review_tip_bottom;
    }
}
