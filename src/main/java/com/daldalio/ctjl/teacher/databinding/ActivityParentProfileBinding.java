/*
 * Declares the typed binding for the parent profile layout. It exposes the avatar image and the
 * two id-tagged linear layouts as final fields and holds the bindable profile view model. Its
 * static inflate and bind factories all route to the library with this layout's resource id. The
 * concrete subclass supplies the view-model setter and the rebinding logic.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.profile.ParentProfileViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ActivityParentProfileBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final LinearLayout profileLayout;
    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Only the subclass setter writes this field; getParentProfileViewModel returns it as is,
     * which is null before any set.
     */
    @Bindable
    protected ParentProfileViewModel mParentProfileViewModel;

    protected ActivityParentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarImage
        , LinearLayout profileLayout
        , LinearLayout secondLayout
    ) {
        // _localFieldCount tells the base class how many observable registrations the subclass
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.profileLayout = profileLayout;
        this.secondLayout = secondLayout;
    }

    public abstract void setParentProfileViewModel(@Nullable ParentProfileViewModel ParentProfileViewModel);

    @Nullable
    public ParentProfileViewModel getParentProfileViewModel() {
        return mParentProfileViewModel;
    }

    @NonNull
    public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fill it with DataBindingUtil's default component
        // and delegate to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityParentProfileBinding>inflateInternal(inflater, R.layout.activity_parent_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form passes a null parent and false for attachToRoot, so the inflated tree is left
        // detached.
        return ViewDataBinding.<ActivityParentProfileBinding>inflateInternal(inflater, R.layout.activity_parent_profile, null, false, component);
    }
    public static ActivityParentProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityParentProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout; the cast assumes the library returns
        // this layout's binding class.
        return (ActivityParentProfileBinding)bind(component, view, R.layout.activity_parent_profile);
    }
}
