/*
 * Scanner screen for PC login. It behaves like QRCodeScanActivity with its own layout, plus tip
 * text from the extra set by QRCodeHelper.startActivity.
 */
package com.daldalio.ctjl.teacher.ui.qrcode.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.daldalio.ctjl.teacher.R;

/**
 * 扫描二维码用于PC登录
 */
public class QRCodeScanForPCActivity extends QRCodeScanActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan_for_pc;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing or empty extra leaves the layout's default text.
        String scanTipContent = getIntent().getStringExtra("EXTRA_KEY_SCAN_TIP_CONTENT");
        if (!TextUtils.isEmpty(scanTipContent)) {
            ((TextView) findViewById(R.id.tipText)).setText(scanTipContent);
        }
    }
}
