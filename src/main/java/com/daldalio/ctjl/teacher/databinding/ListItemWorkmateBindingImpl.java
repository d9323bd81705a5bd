/*
 * Binds one workmate list row to a WorkmateItemViewModel: the avatar image, the name text, and the
 * visibility of a creator label and a menu view. Setting the view model, or any change reported by
 * one of its four observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, rereads only the values whose bits are set,
 * moves its listeners onto the current observables, and writes the affected views. Local field ids
 * 0 to 4 match bits 0x1 to 0x10, and bit 0x20 forces every view to refresh. The constructor must
 * map all seven views before invalidateAll starts the first pass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateItemViewModel;

public class ListItemWorkmateBindingImpl extends ListItemWorkmateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are found by id and fill slots 5 and 6 of the bindings array; slots 0 to
        // 4 hold the root and the views that carry binding expressions.
        sViewsWithIds.put(R.id.nameLayout, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemWorkmateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the inflated tree, and the private constructor
        // pulls each view out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemWorkmateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has located the bound views, their tags are cleared, and setRootTag
        // ties this binding to the root view.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.menuView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so a freshly built row shows its data without any
        // explicit setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 appears in every mask
                // tested in executeBindings (0x23, 0x26, 0x2a, 0x32), so all four views are
                // written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the listeners use, so a bit set from another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (32 == variableId) {
            setItemViewModel((WorkmateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable WorkmateItemViewModel ItemViewModel) {
        // Moves the slot-1 listener onto the new model, or drops it on null, so onFieldChange case
        // 1 fires for its changes. Bit 0x2 is in every mask, so all four views refresh from the
        // new model.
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
        // localFieldId is the slot given to updateRegistration; each handler ORs in its own bit,
        // and a true return asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModel((WorkmateItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelCreatorVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelMenuVisible(androidx.databinding.ObservableInt ItemViewModelMenuVisible, int fieldId) {
        // Only a BR._all change counts here; any other field id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(WorkmateItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCreatorVisible(androidx.databinding.ObservableInt ItemViewModelCreatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        java.lang.String itemViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableInt itemViewModelMenuVisible = null;
        int itemViewModelMenuVisibleGet = 0;
        com.daldalio.ctjl.teacher.ui.workmate.WorkmateItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableInt itemViewModelCreatorVisible = null;
        int itemViewModelCreatorVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        java.lang.String itemViewModelNameTextGet = null;

        // 0x3f covers bits 0 to 5; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 means menuVisible changed (0x1), the model was replaced (0x2), or a full
            // refresh (0x20). For example, a change to menuVisible alone sets 0x1, so only this
            // block and the menu visibility write below run.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.menuVisible
                        itemViewModelMenuVisible = itemViewModel.menuVisible;
                    }
                    // Registering null when the model is missing removes the old listener, so a
                    // discarded model's observable no longer marks this row dirty.
                    updateRegistration(0, itemViewModelMenuVisible);


                    // With no model or no observable, the value stays 0, which is View.VISIBLE, so
                    // the menu is shown.
                    if (itemViewModelMenuVisible != null) {
                        // read itemViewModel.menuVisible.get()
                        itemViewModelMenuVisibleGet = itemViewModelMenuVisible.get();
                    }
            }
            // 0x26 covers an avatarUrl change (0x4), a model swap or a full refresh.
            if ((dirtyFlags & 0x26L) != 0) {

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
            // 0x2a covers a nameText change (0x8), a model swap or a full refresh.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(3, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            // 0x32 covers a creatorVisible change (0x10), a model swap or a full refresh; a
            // missing value again leaves 0, so the label is visible.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.creatorVisible
                        itemViewModelCreatorVisible = itemViewModel.creatorVisible;
                    }
                    updateRegistration(4, itemViewModelCreatorVisible);


                    if (itemViewModelCreatorVisible != null) {
                        // read itemViewModel.creatorVisible.get()
                        itemViewModelCreatorVisibleGet = itemViewModelCreatorVisible.get();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view is updated only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x26L) != 0) {
            // A null URL is passed on as null when the model or its field is absent.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The int from creatorVisible is used directly as a View visibility constant.
            this.mboundView4.setVisibility(itemViewModelCreatorVisibleGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.menuView.setVisibility(itemViewModelMenuVisibleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Name text is set to null when the model or its field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.menuVisible
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.avatarUrl
        flag 3 (0x8L): itemViewModel.nameText
        flag 4 (0x10L): itemViewModel.creatorVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
