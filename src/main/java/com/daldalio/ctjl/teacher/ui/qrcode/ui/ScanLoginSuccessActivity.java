/*
 * Shows a login-success screen whose toolbar is titled from the login_success string. Its confirm
 * button goes through onBackPressed, so it closes the screen just as the back key does. initData
 * is empty, so the screen only displays its layout.
 */
package com.daldalio.ctjl.teacher.ui.qrcode.ui;

import android.content.Context;
import android.content.Intent;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;

public class ScanLoginSuccessActivity extends BaseActivity {

    /**
     * 开启模块
     *
     * @param context
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanLoginSuccessActivity.class));
    }

    @Override
    public void initView() {
        // The toolbar has no divider and uses the standard background colour for both the status
        // bar and the toolbar.
        setToolbar();
        // 确定
        findViewById(R.id.sureBtn).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login_success;
    }

    @Override
    public void initData() {

    }

    /**
     * 设置Toolbar
     */
    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.login_success))
                .setBackImg(R.drawable.ic_back_delete)
                .setShowDivider(false)
                .build());
    }
}
