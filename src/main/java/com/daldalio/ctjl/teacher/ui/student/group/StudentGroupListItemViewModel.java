/*
 * Turns one StudentGroup and its adapter's flags into the observable fields a list row binds to.
 * These cover the name, the member count, the joined member names, and which of the checkbox, drag
 * handle and member line are visible.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.common.base.Joiner;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentGroupBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;

public class StudentGroupListItemViewModel extends
        BaseItemViewModel<StudentGroupListAdapter, ListItemStudentGroupBinding, StudentGroup> {

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<String> memberText = new ObservableField<>();
    public ObservableInt checkBoxVisible = new ObservableInt(View.GONE);
    public ObservableInt dragVisible = new ObservableInt(View.GONE);
    public ObservableInt memberVisible = new ObservableInt(View.VISIBLE);

    public StudentGroupListItemViewModel(Context context, StudentGroupListAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentGroupBinding mBinding, StudentGroup data, int position) {
        if (data == null) {
            return;
        }
        // The checkbox shows in edit or select mode and the drag handle only in edit mode. The
        // member line hides in any of edit, simple or select mode, so in plain browse mode only
        // the member line shows.
        checkBoxVisible.set(getAdapter().isEditMode() || getAdapter().isSelectMode() ? View.VISIBLE : View.GONE);
        dragVisible.set(getAdapter().isEditMode() ? View.VISIBLE : View.GONE);
        memberVisible.set(getAdapter().isEditMode() || getAdapter().isSimpleMode() || getAdapter().isSelectMode()
                ? View.GONE : View.VISIBLE);
        boolean checked = getAdapter().isSelected(data);
        String[] member = data.getStudentList();
        nameText.set(data.getGroupName());
        // e.g. members ["A","B","C"] give "(3)" and "A,B,C", a null array gives "(0)" and a fixed
        // placeholder text, and an empty array gives "(0)" and an empty string.
        countText.set("(" + (member == null ? 0 : member.length) + ")");
        memberText.set(member == null ? "暂无学生" : Joiner.on(",").join(member));
        // The check icon is set directly on the binding, not through an observable field, so it
        // reflects selection only as of this bind; the adapter rebinds all rows after each
        // selection change.
        mBinding.checkIcon.setImageResource(checked ? R.drawable.ic_checked_theme : R.drawable.ic_unchecked_gray);
    }
}
