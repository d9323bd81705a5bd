/*
 * Fills one thumbnail cell: delete visibility from the adapter's edit mode, a duration label for
 * videos, and an image loaded with Glide into the bound image view. The image source is chosen
 * from the local file, then the remote URL, then an empty load that leaves only the default
 * drawable.
 */
package com.daldalio.ctjl.teacher.ui.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.FileTypeEnum;
import com.daldalio.ctjl.teacher.databinding.ListItemMediaThumbBinding;
import com.daldalio.ctjl.teacher.entity.MediaData;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.File;

public class MediaThumbItemViewModel extends BaseItemViewModel<MediaThumbAdapter, ListItemMediaThumbBinding, MediaData> {
    private MediaData mediaData;
    public ObservableInt deleteVisible = new ObservableInt(View.GONE);
    public ObservableInt videoInfoVisible = new ObservableInt(View.GONE);
    public ObservableField<String> timeText = new ObservableField<>();

    public MediaThumbItemViewModel(Context context, MediaThumbAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemMediaThumbBinding mBinding, MediaData mediaData, int position) {
        if (mediaData == null) return;
        this.mediaData = mediaData;
        deleteVisible.set(getAdapter().isEditMode() ? View.VISIBLE : View.GONE);
        // The duration overlay appears only for items whose type code is the video code.
        videoInfoVisible.set(mediaData.getFileType() == FileTypeEnum.VIDEO.getCode() ? View.VISIBLE : View.GONE);
        // For non-video items the time text is never set and stays null.
        if (mediaData.getFileType() == FileTypeEnum.VIDEO.getCode()) timeText.set(StringUtil.clockFormat(mediaData.getDuration() / 1000L));
        // Default source, so a request is still made and the placeholder or error drawable shows
        // when no path or URL is usable.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load("");
        // A non-blank local path takes precedence; if that file is missing, the URL is not tried
        // and the empty load stays.
        if (!StringUtil.isTrimEmpty(mediaData.getFilePath())) {
            File localFile = new File(mediaData.getFilePath());
            if (localFile.exists()) {
                requestBuilder = Glide.with(context).load(localFile);
            }
        } else if (!StringUtil.isTrimEmpty(mediaData.getFileUrl())) {
            requestBuilder = Glide.with(context).load(mediaData.getFileUrl());
        }
        // The same drawable is used while loading and on failure.
        requestBuilder.apply(new RequestOptions().placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_default)).into(mBinding.thumbImageView);
    }
}
