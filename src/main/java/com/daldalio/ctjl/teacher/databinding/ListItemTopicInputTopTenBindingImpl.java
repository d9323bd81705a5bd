/*
 * Binds a TopicInputTopTenItemViewModel to one row: avatarUrl goes to the round avatar image, and
 * indexText, nameText and countText fill three text views. The model owns bit 0x1 and each of the
 * four observables owns one more bit of mDirtyFlags. The setter and change callbacks set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-registers
 * listeners and updates only the affected views. Bit 0x20 marks a full invalidation, used at
 * construction and by invalidateAll, so every view is then rewritten.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemTopicInputTopTenBindingImpl extends ListItemTopicInputTopTenBinding {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the arrow image has an id without a binding expression, so it is the one entry, at slot
     * 5. Slots 1 to 4 are found through layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowImageView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemTopicInputTopTenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTopicInputTopTenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches observable slots 0 to 4 in onFieldChange. The cast order follows the
        // constructor's parameters, not slot order; for example, the arrow is slot 5 and the
        // avatar is slot 2.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate these views, freeing the tags.
        this.avatarImage.setTag(null);
        this.indexText.setTag(null);
        this.inputCountText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        // Tags the root with this binding so a later bind on this root can find it.
        setRootTag(root);
        // Schedules the first pass so the views are set before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is in every mask in executeBindings, so
                // all four views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Other ids return false, and an object of the wrong type
        // would throw ClassCastException.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.topic.statistics.TopicInputTopTenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.statistics.TopicInputTopTenItemViewModel ItemViewModel) {
        // Here the model is in slot 0, unlike the crop binding where it is in slot 1. Passing null
        // drops the registration.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every field mask (0x23, 0x25, 0x29, 0x31), so a new model re-reads all
            // four observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true triggers a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.topic.statistics.TopicInputTopTenItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.topic.statistics.TopicInputTopTenItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object change of the model, field id 0, counts. Property-level
        // notifications return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        // ObservableField reports a value change with field id 0. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIndexText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelIndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes made during this pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelAvatarUrlGet = null;
        java.lang.String itemViewModelIndexTextGet = null;
        com.daldalio.ctjl.teacher.ui.topic.statistics.TopicInputTopTenItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelIndexText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        java.lang.String itemViewModelCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCountText = null;

        // 0x3f covers all six bits, so nothing is read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is the model (0x1), avatarUrl (0x2) and a full invalidation (0x20). For
            // example, a nameText change alone gives 0x8, so only the 0x29 branch runs and the
            // avatar is not reloaded.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                    }
                    // Re-registers slot 1 on the current observable. A null model or field drops
                    // the registration.
                    updateRegistration(1, itemViewModelAvatarUrl);


                    // With a null model or field, the value stays null and is passed on to the
                    // view as is.
                    if (itemViewModelAvatarUrl != null) {
                        // read itemViewModel.avatarUrl.get()
                        itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                    }
            }
            // 0x25 is the model, indexText (0x4) and a full invalidation.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.indexText
                        itemViewModelIndexText = itemViewModel.indexText;
                    }
                    updateRegistration(2, itemViewModelIndexText);


                    if (itemViewModelIndexText != null) {
                        // read itemViewModel.indexText.get()
                        itemViewModelIndexTextGet = itemViewModelIndexText.get();
                    }
            }
            // 0x29 is the model, nameText (0x8) and a full invalidation.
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
            // 0x31 is the model, countText (0x10) and a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.countText
                        itemViewModelCountText = itemViewModel.countText;
                    }
                    updateRegistration(4, itemViewModelCountText);


                    if (itemViewModelCountText != null) {
                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = itemViewModelCountText.get();
                    }
            }
        }
        // The writes reuse the read masks, so each view is set only when its value was recomputed
        // in this pass.
        if ((dirtyFlags & 0x23L) != 0) {

            // Hands the URL, possibly null, to the binding adapter bindAvatar, with null as the
            // third argument.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, itemViewModelIndexTextGet);
        }
        // countText fills the view named inputCountText. The order of these writes does not follow
        // the bit order.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCountText, itemViewModelCountTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.avatarUrl
        flag 2 (0x4L): itemViewModel.indexText
        flag 3 (0x8L): itemViewModel.nameText
        flag 4 (0x10L): itemViewModel.countText
        flag 5 (0x20L): null
    flag mapping end*/
}
