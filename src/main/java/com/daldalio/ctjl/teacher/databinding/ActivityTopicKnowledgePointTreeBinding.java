/*
 * Declares the typed binding for the knowledge-point tree screen's layout. It keeps direct
 * references to the list, the search field, its icon and the search input container, and holds the
 * screen's view model for the concrete binding to read. Every static inflate and bind overload
 * ends in the data binding library's inflateInternal or bind with the
 * activity_topic_knowledge_point_tree layout id, using the default binding component unless one is
 * passed. After inflating, callers set the view model so the bound views get their values.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeViewModel;

public abstract class ActivityTopicKnowledgePointTreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View searchInputView;

  /**
   * Written only through the abstract setter, which the concrete binding implements so that it
   * also marks itself dirty and schedules a rebind; the getter returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected TopicKnowledgePointTreeViewModel mTopicKnowledgePointTreeViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding can watch at
   * once; the view arguments are the ones the subclass located in the inflated tree.
   */
  protected ActivityTopicKnowledgePointTreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon,
      View searchInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchInputView = searchInputView;
  }

  public abstract void setTopicKnowledgePointTreeViewModel(
      @Nullable TopicKnowledgePointTreeViewModel topicKnowledgePointTreeViewModel);

  @Nullable
  public TopicKnowledgePointTreeViewModel getTopicKnowledgePointTreeViewModel() {
    return mTopicKnowledgePointTreeViewModel;
  }

  @NonNull
  public static ActivityTopicKnowledgePointTreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and ignores any
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicKnowledgePointTreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicKnowledgePointTreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicKnowledgePointTreeBinding>inflateInternal(inflater, R.layout.activity_topic_knowledge_point_tree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopicKnowledgePointTreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicKnowledgePointTreeBinding>inflateInternal(inflater, R.layout.activity_topic_knowledge_point_tree, null, false, component);
  }

  @NonNull
  public static ActivityTopicKnowledgePointTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicKnowledgePointTreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_topic_knowledge_point_tree, since the
    // library picks the binding class from that layout id.
    return (ActivityTopicKnowledgePointTreeBinding)bind(component, view, R.layout.activity_topic_knowledge_point_tree);
  }
}
