/*
 * Declares the binding type for the paper correct result layout. It holds a final reference to
 * each view in the layout that has an id, plus the bound PaperCorrectResultViewModel, which
 * subclasses store through the abstract setter. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_paper_correct_result, and bind hands an
 * already inflated view to ViewDataBinding.bind with that same layout id.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.PaperCorrectResultViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

/**
 * Each view field is final and is set only in the constructor, from arguments taken in the order
 * of its parameters, so a field keeps the same view for the whole life of the binding.
 */
public abstract class ActivityPaperCorrectResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answerErrorLayout;

  @NonNull
  public final View answerErrorPrefixView;

  @NonNull
  public final TextView answerErrorText;

  @NonNull
  public final ConstraintLayout answerRightLayout;

  @NonNull
  public final View answerRightPrefixView;

  @NonNull
  public final TextView answerRightText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ConstraintLayout correctResultLayout;

  @NonNull
  public final View correctResultPrefixView;

  @NonNull
  public final TextView correctResultText;

  @NonNull
  public final TextView errorLabelText;

  @NonNull
  public final View errorSymbolView;

  /**
   * Guideline views only position other views inside a ConstraintLayout and are not drawn
   * themselves.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RoundImageView headerImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightLabelText;

  @NonNull
  public final View rightSymbolView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getPaperCorrectResultViewModel. Only the subclass's setter writes it, and that
   * setter also marks the binding dirty, so writing the field directly would not refresh the
   * views.
   */
  @Bindable
  protected PaperCorrectResultViewModel mPaperCorrectResultViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners. The subclass passes 6,
   * one slot for each ObservableField it watches.
   */
  protected ActivityPaperCorrectResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout answerErrorLayout, View answerErrorPrefixView,
      TextView answerErrorText, ConstraintLayout answerRightLayout, View answerRightPrefixView,
      TextView answerRightText, ImageView backIcon, NestedScrollView contentLayout,
      ConstraintLayout correctResultLayout, View correctResultPrefixView,
      TextView correctResultText, TextView errorLabelText, View errorSymbolView,
      Guideline guidelineCenter, Guideline guidelineEnd, Guideline guidelineStart,
      RoundImageView headerImageView, RecyclerView recyclerView, TextView rightLabelText,
      View rightSymbolView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerErrorLayout = answerErrorLayout;
    this.answerErrorPrefixView = answerErrorPrefixView;
    this.answerErrorText = answerErrorText;
    this.answerRightLayout = answerRightLayout;
    this.answerRightPrefixView = answerRightPrefixView;
    this.answerRightText = answerRightText;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.correctResultLayout = correctResultLayout;
    this.correctResultPrefixView = correctResultPrefixView;
    this.correctResultText = correctResultText;
    this.errorLabelText = errorLabelText;
    this.errorSymbolView = errorSymbolView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerImageView = headerImageView;
    this.recyclerView = recyclerView;
    this.rightLabelText = rightLabelText;
    this.rightSymbolView = rightSymbolView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null is accepted and leaves the bound
   * texts null on the next pass.
   */
  public abstract void setPaperCorrectResultViewModel(@Nullable PaperCorrectResultViewModel paperCorrectResultViewModel);

  @Nullable
  public PaperCorrectResultViewModel getPaperCorrectResultViewModel() {
    return mPaperCorrectResultViewModel;
  }

  /**
   * Goes through the component overload, which inflates with no parent and does not attach, so the
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPaperCorrectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent supplies the layout params for the inflated root, and attachToRoot decides whether
   * that root is also added to the parent.
   */
  @NonNull
  public static ActivityPaperCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which binding is built, and the result is returned as this
    // type.
    return ViewDataBinding.<ActivityPaperCorrectResultBinding>inflateInternal(inflater, R.layout.activity_paper_correct_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaperCorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperCorrectResultBinding>inflateInternal(inflater, R.layout.activity_paper_correct_result, null, false, component);
  }

  /**
   * The view must have been inflated from activity_paper_correct_result, because the result of
   * bind is cast to this type.
   */
  public static ActivityPaperCorrectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperCorrectResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaperCorrectResultBinding)bind(component, view, R.layout.activity_paper_correct_result);
  }
}
