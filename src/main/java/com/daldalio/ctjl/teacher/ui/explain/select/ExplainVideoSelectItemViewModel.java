/*
 * Fills one select-list row from a TopicExplain: thumbnail, name, creation time, formatted
 * duration, and a check icon that reflects the adapter's selected id.
 */
package com.daldalio.ctjl.teacher.ui.explain.select;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainSelectBinding;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.util.TopicUtil;

public class ExplainVideoSelectItemViewModel extends BaseItemViewModel<ExplainVideoSelectAdapter, ListItemExplainSelectBinding, TopicExplain> {
    public ObservableField<String> titleText=new ObservableField<>();
    public ObservableField<String> durationText=new ObservableField<>();
    public ObservableField<String> timeText=new ObservableField<>();
    public ObservableField<String> thumbUrl=new ObservableField<>();

    public ExplainVideoSelectItemViewModel(Context context, ExplainVideoSelectAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemExplainSelectBinding mBinding, TopicExplain data, int position) {
        if (data == null) return;
        thumbUrl.set(TopicUtil.getVideoThumbUrl(data));
        titleText.set(data.getExplainName());
        timeText.set(data.getCreateTime());
        // The duration is treated as milliseconds and raised to at least 1000, so short or zero
        // values show as one second. For example, 800 gives 00:01, and 125000 gives 125 s, shown
        // as 02:05.
        long duration;
        if (data.getExplainDuration() > 1000) {
            duration = data.getExplainDuration();
        } else {
            duration = 1000;
        }
        String durationStr = DateUtils.formatElapsedTime(duration / 1000);
        durationText.set(durationStr);
        // Reads the adapter's selection at bind time; the full rebind after a tap refreshes it.
        mBinding.checkImageView.setImageResource(getAdapter().getSelectedId() == data.getId() ? R.drawable.ic_checked_theme : R.drawable.ic_unchecked_gray);
    }
}
