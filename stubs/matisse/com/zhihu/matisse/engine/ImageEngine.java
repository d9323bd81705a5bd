/*
 * Stand-in for the Matisse library: how the picker loads pictures into its views; the app
 * supplies an implementation.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Image loader used by the picker.
 */
public interface ImageEngine {

    /**
     * Loads a square thumbnail of resize pixels (centre-cropped) of a still image or a video.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /**
     * Loads a square thumbnail of resize pixels of a GIF, showing its first frame.
     */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /**
     * Loads an image fitted within resizeX by resizeY pixels for preview.
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /**
     * Loads a GIF fitted within resizeX by resizeY pixels for preview, animated.
     */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /**
     * Whether {@link #loadGifImage} animates GIFs.
     */
    boolean supportAnimatedGif();
}
