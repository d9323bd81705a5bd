/*
 * Keeps one media thumbnail row in step with a MediaThumbItemViewModel, using the same dirty-bit
 * scheme as the audio row but with four listener slots. Setting the model or changing
 * deleteVisible, videoInfoVisible or timeText sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, re-registers listeners, and then
 * writes the delete icon's visibility, the visibility of the video info icon and label, and the
 * label's text. Bit 0x10 (invalidateAll) is part of every mask, so it forces every write.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemMediaThumbBindingImpl extends ListItemMediaThumbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail image is found by its id and placed in slot 4, which the superclass
        // receives as thumbImageView.
        sViewsWithIds.put(R.id.thumbImageView, 4);
    }
    /**
     * Slot 2 is an icon and slot 3 the time label; executeBindings gives both the same visibility,
     * and only the label gets text.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemMediaThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 array slots: 0 to 3 from the layout's binding tags and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMediaThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots, matching cases 0 to 3 in onFieldChange; the container comes from slot
        // 0, deleteIcon from 1 and the thumbnail from 4.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[4]
            );
        this.container.setTag(null);
        this.deleteIcon.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every mask in executeBindings contains it.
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
        // Accepts only variable id 32; any other id returns false without changing state.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.media.MediaThumbItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.media.MediaThumbItemViewModel ItemViewModel) {
        // Listener slot 1 is the model itself here, unlike slot 2 in the audio row.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 is folded into every field mask, so a new model refreshes all three fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelDeleteVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.media.MediaThumbItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelVideoInfoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelDeleteVisible(androidx.databinding.ObservableInt ItemViewModelDeleteVisible, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.media.MediaThumbItemViewModel ItemViewModel, int fieldId) {
        // Notifications from the model under any id other than 0 are ignored, so changing one of
        // its plain properties does not refresh this row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelVideoInfoVisible(androidx.databinding.ObservableInt ItemViewModelVideoInfoVisible, int fieldId) {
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
        // Taking and clearing the bits under the lock lets changes made during this pass set bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.media.MediaThumbItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableInt itemViewModelDeleteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
        int itemViewModelVideoInfoVisible = 0;
        int itemViewModelDeleteVisible1 = 0;
        androidx.databinding.ObservableInt itemViewModelVideoInfoVisible1 = null;
        java.lang.String itemViewModelTimeTextGet = null;

        // 0x1f covers all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10 | 0x02 | 0x01: invalidateAll, a new model, or a deleteVisible change.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read itemViewModel != null ? itemViewModel.deleteVisible : null
                    itemViewModelDeleteVisible = (itemViewModel != null) ? itemViewModel.deleteVisible : null;
                    updateRegistration(0, itemViewModelDeleteVisible);


                    if (itemViewModelDeleteVisible != null) {
                        // read itemViewModel.deleteVisible.get()
                        itemViewModelDeleteVisible1 = itemViewModelDeleteVisible.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    // read itemViewModel != null ? itemViewModel.videoInfoVisible : null
                    itemViewModelVideoInfoVisible1 = (itemViewModel != null) ? itemViewModel.videoInfoVisible : null;
                    // Slot 2 is registered again each pass so that it follows the current model's
                    // videoInfoVisible; null removes the listener.
                    updateRegistration(2, itemViewModelVideoInfoVisible1);


                    if (itemViewModelVideoInfoVisible1 != null) {
                        // read itemViewModel.videoInfoVisible.get()
                        itemViewModelVideoInfoVisible = itemViewModelVideoInfoVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read itemViewModel != null ? itemViewModel.timeText : null
                    itemViewModelTimeText = (itemViewModel != null) ? itemViewModel.timeText : null;
                    updateRegistration(3, itemViewModelTimeText);


                    if (itemViewModelTimeText != null) {
                        // read itemViewModel.timeText.get()
                        itemViewModelTimeTextGet = itemViewModelTimeText.get();
                    }
            }
        }

        // With no model the value is 0, View.VISIBLE, so the delete icon shows by default.
        if ((dirtyFlags & 0x13L) != 0) {

            this.deleteIcon.setVisibility(itemViewModelDeleteVisible1);
        }
        // 0x16 = 0x10 | 0x02 | 0x04; one value controls both video info views, so they always show
        // or hide together.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView2.setVisibility(itemViewModelVideoInfoVisible);
            this.mboundView3.setVisibility(itemViewModelVideoInfoVisible);
        }
        // 0x1a = 0x10 | 0x02 | 0x08; a missing model or field leaves the label with null text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelTimeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.deleteVisible
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.videoInfoVisible
        flag 3 (0x8L): itemViewModel.timeText
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
