package com.daldalio.ctjl.teacher.ui.qrcode;

import android.app.Activity;

import com.daldalio.common.util.toast.ToastUtil;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Capture manager of the scan screens. A decoded code is first offered to QRCodeHelper inside the
 * scan screen, which opens the paper, PC login or invite page and finishes the screen, or resumes
 * scanning when it rejects the code. A code it does not know is returned to the screen that
 * started the scan, as the library does.
 */
public class CustomCaptureManager extends CaptureManager {

    private final Activity activity;

    public CustomCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        String text = rawResult == null ? null : rawResult.getText();
        if (text == null || text.isEmpty()) {
            ToastUtil.showToast(activity, "未检测到二维码");
            onResume();
            return;
        }
        if (!QRCodeHelper.onDefaultResult(activity, text, this)) {
            super.returnResult(rawResult);
        }
    }

    /**
     * Resumes the camera and arms decoding again; a decode stops after one code, so this is what
     * lets the user scan again after a rejected code.
     */
    @Override
    public void onResume() {
        super.onResume();
        decode();
    }
}
