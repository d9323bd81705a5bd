/*
 * Stand-in for the HMS ML Kit (com.huawei.hms.mlsdk): an image handed to an analyzer.
 */
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

/**
 * Wraps a bitmap.
 */
public class MLFrame {

    private final Bitmap mBitmap;

    private MLFrame(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }

    /**
     * The wrapped bitmap.
     */
    public Bitmap getPreviewBitmap() {
        return mBitmap;
    }
}
