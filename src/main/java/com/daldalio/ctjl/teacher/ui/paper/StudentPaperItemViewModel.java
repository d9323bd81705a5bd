/*
 * Fills a student-paper row with the paper name, creation time and a marking status, and sets the
 * status text color on the bound view.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentPaperBinding;
import com.daldalio.ctjl.teacher.entity.TopicPaper;

//学生试卷列表
public class StudentPaperItemViewModel extends BaseItemViewModel<StudentPaperAdapter,
        ListItemStudentPaperBinding, TopicPaper> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();

    public StudentPaperItemViewModel(Context context, StudentPaperAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentPaperBinding mBinding, TopicPaper item, int position) {
        // A null item leaves the fields as they are.
        if (item == null) {
            return;
        }

        nameText.set(item.getPaperName());
        timeText.set(item.getCreateTime());
        // Status 0 is shown as awaiting marking in the danger color, and every other value as
        // marked in the success color; for example, status 1 gives the marked label in
        // colorSucceed.
        statusText.set(item.getStatus() == 0 ? "待批改" : "已批改");
        mBinding.statusText.setTextColor(context.getResources().getColor(item.getStatus() == 0 ?
                R.color.colorDanger : R.color.colorSucceed));

    }
}
