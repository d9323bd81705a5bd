/*
 * Small working replacement for the maker's image preview library (com.daldalio.imagepreview): holds
 * the image loader the preview uses. Written from the app's use.
 */
package com.daldalio.imagepreview;

import com.daldalio.imagepreview.loader.IZoomMediaLoader;

/**
 * The process-wide holder of the app's {@link IZoomMediaLoader}; set it once at start-up.
 */
public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private volatile IZoomMediaLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    /**
     * The loader set by {@link #init(IZoomMediaLoader)}, or null before that.
     */
    IZoomMediaLoader getLoader() {
        return loader;
    }
}
