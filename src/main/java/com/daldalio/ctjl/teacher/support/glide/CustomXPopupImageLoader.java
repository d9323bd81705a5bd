package com.daldalio.ctjl.teacher.support.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.daldalio.ctjl.teacher.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Glide loader of the XPopup image viewer and of saving pictures to the album: shows a picture
 * (url, Uri or file) at full size, and fetches it as a local file from Glide's disk cache.
 */
public class CustomXPopupImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        Glide.with(imageView)
                .load(uri)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_image_default)
                        .error(R.drawable.icon_image_default)
                        .override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    /**
     * Blocks until the file is there; the caller runs it off the main thread.
     */
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
