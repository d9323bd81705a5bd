/*
 * Small working replacement for the maker's image preview library (com.daldalio.imagepreview): an
 * item the preview screen can show. Written from the app's use.
 */
package com.daldalio.imagepreview.entity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One previewed item: an image (url or local path) or a video (url or local path). An empty or
 * null value means the item has no such source. The bounds are where its thumbnail sits on screen.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    String getPath();

    Rect getBounds();

    String getVideoUrl();

    String getVideoPath();
}
