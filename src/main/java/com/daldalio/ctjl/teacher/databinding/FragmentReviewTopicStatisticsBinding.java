/*
 * Declares the typed view holder for the fragment_review_topic_statistics layout. The constructor
 * stores final references to its views. A bindable field holds the ReviewTopicStatisticsViewModel,
 * which the concrete class's setter fills. The static inflate and bind methods create a binding or
 * attach one to an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the actual inflation or binding.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReviewTopicStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomSpaceView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView chartView;
    @NonNull
    public final android.widget.LinearLayout countLayout;
    @NonNull
    public final android.widget.ImageButton dateRangeNextBtn;
    @NonNull
    public final android.widget.ImageButton dateRangePreviousBtn;
    @NonNull
    public final android.widget.RadioGroup dateRangeRadioGroup;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.widget.LinearLayout exceedLayout;
    @NonNull
    public final android.widget.RadioButton monthRadio;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout studentsListLabelView;
    @NonNull
    public final android.widget.RadioButton weekRadio;
    @NonNull
    public final android.widget.RadioButton yearRadio;
    @Bindable
    protected com.daldalio.ctjl.parents.ui.statistic.review.ReviewTopicStatisticsViewModel mReviewTopicStatisticsViewModel;
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The views arrive in alphabetical
     * order of their names. Several share a type, so an argument swapped by a caller would still
     * compile but store the wrong view.
     */
    protected FragmentReviewTopicStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomSpaceView, com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView chartView, android.widget.LinearLayout countLayout, android.widget.ImageButton dateRangeNextBtn, android.widget.ImageButton dateRangePreviousBtn, android.widget.RadioGroup dateRangeRadioGroup, android.view.View dividerLine, android.widget.LinearLayout exceedLayout, android.widget.RadioButton monthRadio, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout studentsListLabelView, android.widget.RadioButton weekRadio, android.widget.RadioButton yearRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpaceView = bottomSpaceView;
        this.chartView = chartView;
        this.countLayout = countLayout;
        this.dateRangeNextBtn = dateRangeNextBtn;
        this.dateRangePreviousBtn = dateRangePreviousBtn;
        this.dateRangeRadioGroup = dateRangeRadioGroup;
        this.dividerLine = dividerLine;
        this.exceedLayout = exceedLayout;
        this.monthRadio = monthRadio;
        this.recyclerView = recyclerView;
        this.studentsListLabelView = studentsListLabelView;
        this.weekRadio = weekRadio;
        this.yearRadio = yearRadio;
    }

    /**
     * Left abstract. The getter below returns whatever the implementation stores in
     * mReviewTopicStatisticsViewModel, or null before any model is set.
     */
    public abstract void setReviewTopicStatisticsViewModel(@Nullable com.daldalio.ctjl.parents.ui.statistic.review.ReviewTopicStatisticsViewModel ReviewTopicStatisticsViewModel);

    @Nullable
    public com.daldalio.ctjl.parents.ui.statistic.review.ReviewTopicStatisticsViewModel getReviewTopicStatisticsViewModel() {
        return mReviewTopicStatisticsViewModel;
    }

    @NonNull
    public static FragmentReviewTopicStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewTopicStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding cast to this type.
        return ViewDataBinding.<FragmentReviewTopicStatisticsBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.fragment_review_topic_statistics, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReviewTopicStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewTopicStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form, with a null parent and no attaching.
        return ViewDataBinding.<FragmentReviewTopicStatisticsBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.fragment_review_topic_statistics, null, false, component);
    }
    public static FragmentReviewTopicStatisticsBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_review_topic_statistics and binds it with the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReviewTopicStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this class.
        return (FragmentReviewTopicStatisticsBinding)bind(component, view, com.daldalio.ctjl.teacher.R.layout.fragment_review_topic_statistics);
    }
}
