/*
 * Declares typed handles for the eleven views of the topic-input statistic share layout: avatar,
 * chart, count and rate labels, name text, divider, the download and share layouts, and the stat
 * and share containers. It also holds a bindable view-model slot. Static factories either inflate
 * activity_parent_topic_input_statistic_share or attach to an already inflated view. Each factory
 * without a component falls back to DataBindingUtil's default component. The abstract setter is
 * left to a subclass, and the getter returns only the value last stored by it.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticShareViewModel;

public abstract class ActivityParentTopicInputStatisticShareBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView avatarImageView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView chartView;
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.widget.LinearLayout downloadLayout;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.TextView rateLabel;
    @NonNull
    public final android.widget.LinearLayout shareFriendLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shareLayout;
    @NonNull
    public final android.widget.LinearLayout shareMomentsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statLayout;
    /**
     * Protected so the subclass setter can assign it, and it is null until a view model is set.
     */
    @Bindable
    protected ParentTopicInputStatisticShareViewModel mParentTopicInputStatisticShareViewModel;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this parameter order
     * or the handles will point at the wrong views.
     */
    protected ActivityParentTopicInputStatisticShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daldalio.ctjl.teacher.widget.RoundImageView avatarImageView
        , com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView chartView
        , android.widget.TextView countLabel
        , android.view.View dividerLine
        , android.widget.LinearLayout downloadLayout
        , android.widget.TextView nameTextView
        , android.widget.TextView rateLabel
        , android.widget.LinearLayout shareFriendLayout
        , androidx.constraintlayout.widget.ConstraintLayout shareLayout
        , android.widget.LinearLayout shareMomentsLayout
        , androidx.constraintlayout.widget.ConstraintLayout statLayout
    ) {
        // _localFieldCount sets how many observables the subclass may register for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.chartView = chartView;
        this.countLabel = countLabel;
        this.dividerLine = dividerLine;
        this.downloadLayout = downloadLayout;
        this.nameTextView = nameTextView;
        this.rateLabel = rateLabel;
        this.shareFriendLayout = shareFriendLayout;
        this.shareLayout = shareLayout;
        this.shareMomentsLayout = shareMomentsLayout;
        this.statLayout = statLayout;
    }
    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setParentTopicInputStatisticShareViewModel(@Nullable ParentTopicInputStatisticShareViewModel parentTopicInputStatisticShareViewModel);
    @Nullable
    public ParentTopicInputStatisticShareViewModel getParentTopicInputStatisticShareViewModel() {
        return mParentTopicInputStatisticShareViewModel;
    }

    @NonNull
    public static ActivityParentTopicInputStatisticShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentTopicInputStatisticShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource and returns the binding tied to the new view tree.
        return androidx.databinding.ViewDataBinding.<ActivityParentTopicInputStatisticShareBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_statistic_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityParentTopicInputStatisticShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentTopicInputStatisticShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view without parent layout params.
        return androidx.databinding.ViewDataBinding.<ActivityParentTopicInputStatisticShareBinding>inflateInternal(inflater, com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_statistic_share, null, false, component);
    }
    public static ActivityParentTopicInputStatisticShareBinding bind(@NonNull View view) {
        // Binds an existing view using the default component rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityParentTopicInputStatisticShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to come from this layout.
        return (ActivityParentTopicInputStatisticShareBinding)bind(component, view, com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_statistic_share);
    }
}
