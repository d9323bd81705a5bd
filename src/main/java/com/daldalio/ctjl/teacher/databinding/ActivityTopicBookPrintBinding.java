/*
 * Holds the public view references for the topic book print layout: content check boxes, date
 * range radios and labels. It also holds a bindable TopicBookPrintViewModel whose setter a
 * subclass implements. The inflate overloads and bind resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_topic_book_print, and the default component is
 * used when none is given.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintViewModel;

public abstract class ActivityTopicBookPrintBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox analyzeCheckBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox answerCheckBox;
    @NonNull
    public final android.widget.LinearLayout contentRangeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton dateAllRadio;
    @NonNull
    public final android.widget.TextView dateRangeLabel;
    @NonNull
    public final android.widget.LinearLayout dateRangeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton dateRangeRadio;
    @NonNull
    public final android.widget.RadioGroup dateRangeRadioGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox explainCheckBox;
    @NonNull
    public final android.widget.TextView printContentLabel;
    @NonNull
    public final android.widget.LinearLayout subjectLayout;
    @NonNull
    public final android.widget.TextView sureText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
  /**
   * Only the subclass setter writes this field; the getter returns it, or null before a model is
   * set.
   */
  @Bindable
  protected TopicBookPrintViewModel mTopicBookPrintViewModel;

  /**
   * Views arrive already found by the subclass, in this parameter order, and are fixed in final
   * fields from then on; _localFieldCount sizes the base class's listener slots for observable
   * fields.
   */
  protected ActivityTopicBookPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox analyzeCheckBox, AppCompatCheckBox answerCheckBox,
      LinearLayout contentRangeLayout, AppCompatRadioButton dateAllRadio, TextView dateRangeLabel,
      LinearLayout dateRangeLayout, AppCompatRadioButton dateRangeRadio,
      RadioGroup dateRangeRadioGroup, AppCompatCheckBox explainCheckBox, TextView printContentLabel,
      LinearLayout subjectLayout, TextView sureText, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyzeCheckBox = analyzeCheckBox;
    this.answerCheckBox = answerCheckBox;
    this.contentRangeLayout = contentRangeLayout;
    this.dateAllRadio = dateAllRadio;
    this.dateRangeLabel = dateRangeLabel;
    this.dateRangeLayout = dateRangeLayout;
    this.dateRangeRadio = dateRangeRadio;
    this.dateRangeRadioGroup = dateRangeRadioGroup;
    this.explainCheckBox = explainCheckBox;
    this.printContentLabel = printContentLabel;
    this.subjectLayout = subjectLayout;
    this.sureText = sureText;
    this.topLayout = topLayout;
  }

  /**
   * The subclass stores the model and schedules the views to refresh from it.
   */
  public abstract void setTopicBookPrintViewModel(
      @Nullable TopicBookPrintViewModel topicBookPrintViewModel);

  @Nullable
  public TopicBookPrintViewModel getTopicBookPrintViewModel() {
    return mTopicBookPrintViewModel;
  }

  /**
   * Inflates without a parent and without attaching, delegating to the overload that takes a
   * component.
   */
  @NonNull
  public static ActivityTopicBookPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicBookPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, both of which pass
   * R.layout.activity_topic_book_print.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicBookPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicBookPrintBinding>inflateInternal(inflater, R.layout.activity_topic_book_print, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopicBookPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicBookPrintBinding>inflateInternal(inflater, R.layout.activity_topic_book_print, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_topic_book_print, using the default component.
   */
  public static ActivityTopicBookPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicBookPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_topic_book_print.
    return (ActivityTopicBookPrintBinding)bind(component, view, R.layout.activity_topic_book_print);
  }
}
