/*
 * Stand-in for the HMS ML Kit (com.huawei.hms.mlsdk): document skew detection and correction
 * without the ML host. Detection reports the image's own corners as the document; correction
 * crops the image to the bounding box of the given corners.
 */
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.List;

/**
 * Document skew analyzer; work runs in the background and results arrive on the main thread.
 */
public class MLDocumentSkewCorrectionAnalyzer {

    /** Result code of a successful detection or correction. */
    private static final int SUCCESS = 0;

    MLDocumentSkewCorrectionAnalyzer(MLDocumentSkewCorrectionAnalyzerSetting setting) {
    }

    /**
     * Finds the document in frame: its corners are the image's corners.
     */
    public Task<MLDocumentSkewDetectResult> asyncDocumentSkewDetect(MLFrame frame) {
        return Tasks.callInBackground(() -> {
            Bitmap bitmap = bitmapOf(frame);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            return new MLDocumentSkewDetectResult(SUCCESS, new Point(0, 0), new Point(w, 0),
                    new Point(0, h), new Point(w, h));
        });
    }

    /**
     * Cuts frame down to the bounding box of the four corners of input (clamped to the image).
     */
    public Task<MLDocumentSkewCorrectionResult> asyncDocumentSkewCorrect(MLFrame frame,
            MLDocumentSkewCorrectionCoordinateInput input) {
        return Tasks.callInBackground(() -> {
            Bitmap bitmap = bitmapOf(frame);
            List<Point> points = input == null ? null : input.getPoints();
            if (points == null || points.size() != 4) {
                throw new IllegalArgumentException("Four corner points are required");
            }
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (Point point : points) {
                if (point == null) {
                    throw new IllegalArgumentException("Corner point is null");
                }
                left = Math.min(left, point.x);
                top = Math.min(top, point.y);
                right = Math.max(right, point.x);
                bottom = Math.max(bottom, point.y);
            }
            left = Math.max(0, left);
            top = Math.max(0, top);
            right = Math.min(bitmap.getWidth(), right);
            bottom = Math.min(bitmap.getHeight(), bottom);
            if (right <= left || bottom <= top) {
                throw new IllegalArgumentException("Corner points enclose no area");
            }
            Bitmap corrected = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            return new MLDocumentSkewCorrectionResult(SUCCESS, corrected);
        });
    }

    private static Bitmap bitmapOf(MLFrame frame) {
        if (frame == null || frame.getPreviewBitmap() == null) {
            throw new IllegalArgumentException("Frame has no bitmap");
        }
        return frame.getPreviewBitmap();
    }
}
