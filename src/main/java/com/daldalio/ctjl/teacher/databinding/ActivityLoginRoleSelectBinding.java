/*
 * Declares the typed holder for the role-select login layout. It has a public final field for each
 * view with an id, the bindable model field, and static factories that inflate or bind
 * activity_login_role_select. The concrete subclass pulls the views from its bindings array and
 * passes them to the constructor, and it implements the model setter. The factories return that
 * subclass through ViewDataBinding.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.login.LoginRoleSelectViewModel;

public abstract class ActivityLoginRoleSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ShadowLayout parentShadowLayout;

    @NonNull
    public final ShadowLayout teacherShadowLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView welcomeLabel;

    @NonNull
    public final TextView welcomeTipLabel;

    /**
     * Written only through setLoginRoleSelectViewModel, so that the dirty bits and
     * notifyPropertyChanged stay in step with the field.
     */
    @Bindable
    protected LoginRoleSelectViewModel mLoginRoleSelectViewModel;

    /**
     * _localFieldCount is how many observables the subclass registers (1 there, for
     * selectedIndex). The views must arrive in this parameter order.
     */
    protected ActivityLoginRoleSelectBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ImageView backIcon, ShadowLayout parentShadowLayout,
                                             ShadowLayout teacherShadowLayout, Toolbar toolbar, TextView welcomeLabel,
                                             TextView welcomeTipLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.parentShadowLayout = parentShadowLayout;
        this.teacherShadowLayout = teacherShadowLayout;
        this.toolbar = toolbar;
        this.welcomeLabel = welcomeLabel;
        this.welcomeTipLabel = welcomeTipLabel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setLoginRoleSelectViewModel(@Nullable LoginRoleSelectViewModel loginRoleSelectViewModel);

    @Nullable
    public LoginRoleSelectViewModel getLoginRoleSelectViewModel() {
        return mLoginRoleSelectViewModel;
    }

    @NonNull
    public static ActivityLoginRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding object.
        return ViewDataBinding.<ActivityLoginRoleSelectBinding>inflateInternal(inflater, R.layout.activity_login_role_select, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root layout params are not resolved against any container.
        return ViewDataBinding.<ActivityLoginRoleSelectBinding>inflateInternal(inflater, R.layout.activity_login_role_select, null, false, component);
    }

    public static ActivityLoginRoleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginRoleSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_login_role_select.
        return (ActivityLoginRoleSelectBinding)bind(component, view, R.layout.activity_login_role_select);
    }
}
