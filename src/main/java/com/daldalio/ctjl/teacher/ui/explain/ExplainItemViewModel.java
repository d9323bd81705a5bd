/*
 * Binds one TopicExplain to the observable fields of an explanation list row. Each bind reads the
 * adapter's select mode to swap the normal and select menus, and its union-topic flag to pick the
 * select label. It then sets thumbnail, title, creation time and duration text. Finally it checks
 * the first linked question to decide whether the entry for viewing it shows and which link label
 * is used.
 */
package com.daldalio.ctjl.teacher.ui.explain;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainBinding;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;

public class ExplainItemViewModel extends BaseItemViewModel<ExplainListAdapter, ListItemExplainBinding, TopicExplain> {

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> durationText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> unionTopicText = new ObservableField<>();
    public ObservableField<String> thumbUrl = new ObservableField<>();
    public ObservableField<String> unionChangeText = new ObservableField<>();
    public ObservableField<String> selectText = new ObservableField<>();

    public ObservableInt unionTopicVisible = new ObservableInt(View.GONE);
    public ObservableInt normalMenuVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt selectMenuVisible = new ObservableInt(View.GONE);

    public ExplainItemViewModel(Context context, ExplainListAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemExplainBinding mBinding, TopicExplain entity, int position) {
        // A null entity returns before any field is set.
        if (entity == null) {
            return;
        }
        // Select mode and union-topic mode are read from the adapter on every bind, so they take
        // effect on the next rebind of each row.
        normalMenuVisible.set(getAdapter().isSelectMode() ? View.GONE : View.VISIBLE);
        selectMenuVisible.set(getAdapter().isSelectMode() ? View.VISIBLE : View.GONE);
        selectText.set(context.getString(getAdapter().isUnionTopic()? R.string.select_union : R.string.select));

        thumbUrl.set(TopicUtil.getVideoThumbUrl(entity));
        titleText.set(entity.getExplainName());
        timeText.set(entity.getCreateTime());
        long durationMills = entity.getExplainDuration();
        // 最小显示1秒
        if (durationMills <= 1000) {
            durationMills = 1000;
        }
        String durationDisplay = DateUtils.formatElapsedTime(durationMills / 1000);
        durationText.set(durationDisplay);

        // With no linked questions the view entry is hidden and the change label offers linking
        // instead.
        if (entity.getQuestionList() == null || entity.getQuestionList().isEmpty()) {
            unionTopicVisible.set(View.GONE);
            unionChangeText.set("关联错题");
        } else {
            // Only the first linked question is inspected; it is cast to WrongTopic, so any other
            // element type throws ClassCastException.
            WrongTopic topic = (WrongTopic) entity.getQuestionList().get(0);
            if (topic != null) {
                // A question counts as present if its stem text, or else its question image, is
                // non-blank by StringUtil.isTrimEmpty; either case shows the view entry and the
                // change label.
                if (!StringUtil.isTrimEmpty(topic.getStemContent())) {
                    unionTopicVisible.set(View.VISIBLE);
                    unionChangeText.set("更换关联题");
                    unionTopicText.set("查看关联错题");
                } else {
                    if (!StringUtil.isTrimEmpty(topic.getQuestionImage())) {
                        unionTopicVisible.set(View.VISIBLE);
                        unionTopicText.set("查看关联错题");
                        unionChangeText.set("更换关联题");
                    } else {
                        // Without stem text or image, the row is treated like one with no linked
                        // question.
                        unionTopicVisible.set(View.GONE);
                        unionChangeText.set("关联错题");
                    }
                }
            } else {
                unionTopicVisible.set(View.GONE);
                unionChangeText.set("关联错题");
            }
        }
    }
}
