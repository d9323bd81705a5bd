/*
 * Declares the typed binding for the fragment_teacher_topic layout. It exposes twelve final view
 * references covering the toolbar area, the input type radio group, an edit mode toolbar, a filter
 * list, a web container and a CustomViewPager, plus one bindable TeacherTopicViewModel. The static
 * inflate and bind factories resolve to ViewDataBinding.inflateInternal or bind with this layout
 * id, and the non-deprecated overloads first fill in the default binding component. A subclass
 * implements the setter and turns view model state into click handlers, visibility, images and
 * text.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.teacher.TeacherTopicViewModel;
import com.daldalio.navigationbar.view.CustomViewPager;

/**
 * Abstract, so callers reach the views and the model through typed fields while the subclass
 * decides which views react to which model state.
 */
public abstract class FragmentTeacherTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editModeToolbar;

  /**
   * The subclass binds clicks on this view to the model's onFilterClicked command.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * The subclass binds clicks on this view to the model's onMenuClicked command.
   */
  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final RadioButton myInputRadio;

  /**
   * The subclass sets this view's visibility from tipVisible and binds its clicks to onTipClicked.
   */
  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final RadioButton workmateInputRadio;

  @Bindable
  protected TeacherTopicViewModel mTeacherTopicViewModel;

  /**
   * The view arguments are positional, so a subclass must pass them in this exact order. Several
   * share a type (two LinearLayouts, two FrameLayouts, two RadioButtons), and swapping them would
   * compile but wire the wrong views.
   */
  protected FragmentTeacherTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editModeToolbar, LinearLayout filterLayout,
      RecyclerView filterRecyclerView, LinearLayout menuView, RadioButton myInputRadio,
      TextView tipText, Toolbar toolbar, FrameLayout toolbarContainer, RadioGroup typeRadioGroup,
      CustomViewPager viewPager, FrameLayout webContainer, RadioButton workmateInputRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editModeToolbar = editModeToolbar;
    this.filterLayout = filterLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.menuView = menuView;
    this.myInputRadio = myInputRadio;
    this.tipText = tipText;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.typeRadioGroup = typeRadioGroup;
    this.viewPager = viewPager;
    this.webContainer = webContainer;
    this.workmateInputRadio = workmateInputRadio;
  }

  /**
   * In the shown subclass, passing null clears every click command, resets tip visibility to 0 and
   * sets the input type text to null on the next pass.
   */
  public abstract void setTeacherTopicViewModel(@Nullable TeacherTopicViewModel teacherTopicViewModel);

  @Nullable
  public TeacherTopicViewModel getTeacherTopicViewModel() {
    return mTeacherTopicViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is added to
   * it.
   */
  @NonNull
  public static FragmentTeacherTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherTopicBinding>inflateInternal(inflater, R.layout.fragment_teacher_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherTopicBinding>inflateInternal(inflater, R.layout.fragment_teacher_topic, null, false, component);
  }

  /**
   * view must be the root of a fragment_teacher_topic hierarchy, because the overload casts the
   * looked-up binding to this class.
   */
  @NonNull
  public static FragmentTeacherTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeacherTopicBinding)bind(component, view, R.layout.fragment_teacher_topic);
  }
}
