/*
 * Declares the views and the view-model slot of the student group search layout, plus static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand
 * R.layout.activity_student_group_search to ViewDataBinding. A subclass supplies
 * setStudentGroupSearchViewModel and the binding logic.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupSearchViewModel;

public abstract class ActivityStudentGroupSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final View searchInputView;

    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * Written only by the subclass setter, which also schedules the rebind; the getter returns it
     * as is and may return null.
     */
    @Bindable
    protected StudentGroupSearchViewModel mStudentGroupSearchViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will register, which is 0 for
     * ActivityStudentGroupSearchBindingImpl. View parameters follow the field names in
     * alphabetical order.
     */
    protected ActivityStudentGroupSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelText, RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon,
        View searchInputView, ConstraintLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.searchInputView = searchInputView;
        this.searchLayout = searchLayout;
    }

    public abstract void setStudentGroupSearchViewModel(@Nullable StudentGroupSearchViewModel studentGroupSearchViewModel);

    @Nullable
    public StudentGroupSearchViewModel getStudentGroupSearchViewModel() {
        return mStudentGroupSearchViewModel;
    }

    /**
     * Even when attachToRoot is false, a non-null root still supplies layout params to the
     * inflated root view.
     */
    @NonNull
    public static ActivityStudentGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentGroupSearchBinding>inflateInternal(inflater, R.layout.activity_student_group_search, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityStudentGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentGroupSearchBinding>inflateInternal(inflater, R.layout.activity_student_group_search, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_student_group_search using the default
     * component; the result is cast to this abstract type.
     */
    public static ActivityStudentGroupSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStudentGroupSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStudentGroupSearchBinding)bind(component, view, R.layout.activity_student_group_search);
    }
}
