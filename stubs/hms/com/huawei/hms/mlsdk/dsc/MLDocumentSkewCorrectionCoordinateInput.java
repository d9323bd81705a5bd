/*
 * Stand-in for the HMS ML Kit (com.huawei.hms.mlsdk): the corners of the document to correct.
 */
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Four corner points: left top, right top, right bottom, left bottom.
 */
public class MLDocumentSkewCorrectionCoordinateInput {

    private final List<Point> mPoints;

    public MLDocumentSkewCorrectionCoordinateInput(List<Point> points) {
        mPoints = points == null ? new ArrayList<>() : new ArrayList<>(points);
    }

    List<Point> getPoints() {
        return mPoints;
    }
}
