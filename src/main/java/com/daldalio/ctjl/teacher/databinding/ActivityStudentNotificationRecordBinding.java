/*
 * Declares the binding type for activity_student_notification_record. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as fixed fields, holds a @Bindable
 * StudentNotificationRecordViewModel, and offers static inflate and bind factories. Every factory
 * resolves to ViewDataBinding with R.layout.activity_student_notification_record, and the model
 * setter is abstract.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.notification.StudentNotificationRecordViewModel;

public abstract class ActivityStudentNotificationRecordBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Stored by the subclass's setter; it stays null until a model is set.
     */
    @Bindable
    protected StudentNotificationRecordViewModel mStudentNotificationRecordViewModel;

    /**
     * The views arrive from the subclass in field order; _localFieldCount sizes the observable
     * slots in ViewDataBinding.
     */
    protected ActivityStudentNotificationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * The subclass decides whether setting the model causes any rebind.
     */
    public abstract void setStudentNotificationRecordViewModel(@Nullable StudentNotificationRecordViewModel studentNotificationRecordViewModel);

    @Nullable
    public StudentNotificationRecordViewModel getStudentNotificationRecordViewModel() {
        return mStudentNotificationRecordViewModel;
    }

    @NonNull
    public static ActivityStudentNotificationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentNotificationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityStudentNotificationRecordBinding>inflateInternal(inflater, R.layout.activity_student_notification_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStudentNotificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentNotificationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<ActivityStudentNotificationRecordBinding>inflateInternal(inflater, R.layout.activity_student_notification_record, null, false, component);
    }
    @NonNull
    public static ActivityStudentNotificationRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentNotificationRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout; the cast fails for any other binding type.
        return (ActivityStudentNotificationRecordBinding)bind(component, view, R.layout.activity_student_notification_record);
    }
}
