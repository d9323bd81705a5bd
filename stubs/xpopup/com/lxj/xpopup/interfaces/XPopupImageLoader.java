package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Stand-in for the XPopup library's image loader: the image viewer asks it to show an image in a
 * view, and XPopupUtils.saveBmpToAlbum asks it for the image as a local file.
 */
public interface XPopupImageLoader {

    /**
     * Loads the image at uri (a URL string, a Uri or a File) into imageView.
     */
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /**
     * Returns the image at uri as a local file, or null if it cannot be had. Called off the main
     * thread.
     */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
