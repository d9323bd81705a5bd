/*
 * Keeps a single-select student row in step with its item view model. Changes arrive through
 * setItemViewModel or onFieldChange, and each of these only sets a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. Four observation slots are used: slot 0 watches the
 * view model itself, and slots 1 to 3 watch its avatarUrl, nameText and countText fields, which
 * are registered again each time their values are read. The click command is read as a plain
 * field, so it is refreshed only when the view model is replaced or everything is invalidated.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemStudentSingleSelectBindingImpl extends ListItemStudentSingleSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression updates are found by id and placed at slots 4 to 6 of the
        // bindings array. Slots 0 to 3 hold the root and the three views that expressions write
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkIcon, 4);
        sViewsWithIds.put(R.id.wrongTopicBookText, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 7 is the size of the bindings array, one entry for each index from 0 to 6 used in the
     * private constructor.
     */
    public ListItemStudentSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemStudentSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observation slots and matches onFieldChange cases 0 to 3. The
        // casts must follow the superclass parameter order, so bindings[2] becomes nameText and
        // bindings[3] becomes topicCountText.
        super(bindingComponent, root, 4
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are reset only on the four views that expressions update. checkIcon,
        // wrongTopicBookText and dividerLine were found by id instead.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.topicCountText.setTag(null);
        // Links this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings includes it. Setting it alone
                // therefore forces every read and every view write. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Only variable id 32 is accepted, the same id that setItemViewModel announces. A value of
        // another type fails at the cast, and any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectItemViewModel ItemViewModel) {
        // Registering slot 0 first means property changes of the new view model reach
        // onFieldChange. The registration on that slot moves from the previous view model to the
        // new one.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Flag 0 is part of every mask, so a new view model causes all of its fields to be
            // read again and slots 1 to 3 to be registered on its observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made in a row are applied in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectItemViewModel ItemViewModel, int fieldId) {
        // fieldId 0 reports a change to the whole object. A change reported under any single
        // property id returns false and leaves the row unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        // ObservableField.set reports fieldId 0, so a new avatar URL sets flag 1 alone. The
        // resulting 0x2 matches mask 0x13 but not 0x15 or 0x19, so only the avatar is redrawn.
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
    private boolean onChangeItemViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCountText, int fieldId) {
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
        // Reading and clearing the flags inside the lock means a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelAvatarUrlGet = null;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        java.lang.String itemViewModelCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCountText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand itemViewModelOnItemClicked = null;
        com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectItemViewModel itemViewModel = mItemViewModel;

        // 0x1f covers flags 0 to 4, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x11 combines flag 0 and flag 4. onItemClicked is not observable, so it is
            // refreshed only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x11L) != 0) {

                        // read itemViewModel.onItemClicked
                        itemViewModelOnItemClicked = (((dirtyFlags & 0x11L) != 0) && (itemViewModel != null)) ? itemViewModel.onItemClicked : null;
            }
            // Mask 0x13 adds flag 1. Registering slot 1 again here moves observation to the
            // current avatarUrl field, and a null view model or null field produces a null URL.
            if ((dirtyFlags & 0x13L) != 0) {

                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = (((dirtyFlags & 0x13L) != 0) && (itemViewModel != null)) ? itemViewModel.avatarUrl : null;
                        updateRegistration(1, itemViewModelAvatarUrl);


                        // read itemViewModel.avatarUrl.get()
                        itemViewModelAvatarUrlGet = (((dirtyFlags & 0x13L) != 0) && (itemViewModel != null)) ? ((itemViewModelAvatarUrl != null) ? itemViewModelAvatarUrl.get() : null) : null;
            }
            // Mask 0x15 adds flag 2 for the name text.
            if ((dirtyFlags & 0x15L) != 0) {

                        // read itemViewModel.nameText
                        itemViewModelNameText = (((dirtyFlags & 0x15L) != 0) && (itemViewModel != null)) ? itemViewModel.nameText : null;
                        updateRegistration(2, itemViewModelNameText);


                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = (((dirtyFlags & 0x15L) != 0) && (itemViewModel != null)) ? ((itemViewModelNameText != null) ? itemViewModelNameText.get() : null) : null;
            }
            // Mask 0x19 adds flag 3 for the count text.
            if ((dirtyFlags & 0x19L) != 0) {

                        // read itemViewModel.countText
                        itemViewModelCountText = (((dirtyFlags & 0x19L) != 0) && (itemViewModel != null)) ? itemViewModel.countText : null;
                        updateRegistration(3, itemViewModelCountText);


                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = (((dirtyFlags & 0x19L) != 0) && (itemViewModel != null)) ? ((itemViewModelCountText != null) ? itemViewModelCountText.get() : null) : null;
            }
        }
        // The view writes use the same masks as the reads, so a view is written only when its
        // value was just recomputed. bindAvatar is called with null as its third argument.
        if ((dirtyFlags & 0x13L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The command is attached to the root row layout, so a tap anywhere on the row runs
            // it. When the view model is null, a null command is passed on.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelOnItemClicked, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // countText is displayed in topicCountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicCountText, itemViewModelCountTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.avatarUrl
        flag 2 (0x4L): itemViewModel.nameText
        flag 3 (0x8L): itemViewModel.countText
        flag 4 (0x10L): null
    flag mapping end*/
}
