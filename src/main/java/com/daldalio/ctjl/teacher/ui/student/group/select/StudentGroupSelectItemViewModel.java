/*
 * Exposes a group's name and a bracketed student count as observable fields for one row of the
 * group selection list.
 */
package com.daldalio.ctjl.teacher.ui.student.group.select;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentGroupSelectBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;

public class StudentGroupSelectItemViewModel extends BaseItemViewModel<StudentGroupSelectAdapter, ListItemStudentGroupSelectBinding, StudentGroup> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();

    public StudentGroupSelectItemViewModel(@NonNull Context context, @NonNull StudentGroupSelectAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentGroupSelectBinding mBinding, StudentGroup data, int position) {
        // For a null group, both fields keep their initial null values.
        if(data == null){
            return;
        }

        final String[] students = data.getStudentList();

        nameText.set(data.getGroupName());

        // The count is the length of the student array: three entries give (3), and a null array
        // gives (0).
        countText.set("(" + (students == null ? 0 : students.length) + ")");
    }
}
