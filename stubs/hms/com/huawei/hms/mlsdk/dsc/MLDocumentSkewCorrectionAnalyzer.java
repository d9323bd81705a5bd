/*
 * Stand-in for the HMS ML Kit (com.huawei.hms.mlsdk): document skew detection and correction
 * without the ML host. Detection finds the page as the bright area of the image (its outermost
 * bright pixels as corners; the image's own corners when nothing stands out); correction maps
 * the quadrilateral of the given corners onto an upright rectangle, less a thin rim.
 */
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;
import java.util.List;

/**
 * Document skew analyzer; work runs in the background and results arrive on the main thread.
 */
public class MLDocumentSkewCorrectionAnalyzer {

    /** Result code of a successful detection or correction. */
    private static final int SUCCESS = 0;
    /** The least difference of brightness between page and background for a page to be found. */
    private static final int CONTRAST = 60;
    /** The width in pixels of the page's rim that the correction leaves out. */
    private static final int RIM = 2;

    MLDocumentSkewCorrectionAnalyzer(MLDocumentSkewCorrectionAnalyzerSetting setting) {
    }

    /**
     * Finds the document in frame: the pixels brighter than the middle of the image's darkest
     * and brightest are the page, and its corners are the page pixels furthest out towards each
     * corner of the image.
     */
    public Task<MLDocumentSkewDetectResult> asyncDocumentSkewDetect(MLFrame frame) {
        return Tasks.callInBackground(() -> {
            Bitmap bitmap = bitmapOf(frame);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            int darkest = 255;
            int brightest = 0;
            for (int pixel : pixels) {
                darkest = Math.min(darkest, level(pixel));
                brightest = Math.max(brightest, level(pixel));
            }
            int middle = (darkest + brightest) / 2;
            // Corners: left top (least x + y), right top (most x - y), right bottom (most x + y),
            // left bottom (least x - y).
            Point[] corners = {new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
            int[] best = {Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE};
            boolean found = false;
            for (int y = 0; y < h && brightest - darkest > CONTRAST; y++) {
                for (int x = 0; x < w; x++) {
                    if (level(pixels[y * w + x]) <= middle) {
                        continue;
                    }
                    found = true;
                    int[] keys = {x + y, x - y, x + y, x - y};
                    for (int i = 0; i < 4; i++) {
                        if (i == 0 || i == 3 ? keys[i] < best[i] : keys[i] > best[i]) {
                            best[i] = keys[i];
                            corners[i] = new Point(x, y);
                        }
                    }
                }
            }
            if (!found) {
                corners = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
            }
            return new MLDocumentSkewDetectResult(SUCCESS, corners[0], corners[1], corners[3], corners[2]);
        });
    }

    /**
     * Maps the quadrilateral of the four corners of input (left top, right top, right bottom,
     * left bottom) onto an upright rectangle as long and wide as its longer sides, less a thin rim.
     */
    public Task<MLDocumentSkewCorrectionResult> asyncDocumentSkewCorrect(MLFrame frame,
            MLDocumentSkewCorrectionCoordinateInput input) {
        return Tasks.callInBackground(() -> {
            Bitmap bitmap = bitmapOf(frame);
            List<Point> points = input == null ? null : input.getPoints();
            if (points == null || points.size() != 4) {
                throw new IllegalArgumentException("Four corner points are required");
            }
            float[] src = new float[8];
            for (int i = 0; i < 4; i++) {
                Point point = points.get(i);
                if (point == null) {
                    throw new IllegalArgumentException("Corner point is null");
                }
                src[2 * i] = Math.max(0, Math.min(bitmap.getWidth(), point.x));
                src[2 * i + 1] = Math.max(0, Math.min(bitmap.getHeight(), point.y));
            }
            int width = Math.round(Math.max(distance(src, 0, 1), distance(src, 3, 2))) - 2 * RIM;
            int height = Math.round(Math.max(distance(src, 0, 3), distance(src, 1, 2))) - 2 * RIM;
            // The rim, where page and background blend, is left out.
            float right = width + RIM;
            float bottom = height + RIM;
            Matrix matrix = new Matrix();
            if (width < 1 || height < 1 || !matrix.setPolyToPoly(src, 0,
                    new float[]{-RIM, -RIM, right, -RIM, right, bottom, -RIM, bottom}, 0, 4)) {
                throw new IllegalArgumentException("Corner points enclose no area");
            }
            Bitmap corrected = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(corrected).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            return new MLDocumentSkewCorrectionResult(SUCCESS, corrected);
        });
    }

    /**
     * Releases the analyzer; the stand-in holds nothing beyond its calls' own threads.
     */
    public void stop() throws IOException {
    }

    private static float distance(float[] points, int a, int b) {
        return (float) Math.hypot(points[2 * a] - points[2 * b], points[2 * a + 1] - points[2 * b + 1]);
    }

    private static int level(int color) {
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    private static Bitmap bitmapOf(MLFrame frame) {
        if (frame == null || frame.getPreviewBitmap() == null) {
            throw new IllegalArgumentException("Frame has no bitmap");
        }
        return frame.getPreviewBitmap();
    }
}
