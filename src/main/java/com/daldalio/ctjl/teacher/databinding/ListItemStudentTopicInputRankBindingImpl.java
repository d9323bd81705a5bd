/*
 * Keeps a ranked student row in step with its item view model. setItemViewModel and onFieldChange
 * only mark bits in mDirtyFlags under the object lock and request a rebind. executeBindings then
 * takes and clears the bits, reads the changed view model fields and writes them to the views. Six
 * observation slots are used: slot 0 for the view model, slots 1 to 4 for its avatarUrl,
 * indexText, nameText and countText fields, and slot 5 for the selfVisible integer. The text views
 * at bindings slots 1 and 5 are kept in private fields because the base class does not expose
 * them.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemStudentTopicInputRankBindingImpl extends ListItemStudentTopicInputRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // indexLayout and indexIcon, which no expression updates, are found by id and take slots 6
        // and 7. Slots 0 to 5 hold the root and the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indexLayout, 6);
        sViewsWithIds.put(R.id.indexIcon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemStudentTopicInputRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemStudentTopicInputRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 observation slots match onFieldChange cases 0 to 5. The casts follow the
        // superclass parameter order, so bindings[3] becomes inputCountText and bindings[4]
        // becomes nameText.
        super(bindingComponent, root, 6
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are reset only on the views at slots 0 to 5, which expressions update. indexLayout
        // and indexIcon were found by id.
        this.avatarImage.setTag(null);
        this.inputCountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        // Links this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask in executeBindings includes, so setting it
                // alone forces a full refresh. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id that setItemViewModel announces. Any other
        // id returns false, and a value of another type fails at the cast.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.statistic.StudentTopicInputRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.statistic.StudentTopicInputRankItemViewModel ItemViewModel) {
        // Slot 0 observes the new view model in place of the previous one, so its whole-object
        // changes come back through onFieldChange case 0.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Flag 0 appears in every mask, so a new view model causes all five fields to be read
            // again and slots 1 to 5 to be registered on its observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // This schedules executeBindings instead of running it here, so several changes in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.statistic.StudentTopicInputRankItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelSelfVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.statistic.StudentTopicInputRankItemViewModel ItemViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the row dirty. A change reported
        // under a single property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIndexText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelIndexText, int fieldId) {
        // A new indexText value sets flag 2 (0x4). That bit matches only mask 0x45, so only the
        // index text view is rewritten.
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
    private boolean onChangeItemViewModelSelfVisible(androidx.databinding.ObservableInt ItemViewModelSelfVisible, int fieldId) {
        // ObservableInt.set reports fieldId 0, so a new selfVisible value sets 0x20. That bit
        // matches only mask 0x61, so only the visibility of the slot 5 view changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags inside the lock means a change arriving during this pass
        // sets bits for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelAvatarUrlGet = null;
        java.lang.String itemViewModelIndexTextGet = null;
        java.lang.String itemViewModelCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCountText = null;
        // Starts at 0 so that a missing view model or field leaves a defined visibility value.
        int itemViewModelSelfVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelIndexText = null;
        com.daldalio.ctjl.parents.ui.statistic.StudentTopicInputRankItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableInt itemViewModelSelfVisible = null;

        // 0x7f covers flags 0 to 6 and skips all reads when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x43 combines flags 0, 1 and 6. With a null view model the field stays null,
            // slot 1 is registered on nothing, and a null URL is passed to bindAvatar.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                    }
                    updateRegistration(1, itemViewModelAvatarUrl);


                    // read itemViewModel.avatarUrl.get()
                    itemViewModelAvatarUrlGet = (itemViewModelAvatarUrl != null) ? itemViewModelAvatarUrl.get() : null;
            }
            // Mask 0x45 handles the index text through flag 2.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.indexText
                        itemViewModelIndexText = itemViewModel.indexText;
                    }
                    updateRegistration(2, itemViewModelIndexText);


                    // read itemViewModel.indexText.get()
                    itemViewModelIndexTextGet = (itemViewModelIndexText != null) ? itemViewModelIndexText.get() : null;
            }
            // Mask 0x49 handles the name text through flag 3.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(3, itemViewModelNameText);


                    // read itemViewModel.nameText.get()
                    itemViewModelNameTextGet = (itemViewModelNameText != null) ? itemViewModelNameText.get() : null;
            }
            // Mask 0x51 handles the count text through flag 4.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.countText
                        itemViewModelCountText = itemViewModel.countText;
                    }
                    updateRegistration(4, itemViewModelCountText);


                    // read itemViewModel.countText.get()
                    itemViewModelCountTextGet = (itemViewModelCountText != null) ? itemViewModelCountText.get() : null;
            }
            // Mask 0x61 handles selfVisible through flag 5. A null view model or null field gives
            // 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.selfVisible
                        itemViewModelSelfVisible = itemViewModel.selfVisible;
                    }
                    updateRegistration(5, itemViewModelSelfVisible);


                    // read itemViewModel.selfVisible.get()
                    itemViewModelSelfVisibleGet = (itemViewModelSelfVisible != null) ? itemViewModelSelfVisible.get() : 0;
            }
        }
        // The view writes reuse the read masks, so each view is written only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x43L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // countText is displayed in inputCountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCountText, itemViewModelCountTextGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // indexText is displayed in the text view at bindings slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelIndexTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int goes straight to setVisibility, so selfVisible must hold View visibility
            // constants. The fallback 0 equals View.VISIBLE, so this view stays shown when no view
            // model is set.
            this.mboundView5.setVisibility(itemViewModelSelfVisibleGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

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
        flag 5 (0x20L): itemViewModel.selfVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
