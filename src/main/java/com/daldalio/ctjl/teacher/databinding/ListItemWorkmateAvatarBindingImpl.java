/*
 * Keeps a round avatar image in step with the avatarUrl observable of a
 * WorkmateAvatarItemViewModel. Setting the model, or a change to avatarUrl, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads
 * avatarUrl, moves the slot-1 listener to the current field object and passes the string to the
 * project's bindAvatar adapter.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.BR;

public class ListItemWorkmateAvatarBindingImpl extends ListItemWorkmateAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: both bound views, the container at index 0 and the image at index 1, are
        // found through their layout tags.
        sViewsWithIds = null;
    }

    public ListItemWorkmateAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, matching the two views cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemWorkmateAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable slots: 0 for the model and 1 for its avatarUrl field.
        super(bindingComponent, root, 2
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.avatarImageView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass calls bindAvatar even before any model is set, then with
        // a null URL.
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
        // Only id 32 is accepted; other ids return false and the model is left unchanged.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.vip.record.WorkmateAvatarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.vip.record.WorkmateAvatarItemViewModel ItemViewModel) {
        // Moves the slot-0 listener from the old model to the new one before storing it.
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
        // Slot 0 sets bit 0x1 and slot 1 sets 0x2; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.vip.record.WorkmateAvatarItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.vip.record.WorkmateAvatarItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        // avatarUrl's own set() notifies with BR._all, so every URL change marks bit 0x2.
        if (fieldId == BR._all) {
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
        // Copies and zeroes the flags under the lock, so a change during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.vip.record.WorkmateAvatarItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;

        // 0x7 covers all three bits, so every pass re-reads the URL. Example: a new model sets
        // 0x1, the read finds its avatarUrl, slot 1 moves to that field, and its current string is
        // used.
        if ((dirtyFlags & 0x7L) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.avatarUrl
                    itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                }
                // A null model leaves the field null, which drops the slot-1 listener.
                updateRegistration(1, itemViewModelAvatarUrl);


                if (itemViewModelAvatarUrl != null) {
                    // read itemViewModel.avatarUrl.get()
                    itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives a null URL when the model or its field is null; what the image shows then,
            // and what the true argument selects, is decided inside bindAvatar.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImageView, itemViewModelAvatarUrlGet, true);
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
