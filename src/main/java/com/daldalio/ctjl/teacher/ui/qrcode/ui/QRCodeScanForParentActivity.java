/*
 * Scanner screen that startParentActivity opens when a tip is given. It keeps QRCodeScanActivity's
 * behaviour with its own layout, and its title and tip texts come from the intent extras.
 */
package com.daldalio.ctjl.teacher.ui.qrcode.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.daldalio.ctjl.teacher.R;

public class QRCodeScanForParentActivity extends QRCodeScanActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan_for_parent;
    }

    @Override
    public void initView() {
        super.initView();
        // Each extra is optional; a missing or empty one leaves the layout's default text in
        // place.
        String scanTitle = getIntent().getStringExtra("EXTRA_KEY_SCAN_TITLE");
        if (!TextUtils.isEmpty(scanTitle)) {
            ((TextView) findViewById(R.id.titleText)).setText(scanTitle);
        }
        String scanTipContent = getIntent().getStringExtra("EXTRA_KEY_SCAN_TIP_CONTENT");
        if (!TextUtils.isEmpty(scanTipContent)) {
            ((TextView) findViewById(R.id.tipText)).setText(scanTipContent);
        }
    }
}
