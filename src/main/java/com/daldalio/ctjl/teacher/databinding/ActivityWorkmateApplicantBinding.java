/*
 * Declares the binding type for the workmate applicant layout. It holds the list and
 * refresh-layout views and a view model field, and offers static inflate and bind entry points.
 * Each non-deprecated overload passes the default component to a deprecated one. That overload
 * asks ViewDataBinding to inflate or bind activity_workmate_applicant and casts the result to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantViewModel;

public abstract class ActivityWorkmateApplicantBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Protected so a subclass setter can write it; getWorkmateApplicantViewModel reads it back.
     */
    @Bindable
    protected WorkmateApplicantViewModel mWorkmateApplicantViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; both views arrive
     * already located.
     */
    protected ActivityWorkmateApplicantBinding(Object bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    /**
     * Left to a subclass, which decides whether setting the model triggers a rebind.
     */
    public abstract void setWorkmateApplicantViewModel(@Nullable WorkmateApplicantViewModel WorkmateApplicantViewModel);

    @Nullable
    public WorkmateApplicantViewModel getWorkmateApplicantViewModel() {
        return mWorkmateApplicantViewModel;
    }

    @NonNull
    public static ActivityWorkmateApplicantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkmateApplicantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only if attachToRoot is true; the cast assumes the layout
        // resolves to a binding of this type.
        return (ActivityWorkmateApplicantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_workmate_applicant, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkmateApplicantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkmateApplicantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must place the returned root view
        // itself.
        return (ActivityWorkmateApplicantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_workmate_applicant, null, false, component);
    }
    @NonNull
    public static ActivityWorkmateApplicantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkmateApplicantBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (ActivityWorkmateApplicantBinding)bind(component, view, R.layout.activity_workmate_applicant);
    }
}
