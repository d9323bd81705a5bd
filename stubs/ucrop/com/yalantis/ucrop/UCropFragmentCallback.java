/*
 * Stand-in for the uCrop library (customised fork): what UCropFragment tells its host.
 */
package com.yalantis.ucrop;

import android.graphics.RectF;

import java.util.List;

/**
 * Implemented by the activity (or parent fragment) that holds a UCropFragment. All calls come on
 * the main thread.
 */
public interface UCropFragmentCallback {

    /**
     * Loading or cropping started (true) or ended (false).
     */
    void loadingProgress(boolean showLoader);

    /**
     * Cropping finished, with RESULT_OK and the output URIs or UCrop.RESULT_ERROR and the error.
     */
    void onCropFinish(UCropFragment.UCropResult result);

    /**
     * The selected rectangles (image pixels) changed in multi-crop mode.
     */
    void onCropSelectChanged(List<RectF> cropRectList);

    /**
     * Editing of a single rectangle started (true) or ended (false) in multi-crop mode.
     */
    void onMultiCropSingleEditModeChanged(boolean changed);
}
