/*
 * Declares the binding type for the activity_suggestion layout: it exposes the layout's EditText
 * and holds a SuggestionViewModel for a subclass to apply. The static inflate and bind overloads
 * create or attach an instance; the short forms fill in DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.suggestion.SuggestionViewModel;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  /**
   * Written by the subclass through setSuggestionViewModel; getSuggestionViewModel returns it as
   * is, possibly null.
   */
  @Bindable
  protected SuggestionViewModel mSuggestionViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable registrations from it.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
  }

  /**
   * The subclass stores the model and triggers a rebind.
   */
  public abstract void setSuggestionViewModel(@Nullable SuggestionViewModel suggestionViewModel);

  @Nullable
  public SuggestionViewModel getSuggestionViewModel() {
    return mSuggestionViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_suggestion layout, since the lookup uses that
   * layout id.
   */
  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
  }
}
