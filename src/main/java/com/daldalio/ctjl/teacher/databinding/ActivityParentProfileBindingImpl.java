/*
 * Binds the parent profile layout to its view model. The avatar image, two text views and four
 * clickable layouts are fed from three observable string fields and four click commands. A change
 * arrives either through setParentProfileViewModel or through the field callbacks in
 * onFieldChange, and each sets a bit in mDirtyFlags. requestRebind then leads to executeBindings,
 * which takes and clears the bits under the lock and refreshes only the views whose mask matches.
 * The bits are 0x1 avatarUrl, 0x2 nameText, 0x4 phoneText, 0x8 the view model itself and 0x10
 * invalidate-all.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityParentProfileBindingImpl extends ActivityParentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are found by id; slots 0 to 6 hold the root scroll view and the views that
        // carry bindings.
        sViewsWithIds.put(R.id.profileLayout, 7);
        sViewsWithIds.put(R.id.secondLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityParentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the highest slot index plus one, so every index cast in the private constructor
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityParentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves registration slots 0, 1 and 2 for the avatarUrl, nameText and phoneText
        // fields used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each bound view's tag is reset to null once the view is held in a field, and setRootTag
        // then tags the root.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer, which runs after super returns, with the
        // single invalidate-all bit, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x19, 0x18, 0x1a and 0x1c),
                // so a full invalidation re-reads every field and re-applies every adapter.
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
        if (57 == variableId) {
            setParentProfileViewModel((com.daldalio.ctjl.parents.ui.profile.ParentProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentProfileViewModel(@Nullable com.daldalio.ctjl.parents.ui.profile.ParentProfileViewModel ParentProfileViewModel) {
        // Bit 0x8 is in all four masks too, because a new view model, or null, changes every
        // source; notifyPropertyChanged uses the same id 57 that setVariable accepts.
        this.mParentProfileViewModel = ParentProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is avatarUrl, 1 is nameText and
        // 2 is phoneText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeParentProfileViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParentProfileViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentProfileViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentProfileViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ParentProfileViewModelAvatarUrl, int fieldId) {
        // A fieldId of 0, the whole-value change id, marks avatarUrl dirty and returns true so the
        // base class schedules a rebind; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentProfileViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ParentProfileViewModelNameText, int fieldId) {
        // This follows the same rule as the avatar callback but sets bit 0x2, so only the name
        // text view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentProfileViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ParentProfileViewModelPhoneText, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parentProfileViewModelAvatarUrlGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentProfileViewModelOnChangeAvatarClickedGetValue = null;
        // The view model is read once into a local, so every branch sees the same instance even if
        // the setter runs meanwhile.
        com.daldalio.ctjl.parents.ui.profile.ParentProfileViewModel parentProfileViewModel = mParentProfileViewModel;
        java.lang.String parentProfileViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentProfileViewModelAvatarUrl = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentProfileViewModelOnModifyNameClickedGetValue = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentProfileViewModelOnChangeRoleClickedGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> parentProfileViewModelPhoneText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentProfileViewModelOnAvatarClickedGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> parentProfileViewModelNameText = null;
        java.lang.String parentProfileViewModelPhoneTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (parentProfileViewModel != null) {
                        // read parentProfileViewModel.avatarUrl
                        parentProfileViewModelAvatarUrl = parentProfileViewModel.avatarUrl;
                    }
                    // This re-points listener slot 0 at the current avatarUrl field; with a null
                    // view model the field is null, which drops any earlier listener so a detached
                    // view model can no longer trigger rebinds.
                    updateRegistration(0, parentProfileViewModelAvatarUrl);


                    if (parentProfileViewModelAvatarUrl != null) {
                        // read parentProfileViewModel.avatarUrl.get()
                        parentProfileViewModelAvatarUrlGet = parentProfileViewModelAvatarUrl.get();
                    }
            }
            // The click commands are plain fields, not observables, so they are re-read only when
            // the view model changes or everything is invalidated (0x18), never on a text change.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (parentProfileViewModel != null) {
                        // read parentProfileViewModel.onAvatarClicked
                        parentProfileViewModelOnAvatarClickedGetValue = parentProfileViewModel.onAvatarClicked;
                        // read parentProfileViewModel.onChangeAvatarClicked
                        parentProfileViewModelOnChangeAvatarClickedGetValue = parentProfileViewModel.onChangeAvatarClicked;
                        // read parentProfileViewModel.onChangeRoleClicked
                        parentProfileViewModelOnChangeRoleClickedGetValue = parentProfileViewModel.onChangeRoleClicked;
                        // read parentProfileViewModel.onModifyNameClicked
                        parentProfileViewModelOnModifyNameClickedGetValue = parentProfileViewModel.onModifyNameClicked;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (parentProfileViewModel != null) {
                        // read parentProfileViewModel.nameText
                        parentProfileViewModelNameText = parentProfileViewModel.nameText;
                    }
                    updateRegistration(1, parentProfileViewModelNameText);


                    if (parentProfileViewModelNameText != null) {
                        // read parentProfileViewModel.nameText.get()
                        parentProfileViewModelNameTextGet = parentProfileViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (parentProfileViewModel != null) {
                        // read parentProfileViewModel.phoneText
                        parentProfileViewModelPhoneText = parentProfileViewModel.phoneText;
                    }
                    updateRegistration(2, parentProfileViewModelPhoneText);


                    if (parentProfileViewModelPhoneText != null) {
                        // read parentProfileViewModel.phoneText.get()
                        parentProfileViewModelPhoneTextGet = parentProfileViewModelPhoneText.get();
                    }
            }
        }
        // For example, setting avatarUrl gives dirtyFlags 0x1; 0x1 & 0x19 is nonzero, so
        // bindAvatar runs, while 0x18, 0x1a and 0x1c all yield zero and the other views are left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, parentProfileViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model each command local stays null and is passed to onClickCommand
            // as null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, parentProfileViewModelOnAvatarClickedGetValue, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, parentProfileViewModelOnChangeAvatarClickedGetValue, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, parentProfileViewModelOnModifyNameClickedGetValue, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, parentProfileViewModelOnChangeRoleClickedGetValue, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null whenever the view model or its nameText field is null, and setText
            // receives that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parentProfileViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The phone text follows the same path under mask 0x1c, with bit 0x4 set by a
            // phoneText change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parentProfileViewModelPhoneTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentProfileViewModel.avatarUrl
        flag 1 (0x2L): parentProfileViewModel.nameText
        flag 2 (0x4L): parentProfileViewModel.phoneText
        flag 3 (0x8L): parentProfileViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
