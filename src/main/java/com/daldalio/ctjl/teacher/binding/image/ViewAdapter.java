/*
 * Data-binding adapters that show a remote image in an ImageView through Glide, or a local
 * drawable when the URL is null, empty or only whitespace. With requireAll set to false, an
 * attribute left out of the layout arrives as 0 for an int or null for a Boolean, so each resource
 * id is checked before use.
 */
package com.daldalio.ctjl.teacher.binding.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public class ViewAdapter {

    @BindingAdapter(value = {
            "imageUrl",
            "defaultImageResId",
            "placeHolderImageResId",
            "errorImageResId"}, requireAll = false)
    public static void bindUrl(ImageView imageView, String imageUrl, int defaultImageResId, int placeHolderImageResId, int errorImageResId) {
        // A resource id of 0 or less counts as unset, so the placeholder and the error image each
        // fall back to icon_image_default on their own.
        if (!StringUtil.isTrimEmpty(imageUrl)) {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(placeHolderImageResId > 0 ? placeHolderImageResId : R.drawable.icon_image_default)
                            .error(errorImageResId > 0 ? errorImageResId : R.drawable.icon_image_default)
                    )
                    .into(imageView);
        } else if (defaultImageResId > 0) {
            // Reached only for a blank URL: defaultImageResId wins, else the error image, else
            // icon_image_default, so both at 0 shows icon_image_default.
            imageView.setImageResource(defaultImageResId);
        } else {
            imageView.setImageResource(errorImageResId > 0 ? errorImageResId : R.drawable.icon_image_default);
        }
    }

    @BindingAdapter(value = {"imageUrl", "isTeacher"}, requireAll = false)
    public static void bindAvatar(RoundImageView imageView, String imageUrl, Boolean isTeacher) {
        int imageResId;
        // A null isTeacher, as from an omitted attribute, counts as false and picks the student
        // avatar; that one drawable then serves as placeholder, error and blank-URL image.
        if (isTeacher != null && isTeacher) {
            imageResId = R.drawable.ic_avatar_default_teacher;
        } else {
            imageResId = R.drawable.ic_avatar_default_student;
        }
        if (!StringUtil.isTrimEmpty(imageUrl)) {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(imageResId)
                            .error(imageResId)
                    )
                    .into(imageView);
        } else {
            imageView.setImageResource(imageResId);
        }
    }
}
