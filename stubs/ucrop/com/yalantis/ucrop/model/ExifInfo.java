/*
 * Stand-in for the uCrop library (customised fork): the EXIF orientation of a decoded image.
 */
package com.yalantis.ucrop.model;

/**
 * EXIF orientation tag of an image with the rotation (degrees) and mirroring (-1 mirrored,
 * 1 not) it stands for.
 */
public class ExifInfo {

    private final int mExifOrientation;
    private final int mExifDegrees;
    private final int mExifTranslation;

    public ExifInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        mExifOrientation = exifOrientation;
        mExifDegrees = exifDegrees;
        mExifTranslation = exifTranslation;
    }

    public int getExifOrientation() {
        return mExifOrientation;
    }

    public int getExifDegrees() {
        return mExifDegrees;
    }

    public int getExifTranslation() {
        return mExifTranslation;
    }
}
