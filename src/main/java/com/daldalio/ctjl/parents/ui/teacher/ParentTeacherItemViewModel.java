/*
 * Holds the observable fields one teacher row's layout binds to, filled once per bind from a
 * ParentTeacher entity by ParentTeacherAdapter.
 */
package com.daldalio.ctjl.parents.ui.teacher;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemParentTeacherBinding;
import com.daldalio.ctjl.teacher.entity.ParentTeacher;

public class ParentTeacherItemViewModel
        extends BaseItemViewModel<ParentTeacherAdapter, ListItemParentTeacherBinding, ParentTeacher> {

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> companyText = new ObservableField<>();
    public ObservableField<String> authorizeText = new ObservableField<>();
    public ObservableBoolean authorizeEnable = new ObservableBoolean(true);

    public ParentTeacherItemViewModel(Context context, ParentTeacherAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemParentTeacherBinding mBinding, ParentTeacher data, int position) {
        // A null entity leaves every field at its previous or default value.
        if (data == null) {
            return;
        }
        // A teacher without a photo gets an empty URL instead of a null one.
        this.avatarUrl.set(data.getPhoto() == null ? "" : data.getPhoto().getUrl());
        this.nameText.set(data.getName());
        this.companyText.set(data.getCompanyName());
        // Status 1 means the teacher is currently authorized, so the button offers to cancel; any
        // other status offers to authorize. This matches the toggle in
        // ParentTeacherManageViewModel.authorizeTeacher.
        this.authorizeText.set(data.getStatus() == 1 ? "取消授权" : "授权");
    }
}
