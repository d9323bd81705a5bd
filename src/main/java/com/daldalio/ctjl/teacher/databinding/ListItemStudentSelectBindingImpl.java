/*
 * Binds a student selection row to a StudentSelectItemViewModel. The avatar URL goes to the round
 * image, nameText to the name view, unbindStatusVisible to the visibility of a second text view,
 * and onItemClicked to a click command on the root layout. The view model and its three observable
 * fields are watched in slots 0 to 3, and each change sets its own bit in mDirtyFlags and asks for
 * a rebind. executeBindings takes and clears the bits under the lock and touches only the views
 * whose masks match, so one field changing redraws one view.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemStudentSelectBindingImpl extends ListItemStudentSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // checkIcon and dividerLine have ids but no expressions, so they occupy slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkIcon, 4);
        sViewsWithIds.put(R.id.dividerLine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemStudentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the avatar, 2 the name text, 3 the text
        // view whose visibility follows unbindStatusVisible, and 4 and 5 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemStudentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local-field slots: the view model, avatarUrl, unbindStatusVisible and nameText.
        super(bindingComponent, root, 4
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 4 set, which every mask includes, so all four view
        // updates happen once even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits; 0x10 alone already triggers every update.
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
        // Only id 32 maps to the view model; any other id returns false.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.student.select.StudentSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.select.StudentSelectItemViewModel ItemViewModel) {
        // Slot 0 watches the new view model itself; the field slots are re-pointed during the next
        // executeBindings.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask, so a new model, or null, refreshes the click command
            // and all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot falls through to false, so no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.student.select.StudentSelectItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelUnbindStatusVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.student.select.StudentSelectItemViewModel ItemViewModel, int fieldId) {
        // Only field id 0 counts as a change of the view model; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        // avatarUrl sets bit 1, which only the 0x13 mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnbindStatusVisible(androidx.databinding.ObservableInt ItemViewModelUnbindStatusVisible, int fieldId) {
        // unbindStatusVisible sets bit 2, which only the 0x15 mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        // nameText sets bit 3, which only the 0x19 mask tests.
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
            // Reading and clearing under one lock keeps any bit set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemViewModelUnbindStatusVisible = null;
        com.daldalio.ctjl.teacher.ui.student.select.StudentSelectItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        java.lang.String nameTextItemViewModelNameTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand itemViewModelOnItemClicked = null;
        // Stays 0 when there is no view model or field; 0 is View.VISIBLE, so the text view is
        // then shown.
        int unbindStatusVisibleItemViewModelUnbindStatusVisibleGet = 0;
        java.lang.String itemViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // onItemClicked is a plain field with no slot, so it is reread only when the view
                // model is replaced (bit 0) or everything is invalidated (bit 4); changing it on
                // an existing model has no effect until one of those bits is set.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.onItemClicked
                            itemViewModelOnItemClicked = itemViewModel.onItemClicked;
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.avatarUrl
                            itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                        }
                        // Slot 1 is re-pointed at the current avatarUrl, or at null when there is
                        // no view model.
                        updateRegistration(1, itemViewModelAvatarUrl);


                        if (itemViewModelAvatarUrl != null) {
                            // read itemViewModel.avatarUrl.get()
                            itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                        }
                }
                // Example: the visibility field changes, so dirtyFlags is 0x4; 0x4 & 0x15 = 0x4
                // runs this block, while 0x4 & 0x11, 0x4 & 0x13 and 0x4 & 0x19 are all 0, so below
                // only setVisibility runs.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.unbindStatusVisible
                            itemViewModelUnbindStatusVisible = itemViewModel.unbindStatusVisible;
                        }
                        // Keeps slot 2 watching the model's current ObservableInt.
                        updateRegistration(2, itemViewModelUnbindStatusVisible);


                        if (itemViewModelUnbindStatusVisible != null) {
                            // read itemViewModel.unbindStatusVisible.get()
                            unbindStatusVisibleItemViewModelUnbindStatusVisibleGet = itemViewModelUnbindStatusVisible.get();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.nameText
                            itemViewModelNameText = itemViewModel.nameText;
                        }
                        // Slot 3 follows the current nameText.
                        updateRegistration(3, itemViewModelNameText);


                        if (itemViewModelNameText != null) {
                            // read itemViewModel.nameText.get()
                            nameTextItemViewModelNameTextGet = itemViewModelNameText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The root layout receives the click command, which is null when there is no view
            // model.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelOnItemClicked, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null URL is passed when the model or its field is missing.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The int goes straight to setVisibility, so the field has to hold a View visibility
            // constant.
            this.mboundView3.setVisibility(unbindStatusVisibleItemViewModelUnbindStatusVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextItemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.avatarUrl
        flag 2 (0x4L): itemViewModel.unbindStatusVisible
        flag 3 (0x8L): itemViewModel.nameText
        flag 4 (0x10L): null
    flag mapping end*/
}
