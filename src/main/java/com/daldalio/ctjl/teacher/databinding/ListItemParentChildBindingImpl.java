/*
 * Binds one row of a parent's child list. The deleteVisible, gradeText, avatarUrl and nameText
 * observables of a ParentChildItemViewModel drive the delete label's visibility, a grade text
 * view, the avatar and the title. Each observable has its own dirty bit and registration slot.
 * executeBindings snapshots the bits, refreshes only the views whose mask is hit and re-registers
 * each field it reads. The view model itself uses slot 1 and bit 0x2, and bit 0x20 marks a full
 * invalidation.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.child.ParentChildItemViewModel;
import com.daldalio.ctjl.teacher.R;

public class ListItemParentChildBindingImpl extends ListItemParentChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes=null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The check and edit views are found by id into slots 5 and 6. The root and the four tagged
    // views take slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkView, 5);
    sViewsWithIds.put(R.id.editView, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Grade text view. It has no public field, so it is held here to receive gradeText.
   */
  @NonNull
  private final TextView mboundView4;

  /**
   * All bits are set until the constructor's invalidateAll narrows this to 0x20.
   */
  private long mDirtyFlags=-1L;

  public ListItemParentChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemParentChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 5 observed slots: deleteVisible, the view model, gradeText, avatarUrl and
    // nameText. editView comes from bindings[6], while deleteView and titleText come from slots 2
    // and 3.
    super(bindingComponent, root, 5, (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
    // The tags were needed only to find these views in mapBindings and are reset once the
    // references are kept.
    this.avatarImageView.setTag(null);
    this.deleteView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 lies in every view mask (0x23, 0x26, 0x2a, 0x32), so the first pass writes all four
      // views.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 32 is accepted. The value is cast, so a wrong type throws
    // ClassCastException. Any other id returns false with no change.
    boolean variableSet = true;
    // 32 is the binding id of itemViewModel
    if (32 == variableId) {
      setItemViewModel((com.daldalio.ctjl.parents.ui.child.ParentChildItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable ParentChildItemViewModel ItemViewModel) {
    // Here slot 1, not 0, observes the view model, because slot 0 belongs to deleteVisible.
    updateRegistration(1, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      // Bit 0x2 appears in all four view masks, so a new model refreshes every view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers must match the indices passed to updateRegistration in setItemViewModel
    // and executeBindings. A mismatch would cast the object to the wrong type.
    switch (localFieldId) {
      case 0 :
      return onChangeItemViewModelDeleteVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
      return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.child.ParentChildItemViewModel) object, fieldId);
      case 2 :
      return onChangeItemViewModelGradeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
      return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
      return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemViewModelDeleteVisible(ObservableInt ItemViewModelDeleteVisible,
      int fieldId) {
    // field id 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 appears only in mask 0x23, the delete label's visibility.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModel(ParentChildItemViewModel ItemViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelGradeText(ObservableField<String> ItemViewModelGradeText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 appears only in mask 0x26, the grade text.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelAvatarUrl(ObservableField<String> ItemViewModelAvatarUrl,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x8 appears only in mask 0x2a, the avatar.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelNameText(ObservableField<String> ItemViewModelNameText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x10 appears only in mask 0x32, the title.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes made during this pass set new bits
    // for a following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The default 0 stays when the model or its deleteVisible is null. Since 0 equals
    // View.VISIBLE, the delete label is then shown.
    int itemViewModelDeleteVisibleGet = 0;
    java.lang.String itemViewModelGradeTextGet = null;
    ParentChildItemViewModel itemViewModel = mItemViewModel;
    java.lang.String itemViewModelAvatarUrlGet = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelGradeText = null;
    java.lang.String itemViewModelNameTextGet = null;
    androidx.databinding.ObservableInt itemViewModelDeleteVisible = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;

    if ((dirtyFlags & 0x3fL) != 0) {



      // Example: setting deleteVisible to View.GONE (8) marks 0x1. Since 0x1 & 0x23 is nonzero,
      // this block runs and the label gets visibility 8. ANDing 0x1 with 0x26, 0x2a and 0x32 gives
      // 0, so nothing else is re-read.
      if ((dirtyFlags & 0x23L) != 0) {

        if(itemViewModel != null) {
          // read itemViewModel.deleteVisible
          itemViewModelDeleteVisible = itemViewModel.deleteVisible;
        }
        // Registering even a null value keeps slot 0 on the current model's field, or drops the
        // listener when there is none.
        updateRegistration(0, itemViewModelDeleteVisible);


        if(itemViewModelDeleteVisible != null) {
          // read itemViewModel.deleteVisible.get()
          itemViewModelDeleteVisibleGet = itemViewModelDeleteVisible.get();
        }
      }
      if ((dirtyFlags & 0x26L) != 0) {

        if(itemViewModel != null) {
          // read itemViewModel.gradeText
          itemViewModelGradeText = itemViewModel.gradeText;
        }
        updateRegistration(2, itemViewModelGradeText);


        if(itemViewModelGradeText != null) {
          // read itemViewModel.gradeText.get()
          itemViewModelGradeTextGet = itemViewModelGradeText.get();
        }
      }
      if ((dirtyFlags & 0x2aL) != 0) {

        if(itemViewModel != null) {
          // read itemViewModel.avatarUrl
          itemViewModelAvatarUrl = itemViewModel.avatarUrl;
        }
        updateRegistration(3, itemViewModelAvatarUrl);


        if(itemViewModelAvatarUrl != null) {
          // read itemViewModel.avatarUrl.get()
          itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if(itemViewModel != null) {
          // read itemViewModel.nameText
          itemViewModelNameText = itemViewModel.nameText;
        }
        updateRegistration(4, itemViewModelNameText);


        if(itemViewModelNameText != null) {
          // read itemViewModel.nameText.get()
          itemViewModelNameTextGet = itemViewModelNameText.get();
        }
      }
    }
    // Each view is written only under the same mask as the read that produced its value. A view is
    // therefore never given a default from a skipped read.
    if ((dirtyFlags & 0x2aL) != 0) {

      com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImageView, itemViewModelAvatarUrlGet, null);
    }
    if ((dirtyFlags & 0x23L) != 0) {

      // The int goes straight to setVisibility, so deleteVisible must hold View.VISIBLE, INVISIBLE
      // or GONE.
      this.deleteView.setVisibility(itemViewModelDeleteVisibleGet);
    }
    if ((dirtyFlags & 0x26L) != 0) {

      // gradeText is shown in the unnamed text view at slot 4.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelGradeTextGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelNameTextGet);
    }
  }
}
