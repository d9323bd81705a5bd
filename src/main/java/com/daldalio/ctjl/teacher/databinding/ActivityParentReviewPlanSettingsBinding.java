/*
 * Declares the typed binding for the parent review-plan settings layout. Seven views are exposed
 * as final fields: the root container, the toolbar with its back button and centred title, the tip
 * text, a refresh layout and a recycler view. The settings view model is held as a bindable
 * property. The static inflate and bind factories all pass this layout's resource id to the
 * library, and the concrete subclass supplies the view-model setter and the binding logic.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityParentReviewPlanSettingsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarCenterTitle;

    /**
     * Only the subclass setter writes this field; the getter returns it unchanged, which is null
     * until a view model is set.
     */
    @Bindable
    protected ParentReviewPlanSettingsViewModel mParentReviewPlanSettingsViewModel;

    protected ActivityParentReviewPlanSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tipText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageView toolbarBack
        , android.widget.TextView toolbarCenterTitle
    ) {
        // The base constructor receives the observable-registration count first, and the views are
        // then stored exactly as the subclass casts them from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tipText = tipText;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarCenterTitle = toolbarCenterTitle;
    }

    public abstract void setParentReviewPlanSettingsViewModel(@Nullable ParentReviewPlanSettingsViewModel ParentReviewPlanSettingsViewModel);

    @Nullable
    public ParentReviewPlanSettingsViewModel getParentReviewPlanSettingsViewModel() {
        return mParentReviewPlanSettingsViewModel;
    }

    @NonNull
    public static ActivityParentReviewPlanSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default from DataBindingUtil is used, so both this overload and
        // the single-argument one end in inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentReviewPlanSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityParentReviewPlanSettingsBinding>inflateInternal(inflater, R.layout.activity_parent_review_plan_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParentReviewPlanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentReviewPlanSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view tree unattached for the caller
        // to place.
        return ViewDataBinding.<ActivityParentReviewPlanSettingsBinding>inflateInternal(inflater, R.layout.activity_parent_review_plan_settings, null, false, component);
    }
    public static ActivityParentReviewPlanSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityParentReviewPlanSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from this layout; the result is cast to this binding type.
        return (ActivityParentReviewPlanSettingsBinding)bind(component, view, R.layout.activity_parent_review_plan_settings);
    }
}
