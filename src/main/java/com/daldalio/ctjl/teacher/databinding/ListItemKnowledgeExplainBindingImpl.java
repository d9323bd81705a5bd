/*
 * Binds one knowledge-explain row. Five observable slots each own one bit in mDirtyFlags:
 * thumbUrl, the view model itself, titleText, avatarUrl and nameText. Bit 0x20 stands for a full
 * invalidate. Setters and field-change callbacks only set bits and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads each field whose mask matches,
 * re-registers its listener, and then pushes strings to the two TextViews and URLs to the two
 * image views. Each field's read and its view update use the same mask, so a field that is re-read
 * always has its view refreshed.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemKnowledgeExplainBindingImpl extends ListItemKnowledgeExplainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three thumbs-up views have ids but no expressions; they take slots 5 to 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.thumbsUpLayout, 5);
        sViewsWithIds.put(R.id.thumbsImgView, 6);
        sViewsWithIds.put(R.id.thumbsCountView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemKnowledgeExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 array slots: 0 root, 1 thumbnail, 2 title, 3 avatar, 4 name TextView, 5 to 7 the
        // thumbs-up widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemKnowledgeExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots. Unlike the row with a single view model field, the view model here
        // is slot 1 with bit 0x2, and thumbUrl has slot 0.
        super(bindingComponent, root, 5
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[3]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsCountView) bindings[7]
            , (com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsImgView) bindings[6]
            , (com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsUpLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name TextView has no field in the base class, so it is kept only here.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.thumbImageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which appears in every mask (0x23, 0x26, 0x2a and 0x32), so one
                // pass refreshes all four bound views.
                mDirtyFlags = 0x20L;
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
        // 32 is the same variable id that setItemViewModel notifies with.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainItemViewModel ItemViewModel) {
        // Slot 1 is re-registered first, so the listener follows the new model. Bit 0x2 is in all
        // four masks, so every view is refreshed.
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
        // Each slot maps to the handler for the object registered under it: 0 thumbUrl, 1 view
        // model, 2 titleText, 3 avatarUrl, 4 nameText. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelThumbUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelThumbUrl, int fieldId) {
        // Only the whole-object change, fieldId 0, sets the bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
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
        // Taking and clearing the bits under one lock means a change during binding starts a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelThumbUrl = null;
        java.lang.String itemViewModelAvatarUrlGet = null;
        java.lang.String itemViewModelThumbUrlGet = null;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;
        com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;

        // 0x3f covers bits 0 to 5.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is thumbUrl 0x1, view model 0x2 and invalidate 0x20. A titleText change sets
            // only 0x4: 0x4 & 0x23 = 0 skips this block, while 0x4 & 0x26 = 0x4 runs the title
            // block.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.thumbUrl
                        itemViewModelThumbUrl = itemViewModel.thumbUrl;
                    }
                    // Re-registered even when null, so the listener never stays on a thumbUrl
                    // field that is no longer current.
                    updateRegistration(0, itemViewModelThumbUrl);

                    if (itemViewModelThumbUrl != null) {
                        // read itemViewModel.thumbUrl.get()
                        itemViewModelThumbUrlGet = itemViewModelThumbUrl.get();
                    }
            }
            // 0x26 is view model 0x2, titleText 0x4 and invalidate 0x20.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.titleText
                        itemViewModelTitleText = itemViewModel.titleText;
                    }
                    updateRegistration(2, itemViewModelTitleText);

                    if (itemViewModelTitleText != null) {
                        // read itemViewModel.titleText.get()
                        itemViewModelTitleTextGet = itemViewModelTitleText.get();
                    }
            }
            // 0x2a is view model 0x2, avatarUrl 0x8 and invalidate 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                    }
                    updateRegistration(3, itemViewModelAvatarUrl);

                    if (itemViewModelAvatarUrl != null) {
                        // read itemViewModel.avatarUrl.get()
                        itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                    }
            }
            // 0x32 is view model 0x2, nameText 0x10 and invalidate 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(4, itemViewModelNameText);

                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
        }
        // Same mask as the avatarUrl read, so a null URL is still passed to the adapter.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.avatarImageView, itemViewModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The name goes to mboundView4, the view held only by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The thumbnail uses the same adapter call as the avatar, with its own URL.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.thumbImageView, itemViewModelThumbUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Runs on the titleText mask, so a null title is written as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.thumbUrl
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.titleText
        flag 3 (0x8L): itemViewModel.avatarUrl
        flag 4 (0x10L): itemViewModel.nameText
        flag 5 (0x20L): null
    flag mapping end*/
}
