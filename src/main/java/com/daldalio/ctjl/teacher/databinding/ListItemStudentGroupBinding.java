/*
 * Declares the public view handles and the item view model holder for a student-group list row,
 * plus static factories that inflate or bind R.layout.list_item_student_group and return its
 * binding. Callers supply row data through setItemViewModel, which subclasses implement.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListItemViewModel;

public abstract class ListItemStudentGroupBinding extends ViewDataBinding {

    public final ImageView checkIcon;
    public final TextView countText;
    public final View dividerLine;
    public final ImageView dragIcon;
    public final TextView memberText;
    public final TextView nameText;
    @Bindable
    protected StudentGroupListItemViewModel mItemViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; the view arguments arrive
     * already resolved and are only stored.
     */
    protected ListItemStudentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView countText
        , View dividerLine
        , ImageView dragIcon
        , TextView memberText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.countText = countText;
        this.dividerLine = dividerLine;
        this.dragIcon = dragIcon;
        this.memberText = memberText;
        this.nameText = nameText;
    }
    /**
     * Implementations register the model for change tracking, store it here and schedule a rebind.
     */
    public abstract void setItemViewModel(StudentGroupListItemViewModel itemViewModel);
    public StudentGroupListItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    public static ListItemStudentGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemStudentGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding the library creates for this layout extends this class.
        return (ListItemStudentGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_student_group, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row gets no layout parameters from a container.
     */
    public static ListItemStudentGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemStudentGroupBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemStudentGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_student_group, null, false, component);
    }
    /**
     * view must be the root of an already inflated list_item_student_group layout.
     */
    public static ListItemStudentGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemStudentGroupBinding bind(View view, Object component) {
        return (ListItemStudentGroupBinding)ViewDataBinding.bind(component, view, R.layout.list_item_student_group);
    }
}
