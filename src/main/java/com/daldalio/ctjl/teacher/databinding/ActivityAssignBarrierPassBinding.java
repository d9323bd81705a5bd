/*
 * Declares the view references and the view-model slot for the assign-barrier-pass layout, plus
 * static helpers that inflate R.layout.activity_assign_barrier_pass or bind an already inflated
 * view. A concrete subclass supplies setAssignBarrierPassViewModel and the update logic. The
 * helpers return this abstract type by casting what the inherited inflate and bind calls produce.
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

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassViewModel;

public abstract class ActivityAssignBarrierPassBinding extends ViewDataBinding {

    @Bindable
    protected AssignBarrierPassViewModel mAssignBarrierPassViewModel;

    @NonNull
    public final View addDividerLine;
    @NonNull
    public final LinearLayout addPassLayout;
    @NonNull
    public final RecyclerView barrierRecyclerView;
    @NonNull
    public final LinearLayout endTimeLayout;
    @NonNull
    public final TextView publishBtn;
    @NonNull
    public final View receiverDividerLine;
    @NonNull
    public final LinearLayout receiverLayout;
    @NonNull
    public final View titleDividerLine;
    @NonNull
    public final TextView titleLabel;

    /**
     * localFieldCount is passed up as the number of observable fields the subclass may register.
     * Each view is stored as a final public reference for direct access by callers.
     */
    protected ActivityAssignBarrierPassBinding(final Object bindingComponent, final View root, final int localFieldCount
    ,final View addDividerLine, final LinearLayout addPassLayout, final RecyclerView barrierRecyclerView, final LinearLayout endTimeLayout, final TextView publishBtn, final View receiverDividerLine, final LinearLayout receiverLayout, final View titleDividerLine, final TextView titleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.addDividerLine = addDividerLine;
        this.addPassLayout = addPassLayout;
        this.barrierRecyclerView = barrierRecyclerView;
        this.endTimeLayout = endTimeLayout;
        this.publishBtn = publishBtn;
        this.receiverDividerLine = receiverDividerLine;
        this.receiverLayout = receiverLayout;
        this.titleDividerLine = titleDividerLine;
        this.titleLabel = titleLabel;
    }

    /**
     * ActivityAssignBarrierPassBindingImpl stores the model, sets dirty bit 0x2 and requests a
     * rebind. null is accepted.
     */
    public abstract void setAssignBarrierPassViewModel(@Nullable final AssignBarrierPassViewModel assignBarrierPassViewModel);

    @Nullable
    public AssignBarrierPassViewModel getAssignBarrierPassViewModel() {
        return mAssignBarrierPassViewModel;
    }

    @NonNull
    public static ActivityAssignBarrierPassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssignBarrierPassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast assumes the binding created for this layout id is an
        // ActivityAssignBarrierPassBinding.
        return (ActivityAssignBarrierPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_assign_barrier_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAssignBarrierPassBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssignBarrierPassBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (ActivityAssignBarrierPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_assign_barrier_pass, null, false, bindingComponent);
    }
    public static ActivityAssignBarrierPassBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssignBarrierPassBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Binds an existing view to this layout id. The cast relies on the resulting binding being
        // of this type.
        return (ActivityAssignBarrierPassBinding)bind(bindingComponent, view, R.layout.activity_assign_barrier_pass);
    }

}
