/*
 * Concrete binding for the exercise-detail layout: it looks up the container and the WebView,
 * stores the view model, and tracks pending work in a dirty-flag word guarded by the instance
 * lock. Construction maps the views, tags the root and calls invalidateAll to schedule a first
 * rebind. executeBindings sets no view property and only clears the flags, so hasPendingBindings
 * is false once that pass has run.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldalio.ctjl.teacher.R;

public class FragmentTopicExerciseDetailBindingImpl extends FragmentTopicExerciseDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the WebView needs an id entry (slot 1); slot 0 is taken by the root container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
  }

  public FragmentTopicExerciseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the container and the WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTopicExerciseDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.webkit.WebView) bindings[1]
        );
    // Clears the root container's tag now that it sits in slot 0.
    this.container.setTag(null);
    setRootTag(root);
    // Overrides the all-ones initial flags with 0x2L, the full-invalidate bit, and requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags, such as 0x2L before the first executeBindings, mean a binding pass is still
      // due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 131 is the only variable this binding recognizes; any other id returns false.
    if (131 == variableId) {
      setTopicExerciseDetailViewModel((com.daldalio.ctjl.parents.ui.exercise.TopicExerciseDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopicExerciseDetailViewModel(@Nullable com.daldalio.ctjl.parents.ui.exercise.TopicExerciseDetailViewModel TopicExerciseDetailViewModel) {
    // Just records the reference for the getter; no dirty bit is set and no rebind is requested.
    this.mTopicExerciseDetailViewModel = TopicExerciseDetailViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock shared with invalidateAll and hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topicExerciseDetailViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
