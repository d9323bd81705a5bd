package com.daldalio.ctjl.teacher.support.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.imagepreview.loader.IZoomMediaLoader;

/**
 * Glide loader of the big picture preview: the whole picture fitted into the view.
 */
public class CustomZoomMediaLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.icon_image_default)
                        .error(R.drawable.icon_image_default))
                .into(imageView);
    }
}
