/*
 * Holds the two values a member row displays, the student's name and photo URL, as observable
 * fields that the row layout reads through data binding; the adapter fills them once per bind.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemGroupStudentBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

public class GroupStudentItemViewModel
        extends BaseItemViewModel<GroupStudentAdapter, ListItemGroupStudentBinding, StudentContact> {

    public ObservableField<String> nameText = new ObservableField<>();

    public ObservableField<String> avatarUrl = new ObservableField<>();

    public GroupStudentItemViewModel(Context context, GroupStudentAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemGroupStudentBinding mBinding, StudentContact data, int position) {
        // A null contact leaves both fields at their initial null values; the position argument is
        // not used.
        if (data == null) {
            return;
        }
        String name = data.getName();
        nameText.set(name);
        // A contact without a photo yields an empty URL rather than null.
        avatarUrl.set(data.getPhoto() == null ? "" : data.getPhoto().getUrl());
    }
}
