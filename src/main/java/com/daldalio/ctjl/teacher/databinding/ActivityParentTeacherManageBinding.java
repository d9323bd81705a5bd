/*
 * Abstract binding for the activity_parent_teacher_manage layout. It holds four view references
 * and a nullable ParentTeacherManageViewModel. The inflate and bind overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the component versions, which inflate
 * or bind this layout through ViewDataBinding. A concrete subclass must implement the model
 * setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherManageViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityParentTeacherManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomControlLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tipText;

    /**
     * Null until the subclass setter assigns it; the getter returns it unchanged.
     */
    @Bindable
    protected ParentTeacherManageViewModel mParentTeacherManageViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass watches;
     * the four views are stored as given.
     */
    protected ActivityParentTeacherManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottomControlLayout, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tipText = tipText;
    }

    /**
     * Abstract, so the concrete class decides how a new model, or null, reaches the views.
     */
    public abstract void setParentTeacherManageViewModel(
        @Nullable ParentTeacherManageViewModel parentTeacherManageViewModel);

    @Nullable
    public ParentTeacherManageViewModel getParentTeacherManageViewModel() {
        return mParentTeacherManageViewModel;
    }

    @NonNull
    public static ActivityParentTeacherManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParentTeacherManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated hierarchy to root; false uses root only for its
        // layout params.
        return ViewDataBinding.<ActivityParentTeacherManageBinding>inflateInternal(inflater, R.layout.activity_parent_teacher_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityParentTeacherManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParentTeacherManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityParentTeacherManageBinding>inflateInternal(inflater, R.layout.activity_parent_teacher_manage, null, false, component);
    }

    public static ActivityParentTeacherManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParentTeacherManageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from this layout for the library to return a binding that this cast
        // accepts.
        return (ActivityParentTeacherManageBinding)bind(component, view, R.layout.activity_parent_teacher_manage);
    }
}
