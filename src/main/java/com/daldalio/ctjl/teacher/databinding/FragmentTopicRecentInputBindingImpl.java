/*
 * Concrete binding for the recent-input layout. Besides the public container and WebView, it keeps
 * a NestedScrollView root and a TextView private. Setting the view model marks 0x2L and requests a
 * rebind. executeBindings then watches the model's showMoreVisible ObservableInt in observer slot
 * 0, copies its value into the TextView's visibility, and wires the model's onShowMoreClicked
 * command as the TextView's click handler. Later changes to showMoreVisible return through
 * onFieldChange as 0x1L, which redoes only the visibility step.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.daldalio.ctjl.teacher.R;

public class FragmentTopicRecentInputBindingImpl extends FragmentTopicRecentInputBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 hold the scroll-view root and the text view, which mapBindings finds by tag,
    // so the id-mapped views start at slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }
  @NonNull
  private final NestedScrollView nestedScrollView;
  @NonNull
  private final TextView textView;

  public FragmentTopicRecentInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, text view, container and WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTopicRecentInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 reserves the single observer slot that updateRegistration(0, ...) uses for
    // showMoreVisible.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Tags on both the root and the text view are cleared after mapping.
    this.nestedScrollView.setTag(null);
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is the full-invalidate bit. It falls inside both masks used in executeBindings
        // (0x7L and 0x6L), so every binding step runs after this call.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 136 is accepted; the same id is sent to notifyPropertyChanged in the setter.
    if (136 == variableId) {
      setTopicInputRecentViewModel((com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopicInputRecentViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentViewModel TopicInputRecentViewModel) {
    this.mTopicInputRecentViewModel = TopicInputRecentViewModel;
    // ORs in the model bit without clearing a pending 0x1L or 0x4L, so the next pass covers every
    // earlier change too.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells property listeners on this binding that the model changed, then schedules the rebind.
    notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is where executeBindings registers showMoreVisible.
      case 0 :
        return onChangeTopicInputRecentViewModelShowMoreVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopicInputRecentViewModelShowMoreVisible(
      androidx.databinding.ObservableInt TopicInputRecentViewModelShowMoreVisible, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true lets the base class request a rebind; because the flags are then only 0x1L,
      // just the visibility step runs.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change that arrives while the views
      // are being updated sets fresh bits for another pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentViewModel topicInputRecentViewModel = mTopicInputRecentViewModel;
    androidx.databinding.ObservableInt topicInputRecentViewModelShowMoreVisible = null;
    int topicInputRecentViewModelShowMoreVisibleGet = 0;
    com.daldalio.common.mvvm.binding.command.BindingCommand topicInputRecentViewModelOnShowMoreClicked = null;

    // Runs for any of the three bits. With a null model, null is registered in slot 0, which drops
    // the old observer, and the visibility stays 0, which is View.VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {

                if (topicInputRecentViewModel != null) {
                    // read topicInputRecentViewModel.showMoreVisible
                    topicInputRecentViewModelShowMoreVisible = topicInputRecentViewModel.showMoreVisible;
                }
                updateRegistration(0, topicInputRecentViewModelShowMoreVisible);

                if (topicInputRecentViewModelShowMoreVisible != null) {
                    // read topicInputRecentViewModel.showMoreVisible.get()
                    topicInputRecentViewModelShowMoreVisibleGet = topicInputRecentViewModelShowMoreVisible.get();
                }
    }
    // Runs only for 0x2L or 0x4L. A lone showMoreVisible change gives 0x1L & 0x6L == 0, so the
    // click command is not rebound.
    if ((dirtyFlags & 0x6L) != 0) {

                if (topicInputRecentViewModel != null) {
                    // read topicInputRecentViewModel.onShowMoreClicked
                    topicInputRecentViewModelOnShowMoreClicked = topicInputRecentViewModel.onShowMoreClicked;
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The int is applied directly as a visibility constant, so the model should hold
      // View.VISIBLE, INVISIBLE or GONE.
      this.textView.setVisibility(topicInputRecentViewModelShowMoreVisibleGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The command is null whenever no model is set, and it is passed to
      // ViewAdapter.onClickCommand in that state.
      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, topicInputRecentViewModelOnShowMoreClicked, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topicInputRecentViewModel.showMoreVisible
      flag 1 (0x2L): topicInputRecentViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
