/*
 * Concrete binding for the easy wrong-subject layout: it finds the container, the refresh layout
 * and the WebView, keeps the view model reference, and holds a dirty-flag word guarded by the
 * instance lock. The constructor maps the views, tags the root and calls invalidateAll, which sets
 * a flag and schedules a rebind. executeBindings writes nothing to the views and only clears the
 * flags. After that pass, hasPendingBindings reports false.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldalio.ctjl.teacher.R;

public class FragmentTopicEasyWrongSubjectBindingImpl extends FragmentTopicEasyWrongSubjectBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each id-bearing view its slot in the bindings array: slot 0 is the root container, 1
    // the refresh layout and 2 the WebView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  public FragmentTopicEasyWrongSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTopicEasyWrongSubjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    // Clears the container's tag once mapBindings has placed it in slot 0.
    this.container.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every dirty bit and replaces that value with 0x2L
    // before the first rebind.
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
      // Any nonzero bit means executeBindings has not run since the last change. For example,
      // right after construction the flags are 0x2L, so this returns true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 128. Every other id returns false, telling the caller that the
    // value was not taken.
    if (128 == variableId) {
      setTopicEasyWrongSubjectViewModel((com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongSubjectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopicEasyWrongSubjectViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongSubjectViewModel TopicEasyWrongSubjectViewModel) {
    // Stores the reference so the base-class getter can return it; the dirty flags are left
    // unchanged.
    this.mTopicEasyWrongSubjectViewModel = TopicEasyWrongSubjectViewModel;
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
      // Resetting under the same lock as invalidateAll keeps hasPendingBindings consistent when
      // threads interleave.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topicEasyWrongSubjectViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
