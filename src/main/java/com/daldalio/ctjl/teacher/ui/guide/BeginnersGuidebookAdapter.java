/*
 * Binds each BeginnersGuidebook to a list_item_beginners_guidebook row: a cover image loaded
 * through Glide, the item name as the title, and a duration line.
 */
package com.daldalio.ctjl.teacher.ui.guide;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.BeginnersGuidebook;

public class BeginnersGuidebookAdapter extends BaseQuickAdapter<BeginnersGuidebook, BaseViewHolder> {
    public BeginnersGuidebookAdapter() {
        super(R.layout.list_item_beginners_guidebook);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable BeginnersGuidebook item) {
        // A null item returns before any binding, leaving the row's views as they were.
        if (null == item) {
            return;
        }

        ImageView imageView = baseViewHolder.getView(R.id.imageView);
        // The cover loads as a bitmap, shows a default icon until it arrives, and is scaled with
        // fitCenter to fit inside the image view.
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(item.getCoverImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_image_default)
                        .fitCenter())
                .into(imageView);

        baseViewHolder.setText(R.id.titleTextView, item.getName());
        // The duration value is shown exactly as the item stores it, after a fixed prefix, with no
        // formatting.
        baseViewHolder.setText(R.id.durationTextView, "时长：" + item.getDuration());
    }
}
