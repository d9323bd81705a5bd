/*
 * Supplies the avatar URL for one avatar row.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSelectAvatarBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

public class StudentSelectAvatarItemViewModel extends BaseItemViewModel<StudentSelectAvatarAdapter, ListItemStudentSelectAvatarBinding, StudentContact> {
    public ObservableField<String> avatarUrl = new ObservableField<>();

    public StudentSelectAvatarItemViewModel(Context context, StudentSelectAvatarAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentSelectAvatarBinding binding, StudentContact item, int position) {
        if (item == null) {
            return;
        }
        // A contact with no photo gets an empty string, not null. A null item leaves avatarUrl at
        // its initial null value.
        avatarUrl.set(item.getPhoto() == null ? "" : item.getPhoto().getUrl());
    }
}
