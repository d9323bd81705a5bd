/*
 * Binds a StudentGroupSelectItemViewModel to a group row by showing its nameText and countText
 * observable strings in two TextViews. Observers sit in three slots: the view model in slot 0 and
 * each ObservableField in slots 1 and 2. Each observer sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads each text
 * whose mask they hit, and writes only that text. The arrow icon is found by its id and is never
 * updated.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectItemViewModel;

public class ListItemStudentGroupSelectBindingImpl extends ListItemStudentGroupSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // arrowIcon has no bound expression, so mapBindings finds it by id and stores it at index 3 of
    // the bindings array; the other views are found through their binding tags.
    sViewsWithIds.put(R.id.arrowIcon, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: itemViewModel, 0x2: nameText, 0x4: countText, 0x8: rebind everything
  private long mDirtyFlags = -1L;

  public ListItemStudentGroupSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 4-slot array: index 0 is the root ConstraintLayout, 1 nameText, 2
    // countText and 3 arrowIcon. The next constructor reads the array in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemStudentGroupSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observer slots: 0 for the view model, 1 for its nameText field and 2 for
    // its countText field.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears each bound view's tag once the view has been captured in a field.
    this.countText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes both texts even before any view
    // model is set; with no model both become null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 is in both masks 0xb and 0xd, so this bit alone forces
        // nameText and countText to be re-read.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any change until the next executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 32 is recognised; any other id returns false and leaves the binding
    // unchanged.
    if (32 == variableId) {
      setItemViewModel((com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable StudentGroupSelectItemViewModel ItemViewModel) {
    // Moves slot 0's observer to the new model, or drops it on null, before storing the model.
    // Notifications from a replaced model then stop marking this row dirty.
    updateRegistration(0, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      // Bit 0x1 is in both read masks, so swapping the model refreshes both texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ViewDataBinding calls this when an observed object notifies; localFieldId is the slot given
    // to updateRegistration. A true result asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectItemViewModel) object, fieldId);
      case 1 :
        return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(StudentGroupSelectItemViewModel ItemViewModel, int fieldId) {
    // Only fieldId 0, the whole-object notification, marks the row dirty; a notification for any
    // other property id returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCountText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the same lock the setters use. A change that arrives
      // while views are being written sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemViewModelNameTextGet = null;
    com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectItemViewModel itemViewModel = mItemViewModel;
    java.lang.String itemViewModelCountTextGet = null;

    if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8|0x2|0x1, so nameText is re-read on a full rebind, a nameText change or a
            // new model. For example, dirtyFlags 0x4 (count only) fails this test and skips
            // nameText.
            if ((dirtyFlags & 0xbL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    // Re-points slot 1 at whatever nameText field the current model holds; with a
                    // null model it passes null, which unregisters the slot.
                    updateRegistration(1, itemViewModelNameText);

                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            // 0xd is 0x8|0x4|0x1, the same pattern for countText, using slot 2.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemViewModelCountText = null;
                    if (itemViewModel != null) {
                        // read itemViewModel.countText
                        itemViewModelCountText = itemViewModel.countText;
                    }
                    updateRegistration(2, itemViewModelCountText);

                    if (itemViewModelCountText != null) {
                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = itemViewModelCountText.get();
                    }
            }
    }
    // The write tests use the same masks as the reads, so a TextView is set only when its value
    // was just re-read. A null model or null field leaves the value null, and the TextView is
    // given null text.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemViewModelCountTextGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
    }
  }
}
