/*
 * Gives typed access to the views of the single-student selection layout and holds the
 * StudentSingleSelectViewModel bound to them. It has the same search, index bar, list and
 * empty-state views as the multi-select binding, but no select-all row and no list of selected
 * students. inflate builds a new tree from activity_student_single_select, and bind wraps a tree
 * that already exists. The overloads without a component use DataBindingUtil's default one. The
 * view fields are final and set once, and a subclass supplies the setter that stores the model and
 * schedules a rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectViewModel;
import com.daldalio.tool.indexbar.widget.IndexBar;

/**
 * Abstract so that a concrete subclass decides how changes in the view model reach these views;
 * callers use the public fields for direct access.
 */
public abstract class ActivityStudentSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView indexBarHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View searchInputView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final FrameLayout searchListLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final View topDividerView;

  @Bindable
  protected StudentSingleSelectViewModel mStudentSingleSelectViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views arrive already
   * resolved and are stored as given.
   */
  protected ActivityStudentSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomControlLayout, ImageView emptyImageView,
      LinearLayout emptyLayout, TextView emptyTextView, IndexBar indexBar, TextView indexBarHint,
      RecyclerView recyclerView, ConstraintLayout rootView, EditText searchEdit,
      ImageView searchIcon, View searchInputView, ConstraintLayout searchLayout,
      FrameLayout searchListLayout, RecyclerView searchRecyclerView, View topDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlLayout = bottomControlLayout;
    this.emptyImageView = emptyImageView;
    this.emptyLayout = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.indexBar = indexBar;
    this.indexBarHint = indexBarHint;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchInputView = searchInputView;
    this.searchLayout = searchLayout;
    this.searchListLayout = searchListLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.topDividerView = topDividerView;
  }

  /**
   * An implementation stores the model and marks bindings dirty, so the views update at the next
   * binding pass.
   */
  public abstract void setStudentSingleSelectViewModel(
      @Nullable StudentSingleSelectViewModel studentSingleSelectViewModel);

  @Nullable
  public StudentSingleSelectViewModel getStudentSingleSelectViewModel() {
    return mStudentSingleSelectViewModel;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the new tree is also added to
   * root.
   */
  @NonNull
  public static ActivityStudentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it goes with the layout id to inflateInternal, which creates the
   * binding for activity_student_single_select.
   */
  @NonNull
  @Deprecated
  public static ActivityStudentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSingleSelectBinding>inflateInternal(inflater, R.layout.activity_student_single_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityStudentSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSingleSelectBinding>inflateInternal(inflater, R.layout.activity_student_single_select, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_student_single_select.
   */
  public static ActivityStudentSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, using the given component or null.
   */
  @Deprecated
  public static ActivityStudentSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentSingleSelectBinding)bind(component, view, R.layout.activity_student_single_select);
  }
}
