/*
 * Declares the typed view holder for the activity_chapter_tree layout. It keeps the four views
 * handed to its constructor and a bindable ChapterTreeViewModel slot. Its static inflate and bind
 * overloads all resolve to that one layout resource. A subclass supplies setChapterTreeViewModel
 * and the logic that pushes view-model values into the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.parents.ui.chapter.ChapterTreeViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class ActivityChapterTreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setChapterTreeViewModel and returned as-is by the getter, so it
   * stays null until a view model has been set.
   */
  @Bindable
  protected ChapterTreeViewModel mChapterTreeViewModel;

  /**
   * The subclass passes the views in this parameter order, taken from its bindings array.
   * Reordering the parameters here without changing the casts there would put the wrong views in
   * these fields.
   */
  protected ActivityChapterTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelImageView, RecyclerView recyclerView, TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImageView = cancelImageView;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  public abstract void setChapterTreeViewModel(@Nullable ChapterTreeViewModel chapterTreeViewModel);

  @Nullable
  public ChapterTreeViewModel getChapterTreeViewModel() {
    return mChapterTreeViewModel;
  }

  @NonNull
  public static ActivityChapterTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this and the other overloads all end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterTreeBinding>inflateInternal(inflater, R.layout.activity_chapter_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityChapterTreeBinding>inflateInternal(inflater, R.layout.activity_chapter_tree, null, false, component);
  }

  public static ActivityChapterTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an already inflated view to this layout id and casts the library's result to this
    // binding type.
    return (ActivityChapterTreeBinding)bind(component, view, R.layout.activity_chapter_tree);
  }
}
