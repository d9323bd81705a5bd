/*
 * Supplies a teacher's paper row with the paper name and creation time as observable text for the
 * layout's bindings.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemTeacherPaperBinding;
import com.daldalio.ctjl.teacher.entity.TopicPaper;

//所有试卷
public class TeacherPaperItemViewModel extends BaseItemViewModel<TeacherPaperAdapter,
        ListItemTeacherPaperBinding, TopicPaper> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();

    public TeacherPaperItemViewModel(Context context, TeacherPaperAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemTeacherPaperBinding mBinding, TopicPaper item, int position) {
        // A null item returns early, leaving the fields of the fresh view model null.
        if (item == null) {
            return;
        }

        // The values are copied from the paper as given, with no formatting.
        nameText.set(item.getPaperName());
        timeText.set(item.getCreateTime());
    }
}
