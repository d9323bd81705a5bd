/*
 * Stand-in for the HMS ML Kit (com.huawei.hms.mlsdk): the corrected document image.
 */
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;

/**
 * Result code (0 success) and the corrected bitmap.
 */
public class MLDocumentSkewCorrectionResult {

    private final int mResultCode;
    private final Bitmap mCorrected;

    MLDocumentSkewCorrectionResult(int resultCode, Bitmap corrected) {
        mResultCode = resultCode;
        mCorrected = corrected;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Bitmap getCorrected() {
        return mCorrected;
    }
}
