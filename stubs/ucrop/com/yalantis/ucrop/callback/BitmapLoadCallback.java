/*
 * Stand-in for the uCrop library (customised fork): callback of BitmapLoadUtils, called on the
 * main thread.
 */
package com.yalantis.ucrop.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.model.ExifInfo;

/**
 * Receives the decoded bitmap or the reason decoding failed.
 */
public interface BitmapLoadCallback {

    /**
     * The bitmap, already turned upright, with the EXIF data it was read with.
     */
    void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri);

    /**
     * Decoding failed.
     */
    void onFailure(Exception bitmapWorkerException);
}
