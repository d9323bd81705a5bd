/*
 * Binds one group-student list row: an item view model with observable nameText and avatarUrl
 * fields drives the name TextView and the round avatar image. Setting the view model, or a change
 * in either observed field, only sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the affected fields,
 * re-registers listeners on them and pushes the values to the views. The constructor maps the
 * views from the inflated root and marks everything dirty, so the first pass fills both views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemGroupStudentBindingImpl extends ListItemGroupStudentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by id and placed in slot 3 of the
        // bindings array, which the constructor hands to the base class as the divider view.
        sViewsWithIds.put(R.id.dividerLine, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemGroupStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 root, 1 avatar, 2 name text, 3 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemGroupStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the view model, 1 for nameText, 2 for
        // avatarUrl, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views' tags are cleared once mapping has found them, so the views keep no binding
        // markers.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first executeBindings can safely
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. 0x8 is bit 3,
                // which lies in both masks 0xb and 0xd, so it forces the name and avatar branches
                // without marking any single field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id that setItemViewModel also notifies with; any other id returns
        // false to show the variable does not belong to this layout.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.student.group.GroupStudentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.group.GroupStudentItemViewModel ItemViewModel) {
        // Slot 0 is re-registered before the field is stored, so the change listener follows the
        // new view model.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both 0xb and 0xd, so a new view model refreshes both the name and
            // the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.student.group.GroupStudentItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.student.group.GroupStudentItemViewModel ItemViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks it dirty; any other property id
        // returns false and schedules nothing.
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
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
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
        // The snapshot and the clear happen together under the lock, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextGet = null;
        java.lang.String itemViewModelAvatarUrlGet = null;
        com.daldalio.ctjl.teacher.ui.student.group.GroupStudentItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is bits 0, 1 and 3: view model replaced, nameText changed, or full invalidate.
            // An avatarUrl change alone (0x4) gives 0x4 & 0xb = 0 and skips this block.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    // Runs even when the field is null, so the listener always tracks the current
                    // nameText object, or none if there is no view model.
                    updateRegistration(1, itemViewModelNameText);

                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        nameTextGet = itemViewModelNameText.get();
                    }
            }
            // 0xd is bits 0, 2 and 3: view model replaced, avatarUrl changed, or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                    }
                    updateRegistration(2, itemViewModelAvatarUrl);

                    if (itemViewModelAvatarUrl != null) {
                        // read itemViewModel.avatarUrl.get()
                        itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                    }
            }
        }
        // Uses the same mask as the read above, so a null result from a missing view model or an
        // empty field is still pushed to the image.
        if ((dirtyFlags & 0xdL) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for the same bits as the nameText read, so a null name is written too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.nameText
        flag 2 (0x4L): itemViewModel.avatarUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
