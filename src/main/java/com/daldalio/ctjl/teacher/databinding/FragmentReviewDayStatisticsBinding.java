/*
 * Declares typed references to fifteen views of the fragment_review_day_statistics layout, plus a
 * bindable ReviewDayStatisticsViewModel. The views include a calendar layout and a calendar view,
 * an AAChartView, a recycler view, a radio group and three radio buttons. Subclasses pass in the
 * views found in the layout through the protected constructor and implement
 * setReviewDayStatisticsViewModel. The static inflate overloads create the binding by inflating
 * the layout, with or without a parent. The bind overloads attach it to a view that is already
 * inflated, and the forms without a component pass DataBindingUtil's default one.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.daldalio.ctjl.parents.ui.statistic.review.ReviewDayStatisticsViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;

public abstract class FragmentReviewDayStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final com.haibin.calendarview.CalendarLayout calendarLayout;
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView chartView;
    @NonNull
    public final android.widget.LinearLayout countLayout;
    @NonNull
    public final android.widget.FrameLayout dataViewContainer;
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
  /**
   * Set only through the subclass setter and returned as is by the getter, so it is null before
   * any set.
   */
  @Bindable
  protected ReviewDayStatisticsViewModel mReviewDayStatisticsViewModel;

  /**
   * The local field count tells ViewDataBinding how many observables the subclass can watch; each
   * view argument is stored unchanged in its final field.
   */
  protected FragmentReviewDayStatisticsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
        AAChartView chartView, LinearLayout countLayout, FrameLayout dataViewContainer,
        ImageButton dateRangeNextBtn, ImageButton dateRangePreviousBtn,
        RadioGroup dateRangeRadioGroup, View dividerLine, LinearLayout exceedLayout,
        RadioButton monthRadio, RecyclerView recyclerView, LinearLayout studentsListLabelView,
        RadioButton weekRadio, RadioButton yearRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.chartView = chartView;
    this.countLayout = countLayout;
    this.dataViewContainer = dataViewContainer;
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
   * Abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setReviewDayStatisticsViewModel(@Nullable ReviewDayStatisticsViewModel reviewDayStatisticsViewModel);

  @Nullable
  public ReviewDayStatisticsViewModel getReviewDayStatisticsViewModel() {
    return mReviewDayStatisticsViewModel;
  }

  @NonNull
  public static FragmentReviewDayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewDayStatisticsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the root view is created detached and the caller has
    // to add it to a container.
    return ViewDataBinding.<FragmentReviewDayStatisticsBinding>inflateInternal(inflater, R.layout.fragment_review_day_statistics, null, false, component);
  }

  @NonNull
  public static FragmentReviewDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting as the one-argument form, but keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReviewDayStatisticsBinding>inflateInternal(inflater, R.layout.fragment_review_day_statistics, root, attachToRoot, component);
  }

  public static FragmentReviewDayStatisticsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewDayStatisticsBinding bind(@NonNull View view, Object component) {
    // The base bind creates the binding for this layout id, and the result is cast to this type.
    return (FragmentReviewDayStatisticsBinding)bind(component, view, R.layout.fragment_review_day_statistics);
  }
}
