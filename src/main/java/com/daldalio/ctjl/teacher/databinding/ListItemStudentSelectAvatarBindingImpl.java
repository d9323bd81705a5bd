/*
 * Binds an avatar row to a StudentSelectAvatarItemViewModel by loading its observable avatarUrl
 * into the RoundImageView. The view model is watched in slot 0 and avatarUrl in slot 1. A change
 * to either, or a full invalidate, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits and, for any set bit, reads the current URL and
 * passes it to bindAvatar.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemStudentSelectAvatarBindingImpl extends ListItemStudentSelectAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is reached by id alone, so the map is null and only tagged views fill the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemStudentSelectAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the avatar image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemStudentSelectAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local-field slots: the view model and its avatarUrl.
        super(bindingComponent, root, 2
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set, so the first pass calls bindAvatar even before a view model is
        // set, with a null URL in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies inside the 0x7 mask, which forces the avatar to reload.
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
        // Only id 32 is accepted; any other id leaves the binding unchanged and returns false.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAvatarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAvatarItemViewModel ItemViewModel) {
        // Watching the new view model in slot 0 lets its whole-object changes set bit 0; slot 1 is
        // re-pointed at the new avatarUrl on the next pass.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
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
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAvatarItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAvatarItemViewModel ItemViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        // An avatarUrl change sets bit 1, which the 0x7 mask also covers.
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
        // Copy and clear happen under one lock, so a bit set meanwhile is kept for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAvatarItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;

        // 0x7 covers all three bits, so any dirty state reloads the URL. Example: after a URL
        // change dirtyFlags is 0x2, 0x2 & 0x7 = 0x2, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.avatarUrl
                    itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                }
                // Registering with the current field, or with null when there is no view model,
                // keeps slot 1 on the URL being shown.
                updateRegistration(1, itemViewModelAvatarUrl);


                if (itemViewModelAvatarUrl != null) {
                    // read itemViewModel.avatarUrl.get()
                    itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field means a null URL reaches bindAvatar.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.avatarUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
