/*
 * Gives typed access to the inflated fragment_exercise_record_list layout, a refresh layout that
 * wraps a list. The static inflate and bind methods get an instance through the data binding
 * library. The constructor keeps both views. FragmentExerciseRecordListBindingImpl supplies them
 * from its mapped slots, with slot 1 for the list and slot 0 for the root refresh layout. The view
 * model, a type from a different package, is stored in a protected field that the subclass's
 * setter writes without rebinding any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordListFragmentViewModel;
import com.daldalio.ctjl.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_exercise_record_list (the refresh layout and its list),
 * plus the view model variable; the concrete subclass applies the bindings.
 */
public abstract class FragmentExerciseRecordListBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 in FragmentExerciseRecordListBindingImpl, located by its id because it has
   * no binding tag.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the layout's root, slot 0 in FragmentExerciseRecordListBindingImpl, so it is also the
   * view returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written only through setExerciseRecordListFragmentViewModel and may be null.
   */
  @Bindable
  protected ExerciseRecordListFragmentViewModel mExerciseRecordListFragmentViewModel;

  protected FragmentExerciseRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    // The superclass is set up first; FragmentExerciseRecordListBindingImpl passes 0 observable
    // fields because nothing is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * In FragmentExerciseRecordListBindingImpl this only assigns the field, so hasPendingBindings is
   * not changed by it.
   */
  public abstract void setExerciseRecordListFragmentViewModel(@Nullable ExerciseRecordListFragmentViewModel exerciseRecordListFragmentViewModel);

  @Nullable
  public ExerciseRecordListFragmentViewModel getExerciseRecordListFragmentViewModel() {
    // Returns null until a model has been set.
    return mExerciseRecordListFragmentViewModel;
  }

  @NonNull
  public static FragmentExerciseRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null, and defers to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In a fragment, passing the container with false is the usual pattern: the fragment manager
    // attaches the view later, and the container supplies only layout parameters.
    return ViewDataBinding.<FragmentExerciseRecordListBinding>inflateInternal(inflater, R.layout.fragment_exercise_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the view detached and gives it no parent layout parameters.
    return ViewDataBinding.<FragmentExerciseRecordListBinding>inflateInternal(inflater, R.layout.fragment_exercise_record_list, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_exercise_record_list layout.
   */
  public static FragmentExerciseRecordListBinding bind(@NonNull View view) {
    // Binds with the default component, for example on a view the fragment inflated some other
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_exercise_record_list id picks FragmentExerciseRecordListBindingImpl's mapping
    // for this root, and the cast narrows the result.
    return (FragmentExerciseRecordListBinding)bind(component, view, R.layout.fragment_exercise_record_list);
  }
}
