/*
 * Abstract binding for the activity_parent_review_statistic_share layout. It keeps fourteen view
 * references and one nullable ParentReviewStatisticShareViewModel. Its static factories either
 * inflate the layout or bind a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which do the work through
 * ViewDataBinding.inflateInternal or bind with the same layout id. A subclass must pass the view
 * instances to the constructor and implement the view model setter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.daldalio.ctjl.parents.ui.statistic.review.ParentReviewStatisticShareViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;

public abstract class ActivityParentReviewStatisticShareBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImageView;

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final AAChartView chartView;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final FrameLayout dataViewContainer;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView rateLabel;

    @NonNull
    public final LinearLayout shareFriendLayout;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final LinearLayout shareMomentsLayout;

    @NonNull
    public final ConstraintLayout statLayout;

    /**
     * Only the subclass setter assigns this field and the getter returns it as it is, so it stays
     * null until a view model is set.
     */
    @Bindable
    protected ParentReviewStatisticShareViewModel mParentReviewStatisticShareViewModel;

    protected ActivityParentReviewStatisticShareBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundImageView avatarImageView, CalendarLayout calendarLayout,
        CalendarView calendarView, AAChartView chartView, TextView countLabel,
        FrameLayout dataViewContainer, View dividerLine, LinearLayout downloadLayout,
        TextView nameTextView, TextView rateLabel, LinearLayout shareFriendLayout,
        ConstraintLayout shareLayout, LinearLayout shareMomentsLayout,
        ConstraintLayout statLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.chartView = chartView;
        this.countLabel = countLabel;
        this.dataViewContainer = dataViewContainer;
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
     * Abstract, so the concrete class decides how a new model reaches the views; null is accepted.
     */
    public abstract void setParentReviewStatisticShareViewModel(
        @Nullable ParentReviewStatisticShareViewModel parentReviewStatisticShareViewModel);

    @Nullable
    public ParentReviewStatisticShareViewModel getParentReviewStatisticShareViewModel() {
        return mParentReviewStatisticShareViewModel;
    }

    @NonNull
    public static ActivityParentReviewStatisticShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParentReviewStatisticShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated hierarchy is added to root; when it is false,
        // root only supplies layout params.
        return ViewDataBinding.<ActivityParentReviewStatisticShareBinding>inflateInternal(inflater, R.layout.activity_parent_review_statistic_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityParentReviewStatisticShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParentReviewStatisticShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the returned root view has no parent, and the caller must
        // attach it, for example with setContentView.
        return ViewDataBinding.<ActivityParentReviewStatisticShareBinding>inflateInternal(inflater, R.layout.activity_parent_review_statistic_share, null, false, component);
    }

    public static ActivityParentReviewStatisticShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParentReviewStatisticShareBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from this layout so the library can find the matching
        // binding class; the result is cast back to this type.
        return (ActivityParentReviewStatisticShareBinding)bind(component, view, R.layout.activity_parent_review_statistic_share);
    }
}
