/*
 * Declares the views of the activity_students_review_plan layout and its single bindable
 * StudentsReviewPlanViewModel, leaving the setter to a subclass. Static factories inflate the
 * layout or bind to an existing view. The view fields are assigned once in the constructor and
 * never change, and the model field is read back through the getter after a subclass setter stores
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The overloads without a component fill in DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.review.StudentsReviewPlanViewModel;
import com.daldalio.ctjl.teacher.widget.PartLoadingView;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.ctjl.teacher.widget.StickHeaderLinearLayout;

public abstract class ActivityStudentsReviewPlanBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final CalendarLayout calendarLayout;

    public final CalendarView calendarView;

    public final StickHeaderLinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout reviewIntroLayout;

    public final SmartRefreshLayout smartRefreshLayout;

    public final ImageView subjectFilterAngleView;

    public final TextView subjectFilterText;

    public final LinearLayout subjectLayout;

    public final Toolbar toolbar;

    public final RoundImageView videoThumbImageView;

    public final PartLoadingView viewBottomLoading;

    /**
     * Null until a subclass setter stores a model; the getter below returns it unchanged.
     */
    @Bindable
    protected StudentsReviewPlanViewModel mStudentsReviewPlanViewModel;

    /**
     * Each view is stored as passed, so the subclass must hand them over in this exact parameter
     * order; two views of one type, such as backIcon and subjectFilterAngleView, would silently
     * trade places if the order were wrong.
     */
    protected ActivityStudentsReviewPlanBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ImageView backIcon, CalendarLayout calendarLayout,
                                                CalendarView calendarView, StickHeaderLinearLayout linearLayout,
                                                RecyclerView recyclerView, LinearLayout reviewIntroLayout,
                                                SmartRefreshLayout smartRefreshLayout, ImageView subjectFilterAngleView,
                                                TextView subjectFilterText, LinearLayout subjectLayout, Toolbar toolbar,
                                                RoundImageView videoThumbImageView, PartLoadingView viewBottomLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.reviewIntroLayout = reviewIntroLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.subjectFilterAngleView = subjectFilterAngleView;
        this.subjectFilterText = subjectFilterText;
        this.subjectLayout = subjectLayout;
        this.toolbar = toolbar;
        this.videoThumbImageView = videoThumbImageView;
        this.viewBottomLoading = viewBottomLoading;
    }

    public abstract void setStudentsReviewPlanViewModel(@Nullable StudentsReviewPlanViewModel studentsReviewPlanViewModel);

    public StudentsReviewPlanViewModel getStudentsReviewPlanViewModel() {
        return mStudentsReviewPlanViewModel;
    }

    @NonNull
    public static ActivityStudentsReviewPlanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentsReviewPlanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view tree is added to root only when attachToRoot is true; either way the returned
        // binding owns the inflated views.
        return ViewDataBinding.<ActivityStudentsReviewPlanBinding>inflateInternal(inflater, R.layout.activity_students_review_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentsReviewPlanBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentsReviewPlanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated tree is not attached anywhere, and the caller
        // must place binding's root into a container itself.
        return ViewDataBinding.<ActivityStudentsReviewPlanBinding>inflateInternal(inflater, R.layout.activity_students_review_plan, null, false, component);
    }

    public static ActivityStudentsReviewPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentsReviewPlanBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast holds only for a view inflated from activity_students_review_plan, the layout
        // id given to the base-class bind.
        return (ActivityStudentsReviewPlanBinding)bind(component, view, R.layout.activity_students_review_plan);
    }
}
