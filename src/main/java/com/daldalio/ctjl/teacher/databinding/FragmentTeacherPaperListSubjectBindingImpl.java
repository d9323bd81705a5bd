/*
 * Concrete binding for the paper list subject layout. The constructor maps the layout's two views
 * into an array, passes them to the abstract parent and queues a first rebind. Dirty state is a
 * single long guarded by synchronized blocks. No view reads the view model, so executeBindings
 * only clears the flags.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListSubjectViewModel;

public class FragmentTeacherPaperListSubjectBindingImpl extends FragmentTeacherPaperListSubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only recyclerView is found by id, at slot 1; the root smartRefreshLayout takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  private long mDirtyFlags = -1L;

  public FragmentTeacherPaperListSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 passed to mapBindings is the array size, matching the two slots read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTeacherPaperListSubjectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    // Clears the tag left on the root by inflation; setRootTag then records this binding on root.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used; any nonzero value keeps hasPendingBindings true until
        // executeBindings zeroes it.
        mDirtyFlags = 0x2L;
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
    // 115 is the only id accepted; any other id returns false so the caller knows nothing was set.
    if (115 == variableId) {
      setTeacherPaperListSubjectViewModel((TeacherPaperListSubjectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTeacherPaperListSubjectViewModel(
      @Nullable TeacherPaperListSubjectViewModel TeacherPaperListSubjectViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
    this.mTeacherPaperListSubjectViewModel = TeacherPaperListSubjectViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
