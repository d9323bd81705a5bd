/*
 * Fills a ranking row: a 1-based rank, the student name, a photo URL, a formatted upload count,
 * and a rank badge chosen by position. The string fields are observable so the row layout can bind
 * to them.
 */
package com.daldalio.ctjl.teacher.ui.topic.statistics;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicInputTopTenBinding;
import com.daldalio.ctjl.teacher.entity.TopicInputStat;

/**=========================================================
 * 统计表-学生排名item
 *=========================================================
 */
public class TopicInputTopTenItemViewModel extends BaseItemViewModel<TopicInputTopTenAdapter, ListItemTopicInputTopTenBinding, TopicInputStat> {


    public ObservableField<String> indexText = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();

    public TopicInputTopTenItemViewModel(Context context, TopicInputTopTenAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemTopicInputTopTenBinding binding, TopicInputStat entity, int position) {
        // A null entity leaves the fields empty and the badge untouched.
        if (entity == null) {
            return;
        }
        // The position is 0-based, so position 0 shows "1".
        indexText.set(String.valueOf(position + 1));
        nameText.set(entity.getStudentName());
        // A missing photo becomes an empty string rather than null.
        avatarUrl.set(entity.getPhoto() == null ? "" : entity.getPhoto().getUrl());
        countText.set(context.getString(R.string.input_topic_count_, entity.getInputNum()));
        // The first three positions get their own badges and every later position shares one. The
        // default branch also resets a recycled view that last held a top-three badge.
        switch (position){
            case 0:
                binding.indexText.setBackgroundResource(R.drawable.shape_index_top_1);
                break;
            case 1:
                binding.indexText.setBackgroundResource(R.drawable.shape_index_top_2);
                break;
            case 2:
                binding.indexText.setBackgroundResource(R.drawable.shape_index_top_3);
                break;
            default:
                binding.indexText.setBackgroundResource(R.drawable.shape_index_top_next);
                break;
        }
    }

}
