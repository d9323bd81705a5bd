/*
 * Binds one organization list row to an OrganizationItemViewModel: a name text, a menu icon's
 * visibility and an admin label's visibility. The view model and its three observables each own a
 * dirty bit in mDirtyFlags. Setters and change callbacks set those bits and request a rebind.
 * executeBindings takes a snapshot of the mask, clears it, reads only the inputs whose bits are
 * set and updates only the affected views. The mask is always accessed inside synchronized(this).
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemOrganizationBindingImpl extends ListItemOrganizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // container and avatarImageView carry ids but no bindings, so they are found by id and
        // placed at indices 4 and 5, while tagged views fill indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.avatarImageView, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView adminLabel;

    public ListItemOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 views, indices 0 to 5, which matches the largest id-table index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 covers slots 0 to 3. Indices 5, 4, 3 and 1 map to avatarImageView,
        // container, menuIcon and nameText.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adminLabel = (android.widget.TextView) bindings[2];
        this.adminLabel.setTag(null);
        // Only tagged views have their tags cleared; container and avatarImageView are left alone
        // because they were found by id.
        this.menuIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which belongs to 0x13, 0x16 and 0x1a, so the first pass sets all
                // three views.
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
        // Id 32 is the view-model id this binding accepts. Other ids return false and leave the
        // state unchanged.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.organization.OrganizationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.organization.OrganizationItemViewModel ItemViewModel) {
        // Slot 1 listens to the view model object itself. Passing null unregisters the slot.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every update mask, so a new model refreshes the name, the menu
            // and the admin views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the index given to updateRegistration in executeBindings or
        // setItemViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.organization.OrganizationItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelAdminVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelMenuVisible(androidx.databinding.ObservableInt ItemViewModelMenuVisible, int fieldId) {
        // Only the whole-value change (fieldId 0) sets the bit. Other ids are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.organization.OrganizationItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAdminVisible(androidx.databinding.ObservableInt ItemViewModelAdminVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock means a change made during the pass still triggers
            // a later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemViewModelMenuVisible = null;
        com.daldalio.ctjl.teacher.ui.organization.OrganizationItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelNameTextGet = null;
        int itemViewModelMenuVisibleGet = 0;
        int itemViewModelAdminVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableInt itemViewModelAdminVisible = null;

        // 0x1f is all five flags, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is menuVisible (0x1), view model (0x2) and invalidate (0x10). For example, if
            // only adminVisible changed, dirtyFlags is 0x8: 0x8 & 0x13 is 0 and 0x8 & 0x16 is 0,
            // while 0x8 & 0x1a is 0x8, so only adminLabel is updated.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read itemViewModel.menuVisible
                    itemViewModelMenuVisible = (itemViewModel != null) ? itemViewModel.menuVisible : null;
                    // Slot 0 follows the current menuVisible observable; a null model leaves the
                    // slot with no listener.
                    updateRegistration(0, itemViewModelMenuVisible);


                    if (itemViewModelMenuVisible != null) {
                        // read itemViewModel.menuVisible.get()
                        itemViewModelMenuVisibleGet = itemViewModelMenuVisible.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read itemViewModel.nameText
                    itemViewModelNameText = (itemViewModel != null) ? itemViewModel.nameText : null;
                    updateRegistration(2, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            // With no view model, the visibility stays 0, which is View.VISIBLE, so the admin
            // label shows.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read itemViewModel.adminVisible
                    itemViewModelAdminVisible = (itemViewModel != null) ? itemViewModel.adminVisible : null;
                    updateRegistration(3, itemViewModelAdminVisible);


                    if (itemViewModelAdminVisible != null) {
                        // read itemViewModel.adminVisible.get()
                        itemViewModelAdminVisibleGet = itemViewModelAdminVisible.get();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is only set after its
        // value has been read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.adminLabel.setVisibility(itemViewModelAdminVisibleGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.menuIcon.setVisibility(itemViewModelMenuVisibleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.menuVisible
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.nameText
        flag 3 (0x8L): itemViewModel.adminVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
