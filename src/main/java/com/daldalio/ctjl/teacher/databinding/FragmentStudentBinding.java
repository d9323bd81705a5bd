/*
 * Declares the abstract binding for the student fragment layout. It holds final references to the
 * layout's named views and the bound StudentViewModel, and provides static factories that inflate
 * or attach the layout. The factories return whatever concrete binding the data binding runtime
 * builds for R.layout.fragment_student. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setStudentViewModel is abstract, so storing the model and
 * refreshing views are left to the concrete subclass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentViewModel;
import com.daldalio.tool.indexbar.widget.IndexBar;

public abstract class FragmentStudentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final TextView indexBarHint;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected StudentViewModel mStudentViewModel;

    /**
     * The concrete subclass locates these views in the inflated tree and passes them in.
     * localFieldCount is how many observables it watches at once.
     */
    protected FragmentStudentBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                     final ImageView addIcon, final ConstraintLayout containerLayout,
                                     final ImageView emptyImageView, final LinearLayout emptyLayout, final TextView emptyTextView,
                                     final IndexBar indexBar, final TextView indexBarHint, final RecyclerView recyclerView,
                                     final SmartRefreshLayout smartRefreshLayout, final LinearLayout tipLayout,
                                     final TextView titleText, final Toolbar toolbar) {
        // The superclass is set up before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.addIcon = addIcon;
        this.containerLayout = containerLayout;
        this.emptyImageView = emptyImageView;
        this.emptyLayout = emptyLayout;
        this.emptyTextView = emptyTextView;
        this.indexBar = indexBar;
        this.indexBarHint = indexBarHint;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tipLayout = tipLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setStudentViewModel(@Nullable StudentViewModel studentViewModel);

    @Nullable
    public StudentViewModel getStudentViewModel() {
        // Returns null until a view model has been set.
        return mStudentViewModel;
    }

    @NonNull
    public static FragmentStudentBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component, so callers normally need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates fragment_student into root according to attachToRoot, and builds the binding
        // for that layout.
        return ViewDataBinding.<FragmentStudentBinding>inflateInternal(inflater, R.layout.fragment_student, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Default-component variant of the parent-less inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudentBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final Object component) {
        // With no parent and attachToRoot false, the inflated root's layout_ attributes are not
        // resolved against a parent until the caller adds the view to one.
        return ViewDataBinding.<FragmentStudentBinding>inflateInternal(inflater, R.layout.fragment_student, null, false, component);
    }

    public static FragmentStudentBinding bind(@NonNull final View view) {
        // Default-component variant for a view tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudentBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Binds an existing view tree instead of inflating a new one. The cast relies on that view
        // having been inflated from fragment_student.
        return (FragmentStudentBinding)bind(component, view, R.layout.fragment_student);
    }
}
