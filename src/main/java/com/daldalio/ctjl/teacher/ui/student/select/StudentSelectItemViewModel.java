/*
 * Row view model for the selectable student list. It exposes name, avatar and the visibility of
 * the unbound label, and sets the check icon directly on the binding from the adapter's selection
 * and limit. A tap goes to the adapter's setSelected, which toggles the selection and redraws
 * every row.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSelectBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

public class StudentSelectItemViewModel extends BaseItemViewModel<StudentSelectAdapter, ListItemStudentSelectBinding, StudentContact> {
    private StudentContact studentContact;
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableInt unbindStatusVisible = new ObservableInt(View.GONE);

    /**
     * A tap does nothing if binding was skipped (null contact) or if the contact is unbound while
     * the limit is on.
     */
    public BindingCommand onItemClicked = new BindingCommand<>(() -> {
        if (studentContact == null || (getAdapter().isWeChatBindLimit() && !studentContact.isWeChatBound())) {
            return;
        }
        getAdapter().setSelected(studentContact);
    });

    public StudentSelectItemViewModel(Context context, StudentSelectAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentSelectBinding binding, StudentContact item, int position) {
        if (item == null) {
            return;
        }
        // Kept so the click command knows which contact this row shows.
        studentContact = item;
        String name = item.getName();
        nameText.set(name);
        avatarUrl.set(item.getPhoto() == null ? "" : item.getPhoto().getUrl());

        boolean selected = getAdapter().isSelected(item);
        // The unbound label shows only while the limit is on and the contact is not bound.
        unbindStatusVisible.set(getAdapter().isWeChatBindLimit() && !item.isWeChatBound() ? View.VISIBLE : View.GONE);
        // There are three icons: the disabled one for an unbound contact under the limit, whatever
        // the map holds; the theme check when selected; grey otherwise.
        binding.checkIcon.setImageResource(getAdapter().isWeChatBindLimit() && !item.isWeChatBound() ? R.drawable.ic_unchecked_disabled : (selected ? R.drawable.ic_checked_theme : R.drawable.ic_unchecked_gray));
    }
}
