/*
 * Typed binding for the fragment_my_questions layout, exposing one bindable MyQuestionsViewModel.
 * The static inflate and bind overloads all reach ViewDataBinding with either the default
 * DataBindingComponent or an explicit one. The setter is abstract, so the stored value depends on
 * the subclass; the getter reads the protected field directly.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.teaching.question.MyQuestionsViewModel;

public abstract class FragmentMyQuestionsBinding extends ViewDataBinding {
  /**
   * Null until set; there is no default view model.
   */
  @Bindable
  protected MyQuestionsViewModel mMyQuestionsViewModel;

  protected FragmentMyQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyQuestionsViewModel(@Nullable MyQuestionsViewModel myQuestionsViewModel);

  @Nullable
  public MyQuestionsViewModel getMyQuestionsViewModel() {
    return mMyQuestionsViewModel;
  }

  @NonNull
  public static FragmentMyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyQuestionsBinding>inflateInternal(inflater, R.layout.fragment_my_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach false gives a standalone root with no
    // container-derived layout parameters.
    return ViewDataBinding.<FragmentMyQuestionsBinding>inflateInternal(inflater, R.layout.fragment_my_questions, null, false, component);
  }

  public static FragmentMyQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_questions, since the lookup uses
    // that layout id.
    return (FragmentMyQuestionsBinding)bind(component, view, R.layout.fragment_my_questions);
  }
}
