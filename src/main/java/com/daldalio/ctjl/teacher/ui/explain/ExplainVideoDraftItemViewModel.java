/*
 * Turns one ExplainVideo into display state for a draft row: observable title, time, duration and
 * linked-question texts that the row layout binds to, plus a thumbnail loaded straight into the
 * image view. All of this state is set in bindViewModelAndEntity, which the adapter calls on a new
 * instance for every bind.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainVideoDraftBinding;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.File;

public class ExplainVideoDraftItemViewModel extends BaseItemViewModel<ExplainVideoDraftAdapter, ListItemExplainVideoDraftBinding, ExplainVideo> {

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> durationText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> unionTopicText = new ObservableField<>();

    public ObservableField<String> unionChangeText = new ObservableField<>();
    /**
     * Starts hidden and becomes visible only for drafts whose question id is above 0.
     */
    public ObservableInt unionTopicVisible = new ObservableInt(View.GONE);

    public ExplainVideoDraftItemViewModel(Context context, ExplainVideoDraftAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemExplainVideoDraftBinding mBinding, ExplainVideo data, int itemPosition) {
        if (data == null) {
            return;
        }
        titleText.set(data.getName());
        timeText.set(DateTimeUtil.getTimeShowString(data.getTimestamp(), false));
        //duration
        String duration;
        // The duration is stored in milliseconds and formatted from seconds. For example, 95000
        // gives 95 and then "01:35". A negative duration shows the fixed placeholder instead.
        if (data.getDuration() >= 0) {
            duration = DateUtils.formatElapsedTime(data.getDuration() / 1000);
        } else {
            duration = "-:-";
        }
        durationText.set(duration);
        // A linked draft shows the question entry and sets both labels. An unlinked draft hides
        // the entry and sets only the change label, leaving unionTopicText as it was.
        if (data.getQuestionId() > 0) {
            if (StringUtil.isTrimEmpty(data.getQuestionTitle())) {
                //question url
                unionTopicVisible.set(View.VISIBLE);
                unionChangeText.set("更换关联题");
                unionTopicText.set("查看关联错题");
            } else {
                unionTopicVisible.set(View.VISIBLE);
                unionChangeText.set("更换关联题");
                unionTopicText.set("查看关联错题");
            }
        } else {
            unionTopicVisible.set(View.GONE);
            unionChangeText.set("关联错题");
        }
        //load image
        RequestBuilder<Drawable> glide = Glide.with(context).load("");
        // The thumbnail source is the local file if it exists, otherwise the remote URL, otherwise
        // the initial request. The default image covers both loading and failure.
        File file = StringUtil.isTrimEmpty(data.getPath()) ? null : new File(data.getPath());
        if (file != null && file.exists()) {
            glide = Glide.with(context).load(file);
        } else if (!StringUtil.isTrimEmpty(data.getUrl())) {
            glide = Glide.with(context).load(data.getUrl());
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_image_default)
                .error(R.drawable.icon_image_default);
        glide.apply(requestOptions).into(mBinding.thumbImageView);
    }

}
