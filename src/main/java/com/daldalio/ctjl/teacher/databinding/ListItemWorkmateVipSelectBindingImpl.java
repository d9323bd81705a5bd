/*
 * Binds one selectable workmate row in the VIP selection list. It shows the avatar, the name, the
 * deadline text, and a check icon that switches between two drawables with the selection state; it
 * also attaches a click command to the row root. Dirty bits are 0x1 for the model, 0x2 for
 * avatarUrl, 0x4 for selected, 0x8 for nameText, 0x10 for deadlineText and 0x20 for a full
 * refresh. Local field ids 0 to 4 match bits 0x1 to 0x10. executeBindings takes and clears the
 * bits, recomputes only the affected values, moves its listeners onto the current observables, and
 * writes only the views whose masks match.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.WorkmateVipSelectItemViewModel;

public class ListItemWorkmateVipSelectBindingImpl extends ListItemWorkmateVipSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 and 6 are found by view id; the remaining slots are the root and the tagged
        // views that carry expressions.
        sViewsWithIds.put(R.id.nameLayout, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemWorkmateVipSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, and the private constructor reads each view from its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemWorkmateVipSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this layout the check icon is slot 4 and the deadline text is slot 3; the name text
        // is the private mboundView2 in slot 2, not a public field.
        super(bindingComponent, root, 5
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.checkIcon.setTag(null);
        this.deadlineText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used below (0x21, 0x23, 0x25, 0x29, 0x31), so this
                // refreshes the avatar, check icon, both texts and the click command.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock, since listeners set bits while holding it.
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
        // Only variable id 32 is handled; any other id returns false.
        if (32 == variableId) {
            setItemViewModel((WorkmateVipSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable WorkmateVipSelectItemViewModel ItemViewModel) {
        // In this layout the model sits in slot 0, so a model replacement sets 0x1. That bit is in
        // every mask, so every view and the click command are rebound, including on null.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 32 changed, then schedules a rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot and sets the matching bit; returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((WorkmateVipSelectItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelDeadlineText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(WorkmateVipSelectItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSelected(androidx.databinding.ObservableBoolean ItemViewModelSelected, int fieldId) {
        // Any change to selected with BR._all sets 0x4, which swaps the check icon on the next
        // pass.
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
    private boolean onChangeItemViewModelDeadlineText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDeadlineText, int fieldId) {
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
        // Bits are copied and cleared atomically; a change that arrives during this pass sets new
        // bits and triggers a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // onItemClicked is read as a plain field and is never registered, so it is reread only
        // when the model changes or on a full refresh.
        com.daldalio.common.mvvm.binding.command.BindingCommand itemViewModelOnItemClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        java.lang.String itemViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableBoolean itemViewModelSelected = null;
        boolean itemViewModelSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDeadlineText = null;
        java.lang.String itemViewModelDeadlineTextGet = null;
        com.daldalio.ctjl.teacher.ui.vip.WorkmateVipSelectItemViewModel itemViewModel = mItemViewModel;
        android.graphics.drawable.Drawable itemViewModelSelectedCheckIconDrawableIcCheckedVipDrawableIcUncheckedGray = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x21 is the model bit or the full-refresh bit, so a command assigned later on the
            // same model takes effect only at the next model swap or invalidateAll.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.onItemClicked
                        itemViewModelOnItemClickedCommand = itemViewModel.onItemClicked;
                    }
            }
            // 0x23 covers an avatarUrl change, a model swap or a full refresh; a missing value
            // leaves the URL null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                    }
                    updateRegistration(1, itemViewModelAvatarUrl);


                    if (itemViewModelAvatarUrl != null) {
                        // read itemViewModel.avatarUrl.get()
                        itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                    }
            }
            // 0x25 covers a selected change, a model swap or a full refresh.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.selected
                        itemViewModelSelected = itemViewModel.selected;
                    }
                    updateRegistration(2, itemViewModelSelected);


                    // With no model or no observable, the value stays false, so the unchecked gray
                    // drawable is chosen.
                    if (itemViewModelSelected != null) {
                        // read itemViewModel.selected.get()
                        itemViewModelSelectedGet = itemViewModelSelected.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemViewModelSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read itemViewModel.selected.get() ? @drawable/ic_checked_vip : @drawable/ic_unchecked_gray
                    itemViewModelSelectedCheckIconDrawableIcCheckedVipDrawableIcUncheckedGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), itemViewModelSelectedGet ? R.drawable.ic_checked_vip : R.drawable.ic_unchecked_gray);
            }
            // 0x29 covers a nameText change, a model swap or a full refresh; a missing value
            // leaves the name null.
            if ((dirtyFlags & 0x29L) != 0) {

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
            // 0x31 covers a deadlineText change, a model swap or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.deadlineText
                        itemViewModelDeadlineText = itemViewModel.deadlineText;
                    }
                    updateRegistration(4, itemViewModelDeadlineText);


                    if (itemViewModelDeadlineText != null) {
                        // read itemViewModel.deadlineText.get()
                        itemViewModelDeadlineTextGet = itemViewModelDeadlineText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A null URL is passed on when the model or its field is absent.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The drawable set here is the one resolved above through AppCompatResources with the
            // check icon's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, itemViewModelSelectedCheckIconDrawableIcCheckedVipDrawableIcUncheckedGray);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A missing deadline sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadlineText, itemViewModelDeadlineTextGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The command is attached to the row root, so a tap anywhere on the row reaches it; a
            // null command is passed on when there is no model.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelOnItemClickedCommand, false);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The name goes into mboundView2, the unnamed text view in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.avatarUrl
        flag 2 (0x4L): itemViewModel.selected
        flag 3 (0x8L): itemViewModel.nameText
        flag 4 (0x10L): itemViewModel.deadlineText
        flag 5 (0x20L): null
        flag 6 (0x40L): itemViewModel.selected.get() ? @drawable/ic_checked_vip : @drawable/ic_unchecked_gray
        flag 7 (0x80L): itemViewModel.selected.get() ? @drawable/ic_checked_vip : @drawable/ic_unchecked_gray
    flag mapping end*/
}
