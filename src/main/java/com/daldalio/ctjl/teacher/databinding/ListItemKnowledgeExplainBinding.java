/*
 * Abstract binding for the knowledge-explain list row. It holds final references to the avatar and
 * thumbnail images, the thumbs-up widgets and the title text, plus the bindable item view model. A
 * subclass implements setItemViewModel and the view updates. All the static inflate and bind
 * helpers resolve to the list_item_knowledge_explain layout. The overloads without a component
 * pass DataBindingUtil's default component, and those that take a component are deprecated.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public abstract class ListItemKnowledgeExplainBinding extends ViewDataBinding {
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView avatarImageView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView thumbImageView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsCountView thumbsCountView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsImgView thumbsImgView;
    @NonNull
    public final com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsUpLayout thumbsUpLayout;
    @NonNull
    public final TextView titleText;
  /**
   * Written only through the subclass's setItemViewModel and read back by getItemViewModel.
   */
  @Bindable
  protected com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainItemViewModel mItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views come from
   * the subclass's mapped bindings array rather than being looked up here.
   */
  protected ListItemKnowledgeExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.daldalio.ctjl.teacher.widget.RoundImageView avatarImageView,
      com.daldalio.ctjl.teacher.widget.RoundImageView thumbImageView,
      com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsCountView thumbsCountView,
      com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsImgView thumbsImgView,
      com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsUpLayout thumbsUpLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.thumbImageView = thumbImageView;
    this.thumbsCountView = thumbsCountView;
    this.thumbsImgView = thumbsImgView;
    this.thumbsUpLayout = thumbsUpLayout;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass, which stores the model in mItemViewModel and sets its dirty bit.
   */
  public abstract void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainItemViewModel ItemViewModel);

  @Nullable
  public com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ListItemKnowledgeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKnowledgeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step; with attachToRoot
    // true the new view is added to root.
    return ViewDataBinding.<ListItemKnowledgeExplainBinding>inflateInternal(inflater, R.layout.list_item_knowledge_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemKnowledgeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKnowledgeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ListItemKnowledgeExplainBinding>inflateInternal(inflater, R.layout.list_item_knowledge_explain, null, false, component);
  }

  public static ListItemKnowledgeExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemKnowledgeExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast only holds if the view came from this
    // layout.
    return (ListItemKnowledgeExplainBinding)bind(component, view, R.layout.list_item_knowledge_explain);
  }
}
