/*
 * Holds final references to the views of the activity_parent_wrong_topic_detail layout and a
 * bindable ParentWrongTopicDetailViewModel field, and offers static inflate and bind factories
 * that return a binding for that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The view-model setter is abstract,
 * so a subclass decides how a new model reaches the views. The getter only reads the protected
 * field.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.daldalio.ctjl.parents.ui.topic.ParentWrongTopicDetailViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.tagview.TagContainerLayout;

public abstract class ActivityParentWrongTopicDetailBinding extends ViewDataBinding {
  /**
   * The analyze group has a container, title, edit view, recycler view, web view and supplement
   * button. answerContainer through answerWebView repeat that set. The question group has the same
   * set without a supplement button. Each reference is final and is assigned once, in the
   * constructor.
   */
  @NonNull
  public final LinearLayout analyzeContainer;

  @NonNull
  public final TextView analyzeEditView;

  @NonNull
  public final RecyclerView analyzeRecyclerView;

  @NonNull
  public final TextView analyzeSupplementBtn;

  @NonNull
  public final TextView analyzeTitle;

  @NonNull
  public final WebView analyzeWebView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView answerEditView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final TextView answerSupplementBtn;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final WebView answerWebView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final RoundImageView explainThumbImageView;

  @NonNull
  public final TextView explainTitle;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final ImageView originImageView;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView questionEditView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final WebView questionWebView;

  @NonNull
  public final TextView showOriginPicView;

  @NonNull
  public final ImageView showOriginPicViewPlaceHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TagContainerLayout topicTagLayout;

  @Bindable
  protected ParentWrongTopicDetailViewModel mParentWrongTopicDetailViewModel;

  /**
   * Stores each view that the caller has already located. Many parameters share a type: ten
   * TextView, four ImageView, four LinearLayout, three RecyclerView and three WebView. Two views
   * passed in swapped order would still compile, so callers must follow this parameter order
   * exactly.
   */
  protected ActivityParentWrongTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout analyzeContainer, TextView analyzeEditView,
      RecyclerView analyzeRecyclerView, TextView analyzeSupplementBtn, TextView analyzeTitle,
      WebView analyzeWebView, LinearLayout answerContainer, TextView answerEditView,
      RecyclerView answerRecyclerView, TextView answerSupplementBtn, TextView answerTitle,
      WebView answerWebView, ImageView backIcon, LinearLayout bottomControlLayout,
      RoundImageView explainThumbImageView, TextView explainTitle, ImageView menuImageView,
      ImageView originImageView, LinearLayout questionContainer, TextView questionEditView,
      RecyclerView questionRecyclerView, TextView questionTitle, WebView questionWebView,
      TextView showOriginPicView, ImageView showOriginPicViewPlaceHolder, Toolbar toolbar,
      TagContainerLayout topicTagLayout) {
    // Passes the component, root view and local field count to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.explainThumbImageView = explainThumbImageView;
    this.explainTitle = explainTitle;
    this.menuImageView = menuImageView;
    this.originImageView = originImageView;
    this.questionContainer = questionContainer;
    this.questionEditView = questionEditView;
    this.questionRecyclerView = questionRecyclerView;
    this.questionTitle = questionTitle;
    this.questionWebView = questionWebView;
    this.showOriginPicView = showOriginPicView;
    this.showOriginPicViewPlaceHolder = showOriginPicViewPlaceHolder;
    this.toolbar = toolbar;
    this.topicTagLayout = topicTagLayout;
  }

  /**
   * A subclass implements how the model is stored and which views are refreshed. Passing null
   * clears the model.
   */
  public abstract void setParentWrongTopicDetailViewModel(
      @Nullable ParentWrongTopicDetailViewModel parentWrongTopicDetailViewModel);

  @Nullable
  public ParentWrongTopicDetailViewModel getParentWrongTopicDetailViewModel() {
    return mParentWrongTopicDetailViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it. With true, the view is added under root.
   */
  @NonNull
  public static ActivityParentWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component, which may be null. It inflates the fixed
   * layout through ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityParentWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParentWrongTopicDetailBinding>inflateInternal(inflater, R.layout.activity_parent_wrong_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityParentWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityParentWrongTopicDetailBinding>inflateInternal(inflater, R.layout.activity_parent_wrong_topic_detail, null, false, component);
  }

  /**
   * Use only on a view inflated from activity_parent_wrong_topic_detail. The two-argument overload
   * casts the result to this class.
   */
  public static ActivityParentWrongTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParentWrongTopicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout is not of
    // this type.
    return (ActivityParentWrongTopicDetailBinding)bind(component, view, R.layout.activity_parent_wrong_topic_detail);
  }
}
