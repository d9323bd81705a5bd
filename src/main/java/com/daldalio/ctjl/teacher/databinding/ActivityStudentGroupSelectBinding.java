/*
 * Declares the thirteen views of the student group select layout, including three RecyclerViews, a
 * search input and an empty-state layout, plus a @Bindable StudentGroupSelectViewModel slot. The
 * static inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent().
 * They go through the deprecated overloads, which pass R.layout.activity_student_group_select to
 * ViewDataBinding. A subclass supplies setStudentGroupSelectViewModel and the actual binding
 * logic.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectViewModel;

public abstract class ActivityStudentGroupSelectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomControlLayout;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final View searchInputView;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final FrameLayout searchListLayout;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final RecyclerView selectedRecyclerView;

    @NonNull
    public final View topDividerView;

    /**
     * Null until a subclass setter runs; getStudentGroupSelectViewModel returns it unchanged.
     */
    @Bindable
    protected StudentGroupSelectViewModel mStudentGroupSelectViewModel;

    /**
     * Parameters follow the field names in alphabetical order. Several share a type (three
     * RecyclerViews, two LinearLayouts, two ImageViews, two plain Views), so a subclass passing
     * them in the wrong order still compiles but assigns the wrong views.
     */
    protected ActivityStudentGroupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomControlLayout, ImageView emptyImageView, LinearLayout emptyLayout,
        TextView emptyTextView, RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon,
        View searchInputView, ConstraintLayout searchLayout, FrameLayout searchListLayout,
        RecyclerView searchRecyclerView, RecyclerView selectedRecyclerView, View topDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.emptyImageView = emptyImageView;
        this.emptyLayout = emptyLayout;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.searchInputView = searchInputView;
        this.searchLayout = searchLayout;
        this.searchListLayout = searchListLayout;
        this.searchRecyclerView = searchRecyclerView;
        this.selectedRecyclerView = selectedRecyclerView;
        this.topDividerView = topDividerView;
    }

    /**
     * The implementations shown for the sibling screens store the view model, raise a dirty bit,
     * notify the change and request a rebind.
     */
    public abstract void setStudentGroupSelectViewModel(@Nullable StudentGroupSelectViewModel studentGroupSelectViewModel);

    @Nullable
    public StudentGroupSelectViewModel getStudentGroupSelectViewModel() {
        return mStudentGroupSelectViewModel;
    }

    /**
     * Same as the deprecated overload with the default component. A non-null root supplies layout
     * params even when attachToRoot is false.
     */
    @NonNull
    public static ActivityStudentGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentGroupSelectBinding>inflateInternal(inflater, R.layout.activity_student_group_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStudentGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStudentGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentGroupSelectBinding>inflateInternal(inflater, R.layout.activity_student_group_select, null, false, component);
    }

    /**
     * Binds an existing root view of activity_student_group_select using the default component and
     * casts the result to this abstract type.
     */
    public static ActivityStudentGroupSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStudentGroupSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStudentGroupSelectBinding)bind(component, view, R.layout.activity_student_group_select);
    }
}
