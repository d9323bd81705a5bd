/*
 * Binds each SupplementImage row of a list to a thumbnail and opens a full-screen XPopup image
 * viewer when the thumbnail is tapped. The row layout is fixed by the constructor, and convert
 * runs once per bound row.
 */
package com.daldalio.ctjl.teacher.ui.topic.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public class SupplementImageAdapter extends BaseQuickAdapter<SupplementImage, BaseViewHolder> {

    public SupplementImageAdapter() {
        super(R.layout.list_item_supplement_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplementImage item) {
        // Null rows are left as they are, with no image load and no click listener set.
        if (item == null) {
            return;
        }
        RoundImageView imageView = holder.getView(R.id.imageView);
        // A local image URI takes precedence over the remote file URL, and the viewer below makes
        // the same choice, so the thumbnail and the full image always come from one source.
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(item.getImageUri() != null ? item.getImageUri() : item.getFileUrl())
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_default).fitCenter())
                .into(imageView);
        imageView.setOnClickListener(v -> new XPopup.Builder(getContext())
                .asImageViewer((ImageView)v, item.getImageUri() != null ? item.getImageUri() : item.getFileUrl(), new CustomXPopupImageLoader())
                .show());
    }
}
