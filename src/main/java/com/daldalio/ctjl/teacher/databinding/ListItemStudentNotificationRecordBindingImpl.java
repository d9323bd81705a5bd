/*
 * Binds a StudentNotificationRecordItemViewModel to a notification row. Three ObservableField
 * strings fill three TextViews, and two ObservableInt values set the visibility of a
 * ConstraintLayout block and of paperLayout. A thumbnail URL string goes to ViewAdapter.bindUrl
 * for videoThumbImageView. The view model and each of its six observables has its own observer
 * slot, 0 to 6, and a notification sets that slot's bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, then re-reads and writes each value whose mask is
 * hit.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.ui.notification.StudentNotificationRecordItemViewModel;

public class ListItemStudentNotificationRecordBindingImpl extends ListItemStudentNotificationRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so no view is looked up by id; mapBindings finds all seven views through
    // their binding tags.
    sViewsWithIds = null;
  }

  /**
   * The root LinearLayout at index 0 has no binding expression, but its tag is still cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mboundView1, 2 and 4 show timeText, contentText and fileNameText; mboundView5 is the block
   * whose visibility follows videoVisible.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

  // 0x1: contentText, 0x2: itemViewModel, 0x4: videoVisible, 0x8: videoThumbUrl,
  // 0x10: timeText, 0x20: fileNameText, 0x40: paperVisible, 0x80: rebind everything
  private long mDirtyFlags = -1L;

  public ListItemStudentNotificationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 entries: 0 root, 1 time text, 2 content text, 3 paperLayout, 4 file-name
    // text, 5 video block and 6 thumbnail view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemStudentNotificationRecordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 7 observer slots are 0 contentText, 1 view model, 2 videoVisible, 3 videoThumbUrl, 4
    // timeText, 5 fileNameText and 6 paperVisible. The dirty bit for slot n is 1 << n, so slot 4
    // sets 0x10.
    super(bindingComponent, root, 7
        , (android.widget.LinearLayout) bindings[3]
        , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Tags are cleared after each view is captured, including the two views exposed by the base
    // class.
    this.paperLayout.setTag(null);
    this.videoThumbImageView.setTag(null);
    setRootTag(root);
    // Requests a first full pass so every view is written once, before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every mask below (0x83, 0x86, 0x8a, 0x92, 0xa2 and 0xc2), so this single
        // bit makes all six values be re-read and written.
        mDirtyFlags = 0x80L;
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
    // Any variable id other than 32 is ignored and reported as not set.
    if (32 == variableId) {
      setItemViewModel((com.daldalio.ctjl.teacher.ui.notification.StudentNotificationRecordItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable StudentNotificationRecordItemViewModel ItemViewModel) {
    // The view model uses slot 1 here, not slot 0, so its bit is 0x2. That bit is in all six
    // masks, so a new or null model refreshes every view.
    updateRegistration(1, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number picks the handler. For example, a notification on slot 5 reaches
    // onChangeItemViewModelFileNameText and sets 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.notification.StudentNotificationRecordItemViewModel) object, fieldId);
      case 2 :
        return onChangeItemViewModelVideoVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeItemViewModelVideoThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeItemViewModelFileNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeItemViewModelPaperVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelContentText, int fieldId) {
    // Only fieldId 0, the whole-object notification an observable field sends when it changes,
    // marks its bit; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModel(StudentNotificationRecordItemViewModel ItemViewModel, int fieldId) {
    // A notification from the model itself sets 0x2, which re-reads every observable from it.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelVideoVisible(androidx.databinding.ObservableInt ItemViewModelVideoVisible, int fieldId) {
    // ObservableInt changes are handled exactly like the string fields, setting the bit for slot
    // 2.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelVideoThumbUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelVideoThumbUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelFileNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFileNameText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelPaperVisible(androidx.databinding.ObservableInt ItemViewModelPaperVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen under the lock, so bits set during the writes below survive
      // for the next pass.
      mDirtyFlags = 0;
    }
    // Every local starts at null or 0. A value skipped by its mask keeps that default, but it is
    // also not written below, because the write tests reuse the same masks.
    androidx.databinding.ObservableField<java.lang.String> itemViewModelContentText = null;
    int itemViewModelVideoVisibleGet = 0;
    int itemViewModelPaperVisibleGet = 0;
    java.lang.String itemViewModelVideoThumbUrlGet = null;
    java.lang.String itemViewModelTimeTextGet = null;
    androidx.databinding.ObservableInt itemViewModelVideoVisible = null;
    com.daldalio.ctjl.teacher.ui.notification.StudentNotificationRecordItemViewModel itemViewModel = mItemViewModel;
    androidx.databinding.ObservableInt itemViewModelPaperVisible = null;
    java.lang.String itemViewModelFileNameTextGet = null;
    java.lang.String itemViewModelContentTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelVideoThumbUrl = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelFileNameText = null;

    if ((dirtyFlags & 0xffL) != 0) {

            // 0x83 is 0x80|0x2|0x1, so contentText is re-read on a full rebind, a new model or its
            // own change. For example, dirtyFlags 0x10 (timeText only) skips it.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.contentText
                        itemViewModelContentText = itemViewModel.contentText;
                    }
                    // Re-points slot 0 at the current model's contentText field; null unregisters
                    // it when there is no model.
                    updateRegistration(0, itemViewModelContentText);

                    if (itemViewModelContentText != null) {
                        // read itemViewModel.contentText.get()
                        itemViewModelContentTextGet = itemViewModelContentText.get();
                    }
            }
            // 0x86 is 0x80|0x4|0x2, the same rule for videoVisible in slot 2.
            if ((dirtyFlags & 0x86L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.videoVisible
                        itemViewModelVideoVisible = itemViewModel.videoVisible;
                    }
                    updateRegistration(2, itemViewModelVideoVisible);

                    // With no model or no field the value stays 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (itemViewModelVideoVisible != null) {
                        // read itemViewModel.videoVisible.get()
                        itemViewModelVideoVisibleGet = itemViewModelVideoVisible.get();
                    }
            }
            // 0x8a is 0x80|0x8|0x2, for videoThumbUrl in slot 3.
            if ((dirtyFlags & 0x8aL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.videoThumbUrl
                        itemViewModelVideoThumbUrl = itemViewModel.videoThumbUrl;
                    }
                    updateRegistration(3, itemViewModelVideoThumbUrl);

                    if (itemViewModelVideoThumbUrl != null) {
                        // read itemViewModel.videoThumbUrl.get()
                        itemViewModelVideoThumbUrlGet = itemViewModelVideoThumbUrl.get();
                    }
            }
            // 0x92 is 0x80|0x10|0x2, for timeText in slot 4.
            if ((dirtyFlags & 0x92L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.timeText
                        itemViewModelTimeText = itemViewModel.timeText;
                    }
                    updateRegistration(4, itemViewModelTimeText);

                    if (itemViewModelTimeText != null) {
                        // read itemViewModel.timeText.get()
                        itemViewModelTimeTextGet = itemViewModelTimeText.get();
                    }
            }
            // 0xa2 is 0x80|0x20|0x2, for fileNameText in slot 5.
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.fileNameText
                        itemViewModelFileNameText = itemViewModel.fileNameText;
                    }
                    updateRegistration(5, itemViewModelFileNameText);

                    if (itemViewModelFileNameText != null) {
                        // read itemViewModel.fileNameText.get()
                        itemViewModelFileNameTextGet = itemViewModelFileNameText.get();
                    }
            }
            // 0xc2 is 0x80|0x40|0x2, for paperVisible in slot 6.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.paperVisible
                        itemViewModelPaperVisible = itemViewModel.paperVisible;
                    }
                    updateRegistration(6, itemViewModelPaperVisible);

                    if (itemViewModelPaperVisible != null) {
                        // read itemViewModel.paperVisible.get()
                        itemViewModelPaperVisibleGet = itemViewModelPaperVisible.get();
                    }
            }
    }
    // Each write repeats its read mask. For example, dirtyFlags 0x40 (paperVisible only) passes
    // only the 0xc2 test, so only paperLayout's visibility changes.
    if ((dirtyFlags & 0x92L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelTimeTextGet);
    }
    if ((dirtyFlags & 0x83L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelContentTextGet);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelFileNameTextGet);
    }
    if ((dirtyFlags & 0x86L) != 0) {
        // The int is passed straight to setVisibility as a View visibility constant, so it must
        // hold one of those values.
        this.mboundView5.setVisibility(itemViewModelVideoVisibleGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.paperLayout.setVisibility(itemViewModelPaperVisibleGet);
    }
    if ((dirtyFlags & 0x8aL) != 0) {
        // Passes the URL string to ViewAdapter.bindUrl with three zero arguments; the string is
        // null when there is no model or no field.
        com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.videoThumbImageView, itemViewModelVideoThumbUrlGet, 0, 0, 0);
    }
  }
}
