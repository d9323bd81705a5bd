/*
 * Declares the binding type for the wrong-topic detail layout. It holds final references to that
 * layout's views, which the constructor receives from a subclass that locates them in the inflated
 * layout. It also holds the bindable view model slot, whose setter that subclass must supply. The
 * static inflate and bind methods all route either to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind with the same layout resource, so every entry point returns a binding for
 * the same layout. Callers obtain an instance through these factories rather than by constructing
 * the class directly.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailViewModel;
import com.daldalio.ctjl.teacher.widget.DrawableCenterTextView;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.tagview.TagContainerLayout;

public abstract class ActivityWrongTopicDetailBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor from the subclass's located views;
   * the fields follow the layout's view IDs, grouped by section (analyze, answer, explain,
   * knowledge point, question, student, tag).
   */
  @NonNull
  public final LinearLayout analyzeContainer;

  @NonNull
  public final ImageView analyzeEditView;

  @NonNull
  public final RecyclerView analyzeRecyclerView;

  @NonNull
  public final DrawableCenterTextView analyzeSupplementBtn;

  @NonNull
  public final TextView analyzeTitle;

  @NonNull
  public final WebView analyzeWebView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ImageView answerEditView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final DrawableCenterTextView answerSupplementBtn;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final WebView answerWebView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout bottomControlLayout;

  @NonNull
  public final RadioGroup correctRadioGroup;

  @NonNull
  public final AppCompatRadioButton errorRadio;

  @NonNull
  public final ImageView explainEditView;

  @NonNull
  public final DrawableCenterTextView explainSupplementBtn;

  @NonNull
  public final RoundImageView explainThumbImageView;

  @NonNull
  public final TextView explainTitle;

  @NonNull
  public final ImageView knowledgePointEditView;

  @NonNull
  public final DrawableCenterTextView knowledgePointSupplementBtn;

  @NonNull
  public final TagContainerLayout knowledgePointTagLayout;

  @NonNull
  public final TextView knowledgePointTitle;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final ImageView originImageView;

  @NonNull
  public final ImageView printImageView;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final ImageView questionEditView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final WebView questionWebView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatCheckBox removeCheckBox;

  @NonNull
  public final AppCompatRadioButton rightRadio;

  @NonNull
  public final TextView showOriginPicView;

  @NonNull
  public final ImageView showOriginPicViewPlaceHolder;

  @NonNull
  public final ImageView studentEditView;

  @NonNull
  public final DrawableCenterTextView studentSupplementBtn;

  @NonNull
  public final TextView studentTitle;

  @NonNull
  public final ImageView tagEditView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final DrawableCenterTextView tagSupplementBtn;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TagContainerLayout topicTagLayout;

  @NonNull
  public final RoundImageView uploadImageView;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @Bindable
  protected WrongTopicDetailViewModel mWrongTopicDetailViewModel;

  /**
   * Takes the binding component, root view and observable-field count for ViewDataBinding,
   * followed by every view reference in a fixed order that the subclass must match argument by
   * argument.
   */
  protected ActivityWrongTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout analyzeContainer, ImageView analyzeEditView,
      RecyclerView analyzeRecyclerView, DrawableCenterTextView analyzeSupplementBtn,
      TextView analyzeTitle, WebView analyzeWebView, LinearLayout answerContainer,
      ImageView answerEditView, RecyclerView answerRecyclerView,
      DrawableCenterTextView answerSupplementBtn, TextView answerTitle, WebView answerWebView,
      ImageView backIcon, FrameLayout bottomControlLayout, RadioGroup correctRadioGroup,
      AppCompatRadioButton errorRadio, ImageView explainEditView,
      DrawableCenterTextView explainSupplementBtn, RoundImageView explainThumbImageView,
      TextView explainTitle, ImageView knowledgePointEditView,
      DrawableCenterTextView knowledgePointSupplementBtn, TagContainerLayout knowledgePointTagLayout,
      TextView knowledgePointTitle, ImageView menuImageView, ImageView originImageView,
      ImageView printImageView, LinearLayout questionContainer, ImageView questionEditView,
      RecyclerView questionRecyclerView, TextView questionTitle, WebView questionWebView,
      RecyclerView recyclerView, AppCompatCheckBox removeCheckBox,
      AppCompatRadioButton rightRadio, TextView showOriginPicView,
      ImageView showOriginPicViewPlaceHolder, ImageView studentEditView,
      DrawableCenterTextView studentSupplementBtn, TextView studentTitle, ImageView tagEditView,
      RecyclerView tagRecyclerView, DrawableCenterTextView tagSupplementBtn, TextView tagTitle,
      TextView tipText, Toolbar toolbar, TagContainerLayout topicTagLayout,
      RoundImageView uploadImageView, ProgressBar uploadProgressBar) {
    // The base class must be set up with the component, root and field count before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments; nothing here validates the arguments, so a wrong order in the subclass
    // call would store a view under the wrong field or fail its cast there.
    this.analyzeContainer = analyzeContainer;
    this.analyzeEditView = analyzeEditView;
    this.analyzeRecyclerView = analyzeRecyclerView;
    this.analyzeSupplementBtn = analyzeSupplementBtn;
    this.analyzeTitle = analyzeTitle;
    this.analyzeWebView = analyzeWebView;
    this.answerContainer = answerContainer;
    this.answerEditView = answerEditView;
    this.answerRecyclerView = answerRecyclerView;
    this.answerSupplementBtn = answerSupplementBtn;
    this.answerTitle = answerTitle;
    this.answerWebView = answerWebView;
    this.backIcon = backIcon;
    this.bottomControlLayout = bottomControlLayout;
    this.correctRadioGroup = correctRadioGroup;
    this.errorRadio = errorRadio;
    this.explainEditView = explainEditView;
    this.explainSupplementBtn = explainSupplementBtn;
    this.explainThumbImageView = explainThumbImageView;
    this.explainTitle = explainTitle;
    this.knowledgePointEditView = knowledgePointEditView;
    this.knowledgePointSupplementBtn = knowledgePointSupplementBtn;
    this.knowledgePointTagLayout = knowledgePointTagLayout;
    this.knowledgePointTitle = knowledgePointTitle;
    this.menuImageView = menuImageView;
    this.originImageView = originImageView;
    this.printImageView = printImageView;
    this.questionContainer = questionContainer;
    this.questionEditView = questionEditView;
    this.questionRecyclerView = questionRecyclerView;
    this.questionTitle = questionTitle;
    this.questionWebView = questionWebView;
    this.recyclerView = recyclerView;
    this.removeCheckBox = removeCheckBox;
    this.rightRadio = rightRadio;
    this.showOriginPicView = showOriginPicView;
    this.showOriginPicViewPlaceHolder = showOriginPicViewPlaceHolder;
    this.studentEditView = studentEditView;
    this.studentSupplementBtn = studentSupplementBtn;
    this.studentTitle = studentTitle;
    this.tagEditView = tagEditView;
    this.tagRecyclerView = tagRecyclerView;
    this.tagSupplementBtn = tagSupplementBtn;
    this.tagTitle = tagTitle;
    this.tipText = tipText;
    this.toolbar = toolbar;
    this.topicTagLayout = topicTagLayout;
    this.uploadImageView = uploadImageView;
    this.uploadProgressBar = uploadProgressBar;
  }

  /**
   * Implemented by the subclass, which stores the view model, marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setWrongTopicDetailViewModel(
      @Nullable WrongTopicDetailViewModel wrongTopicDetailViewModel);

  /**
   * Returns the stored view model without any binding pass, so it may be null.
   */
  @Nullable
  public WrongTopicDetailViewModel getWrongTopicDetailViewModel() {
    return mWrongTopicDetailViewModel;
  }

  /**
   * Inflates with the default binding component from DataBindingUtil; root and attachToRoot follow
   * LayoutInflater rules, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through to inflateInternal, which inflates
   * activity_wrong_topic_detail and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongTopicDetailBinding>inflateInternal(inflater, R.layout.activity_wrong_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component, so the result is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate but with an explicit component; null root and false attach mean
   * the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongTopicDetailBinding>inflateInternal(inflater, R.layout.activity_wrong_topic_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityWrongTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's resource id; the view must come from
   * activity_wrong_topic_detail for the cast to this type to hold.
   */
  @Deprecated
  public static ActivityWrongTopicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWrongTopicDetailBinding)bind(component, view, R.layout.activity_wrong_topic_detail);
  }
}
