/*
 * Typed binding for the organization list row. Its static inflate and bind helpers all resolve
 * R.layout.list_item_organization and cast the result. The constructor stores four views that are
 * exposed as public final fields. The current OrganizationItemViewModel is kept in mItemViewModel,
 * read through getItemViewModel and written by the subclass's setItemViewModel.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.organization.OrganizationItemViewModel;

public abstract class ListItemOrganizationBinding extends ViewDataBinding {
    /**
     * Uses whatever default component DataBindingUtil holds, which may be null.
     */
    public static ListItemOrganizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemOrganizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemOrganizationBinding)inflateInternal(inflater, R.layout.list_item_organization, root, attachToRoot, component);
    }

    public static ListItemOrganizationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemOrganizationBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the row is inflated detached, so no parent
        // layout params are applied.
        return (ListItemOrganizationBinding)inflateInternal(inflater, R.layout.list_item_organization, null, false, component);
    }
    public static ListItemOrganizationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemOrganizationBinding bind(View view, Object component) {
        // Wraps a view that has already been inflated; the view must come from
        // list_item_organization for the cast to hold.
        return (ListItemOrganizationBinding)bind(component, view, R.layout.list_item_organization);
    }

    @Bindable
    protected OrganizationItemViewModel mItemViewModel;

    /**
     * _localFieldCount sizes the observable slots that the subclass registers listeners in.
     */
    protected ListItemOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImageView, ConstraintLayout container, ImageView menuIcon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.container = container;
        this.menuIcon = menuIcon;
        this.nameText = nameText;
    }
    /**
     * Implementations must store the model, register for its changes and schedule a rebind.
     */
    public abstract void setItemViewModel(@Nullable OrganizationItemViewModel itemViewModel);
    public OrganizationItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView nameText;
}
