/*
 * Small working replacement for the maker's image preview library (com.daldalio.imagepreview): the
 * image loader the app plugs in. Written from the app's use.
 */
package com.daldalio.imagepreview.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the picture of a previewed item into the preview's image view. The app implements it (for
 * example with Glide) and hands it to {@link com.daldalio.imagepreview.ZoomMediaLoader#init}.
 */
public interface IZoomMediaLoader {

    /**
     * Shows the image at {@code path} (a url or a local file path; for a video, a frame of it) in
     * {@code imageView}.
     */
    void displayImage(Context context, String path, ImageView imageView);
}
