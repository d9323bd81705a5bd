/*
 * Declares typed handles for the scan-result layout's authorize checkbox, avatar image and name
 * text, plus a bindable view-model slot. It also provides static factories that inflate that
 * layout or bind an already inflated view. Storing a new view model is left to a subclass, while
 * the getter returns whatever was last stored.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherScanResultViewModel;

public abstract class ActivityParentTeacherScanResultBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox authorizeCheckBox;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView avatarImageView;
    @NonNull
    public final android.widget.TextView nameTextView;
    /**
     * Protected so the subclass setter can write it, and it is null until a view model is set.
     */
    @Bindable
    protected ParentTeacherScanResultViewModel mParentTeacherScanResultViewModel;

    protected ActivityParentTeacherScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox authorizeCheckBox
        , com.daldalio.ctjl.teacher.widget.RoundImageView avatarImageView
        , android.widget.TextView nameTextView
    ) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorizeCheckBox = authorizeCheckBox;
        this.avatarImageView = avatarImageView;
        this.nameTextView = nameTextView;
    }
    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setParentTeacherScanResultViewModel(@Nullable ParentTeacherScanResultViewModel parentTeacherScanResultViewModel);
    @Nullable
    public ParentTeacherScanResultViewModel getParentTeacherScanResultViewModel() {
        return mParentTeacherScanResultViewModel;
    }

    @NonNull
    public static ActivityParentTeacherScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentTeacherScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource and returns the binding attached to the new view tree.
        return androidx.databinding.ViewDataBinding.<ActivityParentTeacherScanResultBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_parent_teacher_scan_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParentTeacherScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentTeacherScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view with no parent layout params.
        return androidx.databinding.ViewDataBinding.<ActivityParentTeacherScanResultBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_parent_teacher_scan_result, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivityParentTeacherScanResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityParentTeacherScanResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityParentTeacherScanResultBinding)bind(component, view, com.daldalio.ctjl.teacher.R.layout.activity_parent_teacher_scan_result);
    }
}
