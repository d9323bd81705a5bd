/*
 * Declares the views and the view-model variable for the student-add layout and gives static ways
 * to inflate or bind that layout. Each inflate overload ends in inflateInternal with the
 * activity_student_add layout, and bind casts the binding returned for an existing view. The
 * concrete subclass supplies setStudentAddViewModel and the binding logic.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentAddViewModel;

public abstract class ActivityStudentAddBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout gradeLayout;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView phoneTipText;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final TextView tipText;

    @Bindable
    protected StudentAddViewModel mStudentAddViewModel;

    /**
     * The views are passed in by the subclass after it has looked them up. _localFieldCount is the
     * number of observable slots the subclass will watch.
     */
    protected ActivityStudentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout gradeLayout, LinearLayout nameLayout, LinearLayout phoneLayout,
        TextView phoneTipText, TextView saveBtn, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeLayout = gradeLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.phoneTipText = phoneTipText;
        this.saveBtn = saveBtn;
        this.tipText = tipText;
    }

    /**
     * The implementation must store the model in mStudentAddViewModel and request a rebind so the
     * views update.
     */
    public abstract void setStudentAddViewModel(@Nullable StudentAddViewModel studentAddViewModel);

    @Nullable
    public StudentAddViewModel getStudentAddViewModel() {
        return mStudentAddViewModel;
    }

    @NonNull
    public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout, and the layout's own binding class builds the binding
        // returned here.
        return ViewDataBinding.<ActivityStudentAddBinding>inflateInternal(inflater, R.layout.activity_student_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching it, so the caller must add the view to a
        // hierarchy.
        return ViewDataBinding.<ActivityStudentAddBinding>inflateInternal(inflater, R.layout.activity_student_add, null, false, component);
    }

    public static ActivityStudentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStudentAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_student_add layout, or the lookup and
        // the cast can fail.
        return (ActivityStudentAddBinding)bind(component, view, R.layout.activity_student_add);
    }
}
