/*
 * Turns one print record into the two texts a list row shows: a title built from student name,
 * subject name and creation date, and the raw creation time string.
 */
package com.daldalio.ctjl.teacher.ui.student.print;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicBookPrintRecordBinding;
import com.daldalio.ctjl.teacher.entity.TopicBookPrintRecord;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

public class TopicBookPrintRecordItemViewModel extends BaseItemViewModel<TopicBookPrintRecordAdapter, ListItemTopicBookPrintRecordBinding, TopicBookPrintRecord> {

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();

    public TopicBookPrintRecordItemViewModel(@NonNull Context context, TopicBookPrintRecordAdapter mAdapter) {
        super(context, mAdapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemTopicBookPrintRecordBinding binding, TopicBookPrintRecord item, int position) {
        // The creation time string is parsed to milliseconds and reformatted as "MM月dd日". For
        // example, a creation time on the third of March gives a title ending in "错题本-03月03日".
        long timeMillis = DateTimeUtil.getTimeFromFormatString(item.getCreateTime());
        String timeString = DateTimeUtil.getDateTimeString(timeMillis, "MM月dd日");
        String name = item.getStudentName() + item.getSubjectName() + "错题本-" + timeString;
        nameText.set(name);
        timeText.set(item.getCreateTime());
    }
}
