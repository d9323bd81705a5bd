/*
 * Keeps one upload-task list row in step with an UploadTaskItemViewModel. It watches the view
 * model and its titleText and progressText observables, and each change sets a bit in mDirtyFlags.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the object lock and rewrites only the views whose masks match. Bit 0x8
 * means a full refresh; invalidateAll sets it, so the constructor's call fills every view once.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemUploadTaskBindingImpl extends ListItemUploadTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the thumbnail view's id to binding slot 4, so mapBindings finds it by id, while slots 0
     * to 3 are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbImageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree into a 5-slot array: index 0 is the root, 1 the control
     * image, 2 and 3 the two text views, and 4 the thumbnail.
     */
    public ListItemUploadTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemUploadTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[4]
            );
        this.controlImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first binding pass fills every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because 0x8 alone already selects
                // every mask in executeBindings (0xb, 0x9 and 0xd all contain it).
                mDirtyFlags = 0x8L;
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
        // 32: id of the itemViewModel variable
        if (32 == variableId) {
            // A non-null value of another type throws ClassCastException here. Null passes through
            // and leaves both texts empty.
            setItemViewModel((com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskItemViewModel ItemViewModel) {
        // Moves the listener in slot 0 to the new view model, so property changes on the old one
        // stop reaching onFieldChange.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new view model refreshes the
            // title, the progress and the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the view model, 1 titleText
        // and 2 progressText. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for the newly set bit.
            return true;
        }
        // A notification for one property id is ignored. Only whole-object notifications mark the
        // view model dirty.
        return false;
    }
    private boolean onChangeItemViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelProgressText, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the view model or one of its fields is null, and the views
        // receive those nulls.
        java.lang.String itemViewModelProgressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand itemViewModelOnControlClicked = null;
        com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelProgressText = null;

        // 0xf is the union of all four bits, so the reads inside are skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1: the title is reread after a full refresh, a new view model or
            // a titleText change.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.titleText
                        itemViewModelTitleText = itemViewModel.titleText;
                    }
                    // Called even with null, which drops the listener on a previous titleText so
                    // it can no longer mark this row dirty.
                    updateRegistration(1, itemViewModelTitleText);


                    if (itemViewModelTitleText != null) {
                        // read itemViewModel.titleText.get()
                        itemViewModelTitleTextGet = itemViewModelTitleText.get();
                    }
            }
            // 0x9 has no observable bit, because onControlClicked is a plain field. It is read
            // only for a new view model or a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.onControlClicked
                        itemViewModelOnControlClicked = itemViewModel.onControlClicked;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.progressText
                        itemViewModelProgressText = itemViewModel.progressText;
                    }
                    updateRegistration(2, itemViewModelProgressText);


                    if (itemViewModelProgressText != null) {
                        // read itemViewModel.progressText.get()
                        itemViewModelProgressTextGet = itemViewModelProgressText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Hands the command, which is null when there is no view model, to the shared click
            // adapter together with false.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.controlImageView, itemViewModelOnControlClicked, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null string shows no text. The adapter skips the call when the content is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelProgressTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.titleText
        flag 2 (0x4L): itemViewModel.progressText
        flag 3 (0x8L): null
    flag mapping end*/
}
