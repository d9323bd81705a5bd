/*
 * Declares the typed view references and the bindable view model slot for the parent topic input
 * statistics layout, plus static factories that create or attach the binding. Every inflate
 * overload ends in inflateInternal with R.layout.activity_parent_topic_input_statistics. The bind
 * overloads wrap a view already inflated from that layout. A concrete subclass must supply
 * setParentTopicInputStatisticsViewModel and fill the view fields through this constructor.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticsViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.chart.creator.AAChartView;

public abstract class ActivityParentTopicInputStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageButton dateRangeNextBtn;

  @NonNull
  public final ImageButton dateRangePreviousBtn;

  @NonNull
  public final RadioGroup dateRangeRadioGroup;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout exceedLayout;

  @NonNull
  public final RadioButton monthRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout studentsListLabelView;

  @NonNull
  public final RadioButton weekRadio;

  @NonNull
  public final RadioButton yearRadio;

  /**
   * Holds the current view model. It is protected so the subclass can read it while binding, and
   * it is null until a model is set.
   */
  @Bindable
  protected ParentTopicInputStatisticsViewModel mParentTopicInputStatisticsViewModel;

  /**
   * Takes the views already located in the layout and stores them as final fields, so they cannot
   * be reassigned after construction.
   */
  protected ActivityParentTopicInputStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpaceView, AAChartView chartView, LinearLayout countLayout,
      ImageButton dateRangeNextBtn, ImageButton dateRangePreviousBtn, RadioGroup dateRangeRadioGroup,
      View dividerLine, LinearLayout exceedLayout, RadioButton monthRadio, RecyclerView recyclerView,
      LinearLayout studentsListLabelView, RadioButton weekRadio, RadioButton yearRadio) {
    // _localFieldCount sizes the parent's table of observed fields and must match the ids the
    // subclass registers.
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
   * A subclass implementation is expected to store the model and schedule a rebind. The model may
   * be null.
   */
  public abstract void setParentTopicInputStatisticsViewModel(
      @Nullable ParentTopicInputStatisticsViewModel parentTopicInputStatisticsViewModel);

  @Nullable
  public ParentTopicInputStatisticsViewModel getParentTopicInputStatisticsViewModel() {
    return mParentTopicInputStatisticsViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityParentTopicInputStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentTopicInputStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivityParentTopicInputStatisticsBinding>inflateInternal(inflater, R.layout.activity_parent_topic_input_statistics, root, attachToRoot, component);
  }

  /**
   * Creates an unattached binding with the default component.
   */
  @NonNull
  public static ActivityParentTopicInputStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentTopicInputStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached to any container.
    return ViewDataBinding.<ActivityParentTopicInputStatisticsBinding>inflateInternal(inflater, R.layout.activity_parent_topic_input_statistics, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout without data binding, using the default
   * component.
   */
  public static ActivityParentTopicInputStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentTopicInputStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the activity_parent_topic_input_statistics layout for the cast
    // to hold.
    return (ActivityParentTopicInputStatisticsBinding)bind(component, view, R.layout.activity_parent_topic_input_statistics);
  }
}
