/*
 * Holds one child row's display state: avatar URL, name, grade text and delete-button visibility,
 * all filled from a ChildUser when the adapter binds the row.
 */
package com.daldalio.ctjl.parents.ui.child;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemParentChildBinding;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 家长端 - 学生列表 item ViewModel
 */
public class ParentChildItemViewModel extends BaseItemViewModel<ParentChildAdapter, ListItemParentChildBinding, ChildUser> {
    /**
     * 头像
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();
    /**
     * 姓名
     */
    public ObservableField<String> nameText = new ObservableField<>();
    /**
     * 年级
     */
    public ObservableField<String> gradeText = new ObservableField<>();
    /**
     * 是否展示删除按钮
     */
    public ObservableInt deleteVisible = new ObservableInt(View.GONE);

    public ParentChildItemViewModel(Context context, ParentChildAdapter mAdapter) {
        super(context, mAdapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemParentChildBinding mBinding, ChildUser child, int position) {
        if (child == null) {
            return;
        }
        // A missing photo gives an empty URL rather than null.
        avatarUrl.set(child.getPhoto() == null ? "" : child.getPhoto().getUrl());
        nameText.set(child.getName());
        // A blank grade shows a prompt to edit the grade instead of an empty label.
        gradeText.set(StringUtil.isTrimEmpty(child.getGrade()) ? "编辑学生年级" : child.getGrade());
        // A child flagged as default (value 1) gets the checked icon and no delete button, so the
        // default child cannot be deleted from the list.
        mBinding.checkView.setImageResource(child.getBeingDefault() == 1 ? R.drawable.ic_checked_theme_large : R.drawable.ic_unchecked_gray_large);
        deleteVisible.set(child.getBeingDefault() == 1 ? View.GONE : View.VISIBLE);
    }


}
