/*
 * Keeps a simple barrier row's text in step with its BarrierSimpleItemViewModel. Setting the
 * model, or a change in its indexText, sets a dirty bit and requests a rebind; executeBindings
 * then reads indexText and writes it into textView. The model supplies no values to the delete
 * icon or the container here. Local field 0 is the model itself and local field 1 is its indexText
 * observable.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.barrierpass.BarrierSimpleItemViewModel;

public class ListItemBarrierSimpleBindingImpl extends ListItemBarrierSimpleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // deleteIcon carries no binding expression, so mapBindings finds it by its id and places it in
    // slot 2 rather than locating it through a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deleteIcon, 2);
  }

  /**
   * Bits: 0x1 model, 0x2 indexText, 0x4 full refresh. The value starts with every bit set, and the
   * constructor narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ListItemBarrierSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of view slots to fill (container 0, textView 1, deleteIcon 2), while the 2
    // passed to super is the count of observed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemBarrierSimpleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Only the views found by binding tag have their tags cleared; deleteIcon was found by its id
    // and its tag is not touched.
    this.container.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 32 maps to setItemViewModel; any other id returns false.
    if (32 == variableId) {
      setItemViewModel((com.daldalio.ctjl.teacher.ui.barrierpass.BarrierSimpleItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable BarrierSimpleItemViewModel itemViewModel) {
    // Registering under id 0 moves the model listener to the new object, so a replaced model no
    // longer triggers rebinds of this row.
    updateRegistration(0, itemViewModel);
    this.mItemViewModel = itemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.barrierpass.BarrierSimpleItemViewModel) object, fieldId);
      case 1 :
        return onChangeItemViewModelIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(BarrierSimpleItemViewModel ItemViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelIndexText(ObservableField<java.lang.String> ItemViewModelIndexText,
      int fieldId) {
    // Only fieldId 0, the value change of indexText, counts; any other id returns false and
    // requests nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a change arriving mid-bind sets a
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemViewModelIndexTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelIndexText = null;
    com.daldalio.ctjl.teacher.ui.barrierpass.BarrierSimpleItemViewModel itemViewModel = mItemViewModel;

    // 0x7 covers every bit, so any dirty state rereads indexText; for example, a model change
    // alone (0x1) still registers the observable again and rewrites the text.
    if ((dirtyFlags & 0x7L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.indexText
          itemViewModelIndexText = itemViewModel.indexText;
        }
        // The observable is null when the model is null, and registering null drops the earlier
        // indexText listener.
        updateRegistration(1, itemViewModelIndexText);

        if (itemViewModelIndexText != null) {
          // read itemViewModel.indexText.get()
          itemViewModelIndexTextGet = itemViewModelIndexText.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemViewModelIndexTextGet);
    }
  }
}
