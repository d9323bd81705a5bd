/*
 * Keeps a barrier index row's views in step with its BarrierIndexItemViewModel by using a bit set
 * of dirty flags. Setting the model, or a change in any of its three observables (deleteVisible,
 * angleVisible, indexText), sets one bit and requests a rebind. executeBindings later takes and
 * clears the bits under a lock and updates only the views whose inputs changed. Each observable is
 * registered under a fixed local field id (0 deleteVisible, 1 the model, 2 angleVisible, 3
 * indexText), and onFieldChange uses that id to choose which bit to set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.ui.barrierpass.BarrierIndexItemViewModel;

public class ListItemBarrierIndexBindingImpl extends ListItemBarrierIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views, every view is located through its binding
    // tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 deleteVisible, 0x2 model, 0x4 angleVisible, 0x8 indexText, 0x10 full refresh. The
   * value starts with every bit set, and the constructor narrows it to 0x10 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ListItemBarrierIndexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the four tagged views into an array, and the private constructor casts
    // its slots: 0 container, 1 textView, 2 deleteIcon, 3 angleImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemBarrierIndexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The tags only served to locate the views during mapBindings, so they are cleared here;
    // setRootTag then links the root view to this binding.
    this.angleImageView.setTag(null);
    this.container.setTag(null);
    this.deleteIcon.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; until that bind runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing into them, because 0x10 on its own is enough to
        // make every guarded block in executeBindings run.
        mDirtyFlags = 0x10L;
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
    // 32 is the variable id that this binding maps to setItemViewModel; any other id returns
    // false, so the caller can tell that the layout has no such variable.
    if (32 == variableId) {
      setItemViewModel((com.daldalio.ctjl.teacher.ui.barrierpass.BarrierIndexItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable BarrierIndexItemViewModel itemViewModel) {
    // Registering under id 1 moves the listener from the old model to the new one, so
    // notifications from a replaced model no longer mark this row dirty.
    updateRegistration(1, itemViewModel);
    this.mItemViewModel = itemViewModel;
    synchronized(this) {
      // Bit 0x2 is part of all three masks in executeBindings, so a new model causes every
      // observable to be reread and ids 0, 2 and 3 to be registered again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelDeleteVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.barrierpass.BarrierIndexItemViewModel) object, fieldId);
      case 2 :
        return onChangeItemViewModelAngleVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeItemViewModelIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelDeleteVisible(ObservableInt ItemViewModelDeleteVisible,
      int fieldId) {
    // fieldId 0 is the observable's own value change; any other id is ignored and returns false,
    // so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModel(BarrierIndexItemViewModel ItemViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelAngleVisible(ObservableInt ItemViewModelAngleVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelIndexText(ObservableField<java.lang.String> ItemViewModelIndexText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means that a change landing while the
      // views are being updated sets a fresh bit for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemViewModelIndexTextGet = null;
    // These defaults apply when the model or an observable is null: 0 is View.VISIBLE, so with no
    // model both icons show and the text is null.
    int itemViewModelAngleVisibleGet = 0;
    com.daldalio.ctjl.teacher.ui.barrierpass.BarrierIndexItemViewModel itemViewModel = mItemViewModel;
    int itemViewModelDeleteVisibleGet = 0;
    androidx.databinding.ObservableInt itemViewModelDeleteVisible = null;
    androidx.databinding.ObservableInt itemViewModelAngleVisible = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelIndexText = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        // Mask 0x13 covers full refresh, model or deleteVisible. Example: if only angleVisible
        // fired, dirty is 0x4; 0x4 & 0x13 and 0x4 & 0x1a are both 0, so only the 0x16 block and
        // angleImageView run.
        if ((dirtyFlags & 0x13L) != 0) {
          if (itemViewModel != null) {
            // read itemViewModel.deleteVisible
            itemViewModelDeleteVisible = itemViewModel.deleteVisible;
          }
          // Registration is redone on each pass so the listener follows whatever observable the
          // current model holds; with a null model the id is registered as null and stops
          // reporting.
          updateRegistration(0, itemViewModelDeleteVisible);

          if (itemViewModelDeleteVisible != null) {
            // read itemViewModel.deleteVisible.get()
            itemViewModelDeleteVisibleGet = itemViewModelDeleteVisible.get();
          }
        }
        if ((dirtyFlags & 0x16L) != 0) {
          if (itemViewModel != null) {
            // read itemViewModel.angleVisible
            itemViewModelAngleVisible = itemViewModel.angleVisible;
          }
          updateRegistration(2, itemViewModelAngleVisible);

          if (itemViewModelAngleVisible != null) {
            // read itemViewModel.angleVisible.get()
            itemViewModelAngleVisibleGet = itemViewModelAngleVisible.get();
          }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (itemViewModel != null) {
            // read itemViewModel.indexText
            itemViewModelIndexText = itemViewModel.indexText;
          }
          updateRegistration(3, itemViewModelIndexText);

          if (itemViewModelIndexText != null) {
            // read itemViewModel.indexText.get()
            itemViewModelIndexTextGet = itemViewModelIndexText.get();
          }
    }
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // The ObservableInt value goes straight to setVisibility, so the model must hold
      // View.VISIBLE, INVISIBLE or GONE.
      this.angleImageView.setVisibility(itemViewModelAngleVisibleGet);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      this.deleteIcon.setVisibility(itemViewModelDeleteVisibleGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The text is null when the model or its indexText is missing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemViewModelIndexTextGet);
    }
  }
}
