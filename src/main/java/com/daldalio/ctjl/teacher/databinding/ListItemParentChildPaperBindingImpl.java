/*
 * Binds one list row to a ParentChildPaperItemViewModel: the view model's nameText fills
 * titleText, its timeText fills the unnamed TextView mboundView3, and its teacherInputVisible sets
 * the visibility of teacherInputText. The setter and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites only the views whose bits were set. Each observable it reads sits in its own
 * listener slot (0 to 3), and onFieldChange maps each slot back to a dirty bit, so a new value in
 * one field refreshes just the matching view.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemParentChildPaperBindingImpl extends ListItemParentChildPaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only arrowImageView is listed here, at index 4, which is the bindings entry the
        // constructor passes up as the arrow ImageView. mapBindings fills the other slots of the
        // array from the layout's binding tags.
        sViewsWithIds.put(R.id.arrowImageView, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemParentChildPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemParentChildPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable listener slots used by updateRegistration and
        // onFieldChange: the view model plus its three observable fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags after the views are captured keeps the mapping markers from staying on
        // the live views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.teacherInputText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This runs the first full pass, so every view is written even if no view model is ever
        // set; with a null model the texts are set from null and the visibility becomes 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with bit 4. 0x10 falls
                // inside every mask tested in executeBindings (0x1f, 0x15, 0x19, 0x13), so all
                // three views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still queued; this layout has no included child
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: id of the itemViewModel variable
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.paper.ParentChildPaperItemViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.paper.ParentChildPaperItemViewModel ItemViewModel) {
        // Slot 0 moves its listener to the new model, so changes on the previous model no longer
        // reach this binding.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new model causes all three
            // fields to be read again and re-registered.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that its itemViewModel property (id 32) changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return marks the binding as
        // needing a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.paper.ParentChildPaperItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelTeacherInputVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.paper.ParentChildPaperItemViewModel ItemViewModel, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks the model dirty; a change
        // to a specific property returns false and causes no rebind.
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
    private boolean onChangeItemViewModelTeacherInputVisible(androidx.databinding.ObservableInt ItemViewModelTeacherInputVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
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
            // The bits are read and cleared in one locked step, so a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemViewModelTeacherInputVisible = null;
        java.lang.String itemViewModelTimeTextGet = null;
        java.lang.String itemViewModelNameTextGet = null;
        com.daldalio.ctjl.parents.ui.paper.ParentChildPaperItemViewModel itemViewModel = mItemViewModel;
        int itemViewModelTeacherInputVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;

        // 0x1f covers all five bits, so no fields are read when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 is bits 0, 2 and 4: a new model, a new visibility value, or a full
                // invalidation. For example, a timeText change alone sets 0x8, which passes only
                // the 0x19 test, so only mboundView3 is rewritten.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.teacherInputVisible
                            itemViewModelTeacherInputVisible = itemViewModel.teacherInputVisible;
                        }
                        // The slot is registered even when the field is null, which drops any
                        // listener left on the previous model's field.
                        updateRegistration(2, itemViewModelTeacherInputVisible);


                        // If the model or field is null, the visibility stays 0, the value of
                        // View.VISIBLE.
                        if (itemViewModelTeacherInputVisible != null) {
                            // read itemViewModel.teacherInputVisible.get()
                            itemViewModelTeacherInputVisibleGet = itemViewModelTeacherInputVisible.get();
                        }
                }
                // 0x19 is bits 0, 3 and 4: a new model, a new timeText value, or a full
                // invalidation.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.timeText
                            itemViewModelTimeText = itemViewModel.timeText;
                        }
                        updateRegistration(3, itemViewModelTimeText);


                        if (itemViewModelTimeText != null) {
                            // read itemViewModel.timeText.get()
                            itemViewModelTimeTextGet = itemViewModelTimeText.get();
                        }
                }
                // 0x13 is bits 0, 1 and 4: a new model, a new nameText value, or a full
                // invalidation.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.nameText
                            itemViewModelNameText = itemViewModel.nameText;
                        }
                        updateRegistration(1, itemViewModelNameText);


                        if (itemViewModelNameText != null) {
                            // read itemViewModel.nameText.get()
                            itemViewModelNameTextGet = itemViewModelNameText.get();
                        }
                }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The int goes straight to setVisibility, so teacherInputVisible must hold a View
            // visibility constant.
            this.teacherInputText.setVisibility(itemViewModelTeacherInputVisibleGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.nameText
        flag 2 (0x4L): itemViewModel.teacherInputVisible
        flag 3 (0x8L): itemViewModel.timeText
        flag 4 (0x10L): null
    flag mapping end*/
}
