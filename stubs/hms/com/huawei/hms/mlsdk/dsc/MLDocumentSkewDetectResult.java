/*
 * Stand-in for the HMS ML Kit (com.huawei.hms.mlsdk): the document corners found in an image.
 */
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Point;

/**
 * Result code (0 success) and the four corners.
 */
public class MLDocumentSkewDetectResult {

    private final int mResultCode;
    private final Point mLeftTop;
    private final Point mRightTop;
    private final Point mLeftBottom;
    private final Point mRightBottom;

    MLDocumentSkewDetectResult(int resultCode, Point leftTop, Point rightTop, Point leftBottom, Point rightBottom) {
        mResultCode = resultCode;
        mLeftTop = leftTop;
        mRightTop = rightTop;
        mLeftBottom = leftBottom;
        mRightBottom = rightBottom;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Point getLeftTopPosition() {
        return mLeftTop;
    }

    public Point getRightTopPosition() {
        return mRightTop;
    }

    public Point getLeftBottomPosition() {
        return mLeftBottom;
    }

    public Point getRightBottomPosition() {
        return mRightBottom;
    }
}
