/*
 * Holds the public view references for the wrong-topic detail tab layout and a bindable
 * TeacherWrongTopicDetailTabViewModel, leaving the setter for a subclass to implement. The static
 * inflate and bind methods all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_teacher_wrong_topic_detail_tab. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are assigned once in the constructor from
 * views the subclass has already mapped, so they never change after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabViewModel;
import com.daldalio.navigationbar.view.CustomViewPager;
import com.daldalio.tagview.TagContainerLayout;

public abstract class ActivityTeacherWrongTopicDetailTabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.LinearLayout bottomControlLayout;
    @NonNull
    public final android.widget.LinearLayout collapsingContentLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView menuImageView;
    @NonNull
    public final android.widget.ImageView originImageView;
    @NonNull
    public final android.widget.ImageView printImageView;
    @NonNull
    public final android.widget.LinearLayout questionContainer;
    @NonNull
    public final android.widget.ImageView questionEditView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView questionRecyclerView;
    @NonNull
    public final android.widget.TextView questionTitle;
    @NonNull
    public final android.webkit.WebView questionWebView;
    @NonNull
    public final android.widget.TextView showOriginPicView;
    @NonNull
    public final android.widget.ImageView showOriginPicViewPlaceHolder;
    @NonNull
    public final com.flyco.tablayout.SlidingScaleTabLayout slidingTabLayout;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final com.daldalio.tagview.TagContainerLayout topicTagLayout;
    @NonNull
    public final com.daldalio.navigationbar.view.CustomViewPager viewPager;
  /**
   * Read by the getter below; only the subclass setter writes it, which is also where any
   * rebinding is triggered.
   */
  @Bindable
  protected TeacherWrongTopicDetailTabViewModel mTeacherWrongTopicDetailTabViewModel;

  /**
   * The subclass passes the views it found in the inflated layout in this fixed parameter order.
   * It also passes the number of observable fields it will watch, which the base class uses to
   * size its listener slots.
   */
  protected ActivityTeacherWrongTopicDetailTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backIcon,
      LinearLayout bottomControlLayout, LinearLayout collapsingContentLayout,
      CoordinatorLayout coordinator, ImageView menuImageView, ImageView originImageView,
      ImageView printImageView, LinearLayout questionContainer, ImageView questionEditView,
      RecyclerView questionRecyclerView, TextView questionTitle, WebView questionWebView,
      TextView showOriginPicView, ImageView showOriginPicViewPlaceHolder,
      SlidingScaleTabLayout slidingTabLayout, TextView tipText, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TagContainerLayout topicTagLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.bottomControlLayout = bottomControlLayout;
    this.collapsingContentLayout = collapsingContentLayout;
    this.coordinator = coordinator;
    this.menuImageView = menuImageView;
    this.originImageView = originImageView;
    this.printImageView = printImageView;
    this.questionContainer = questionContainer;
    this.questionEditView = questionEditView;
    this.questionRecyclerView = questionRecyclerView;
    this.questionTitle = questionTitle;
    this.questionWebView = questionWebView;
    this.showOriginPicView = showOriginPicView;
    this.showOriginPicViewPlaceHolder = showOriginPicViewPlaceHolder;
    this.slidingTabLayout = slidingTabLayout;
    this.tipText = tipText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topicTagLayout = topicTagLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model in mTeacherWrongTopicDetailTabViewModel and schedules the views
   * to refresh from it.
   */
  public abstract void setTeacherWrongTopicDetailTabViewModel(
      @Nullable TeacherWrongTopicDetailTabViewModel teacherWrongTopicDetailTabViewModel);

  @Nullable
  public TeacherWrongTopicDetailTabViewModel getTeacherWrongTopicDetailTabViewModel() {
    return mTeacherWrongTopicDetailTabViewModel;
  }

  /**
   * This overload passes no parent and false for attachToRoot, so the root view is not added to
   * any container and is not given layout params from a parent.
   */
  @NonNull
  public static ActivityTeacherWrongTopicDetailTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as well as being returned in
   * the binding.
   */
  @NonNull
  public static ActivityTeacherWrongTopicDetailTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is passed straight through; a null component is allowed
   * by the annotation.
   */
  @Deprecated
  @NonNull
  public static ActivityTeacherWrongTopicDetailTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherWrongTopicDetailTabBinding>inflateInternal(inflater, R.layout.activity_teacher_wrong_topic_detail_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherWrongTopicDetailTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherWrongTopicDetailTabBinding>inflateInternal(inflater, R.layout.activity_teacher_wrong_topic_detail_tab, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from activity_teacher_wrong_topic_detail_tab;
   * the default component is used.
   */
  public static ActivityTeacherWrongTopicDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherWrongTopicDetailTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout.
    return (ActivityTeacherWrongTopicDetailTabBinding)bind(component, view, R.layout.activity_teacher_wrong_topic_detail_tab);
  }
}
