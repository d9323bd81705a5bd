/*
 * Binds supplement images the same way as the read-only adapter, plus an editable flag that shows
 * or hides the delete icon on every row. The flag is one value shared by all rows.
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

public class SupplementImageEditAdapter extends BaseQuickAdapter<SupplementImage, BaseViewHolder> {

    /**
     * Defaults to true, so delete icons show until setEditable(false) is called.
     */
    private boolean editable = true;

    public SupplementImageEditAdapter() {
        super(R.layout.list_item_supplement_image_edit);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplementImage item) {
        if (item == null) {
            return;
        }
        RoundImageView imageView = holder.getView(R.id.imageView);
        holder.setGone(R.id.deleteIcon, !editable);
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(item.getImageUri() != null ? item.getImageUri() : item.getFileUrl())
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_default).fitCenter())
                .into(imageView);
        imageView.setOnClickListener(v -> new XPopup.Builder(getContext())
                .asImageViewer((ImageView)v, item.getImageUri() != null ? item.getImageUri() : item.getFileUrl(), new CustomXPopupImageLoader())
                .show());
    }

    /**
     * Only rows bound after this call see the new value, because nothing is refreshed here. Rows
     * already bound keep their old delete-icon state until the adapter rebinds them, for example
     * through notifyDataSetChanged.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
