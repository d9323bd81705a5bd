/*
 * Supplies one row's bound values (name, wrong-count text and avatar URL) along with its click
 * command. Binding stores the contact and sets the check icon from the owning adapter's selection.
 * A click sends the stored contact back to the adapter as the new selection, with the listener
 * notified.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSingleSelectBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

public class StudentSingleSelectItemViewModel
        extends BaseItemViewModel<StudentSingleSelectAdapter, ListItemStudentSingleSelectBinding, StudentContact>
{
    private StudentContact studentContact;

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();

    public BindingCommand onItemClicked = new BindingCommand<>(() ->
    {
        // A row bound with null data never stores a contact, so its clicks do nothing.
        if (this.studentContact != null)
        {
            getAdapter().setSelected(this.studentContact, true);
        }
    });

    public StudentSingleSelectItemViewModel(Context context, StudentSingleSelectAdapter adapter)
    {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentSingleSelectBinding binding, StudentContact data, int position)
    {
        if (data == null)
        {
            return;
        }

        studentContact = data;

        String name = data.getName();
        nameText.set(name);

        countText.set(String.valueOf(data.getTotalWrongNum()));
        // A missing photo gives an empty URL rather than null.
        avatarUrl.set(data.getPhoto() == null ? "" : data.getPhoto().getUrl());

        boolean isSelected = getAdapter().isSelected(data);
        // The icon is set directly rather than through an observable field, so it changes only on
        // rebind; setSelected's notifyDataSetChanged provides that rebind.
        binding.checkIcon.setImageResource(isSelected ? R.drawable.ic_checked_theme_single : R.drawable.ic_unchecked_gray);
    }
}
