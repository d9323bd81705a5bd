/*
 * Fills the profile screen from a ProfileViewModel: an avatar image and the name and phone texts
 * come from three ObservableFields, and click commands go on five views. Each field has a listener
 * slot (0 avatar, 1 name, 2 phone) and a dirty bit of the same number; bit 0x8 marks a new view
 * model and bit 0x10 a full rebind. Setting a field raises only its own bit, so the next
 * executeBindings re-reads and re-applies just that value. A new view model or invalidateAll
 * touches every view. The bits are taken and cleared under the object lock at the start of each
 * pass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the activity_profile views from ProfileViewModel: avatar, name and phone, and the five
 * row commands.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts, and every view bound here is found through
        // its layout tag rather than its id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings fills the eight-slot array from the tagged views under root, and the private
     * constructor unpacks it.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one past the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each watched ObservableField: avatarUrl,
        // nameText and phoneText.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding tag through which mapBindings found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Marks the root with this binding, so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so
                // every view is refreshed once.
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
        // 82 is the only id accepted; any other id returns false without changing anything.
        if (82 == variableId) {
            setProfileViewModel((com.daldalio.ctjl.teacher.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.daldalio.ctjl.teacher.ui.profile.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x8 sits in all four view masks, so a new view model re-reads the commands and
            // all three fields, and moves each field listener to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelAvatarUrl, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id is
        // ignored. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelNameText, int fieldId) {
        // Same rule as the avatar slot, raising bit 0x2 for the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelPhoneText, int fieldId) {
        // Same rule again, raising bit 0x4 for the phone.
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
            dirtyFlags = mDirtyFlags;
            // Copy, then clear, under the lock, so a field set during this pass raises a fresh bit
            // and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelAvatarUrl = null;
        java.lang.String profileViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelNameText = null;
        java.lang.String profileViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelPhoneText = null;
        java.lang.String profileViewModelPhoneTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileViewModelOnAvatarClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileViewModelOnChangeAvatarClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileViewModelOnModifyNameClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileViewModelOnQrCodeClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileViewModelOnChangeRoleClicked = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are plain fields, not observables, so only a new view model (0x8) or a
            // full rebind (0x10) reads them again.
            if ((dirtyFlags & 0x18L) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.onAvatarClicked
                    profileViewModelOnAvatarClicked = profileViewModel.onAvatarClicked;
                    // read profileViewModel.onChangeAvatarClicked
                    profileViewModelOnChangeAvatarClicked = profileViewModel.onChangeAvatarClicked;
                    // read profileViewModel.onModifyNameClicked
                    profileViewModelOnModifyNameClicked = profileViewModel.onModifyNameClicked;
                    // read profileViewModel.onQrCodeClicked
                    profileViewModelOnQrCodeClicked = profileViewModel.onQrCodeClicked;
                    // read profileViewModel.onChangeRoleClicked
                    profileViewModelOnChangeRoleClicked = profileViewModel.onChangeRoleClicked;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.avatarUrl
                    profileViewModelAvatarUrl = profileViewModel.avatarUrl;
                }
                // Moves the slot-0 listener onto the current avatarUrl field; when that field is
                // null the slot is left without a listener, so fields of an earlier model stop
                // raising bits.
                updateRegistration(0, profileViewModelAvatarUrl);
                // A null field leaves the url null, and null is still passed to bindAvatar below.
                if (profileViewModelAvatarUrl != null) {
                    // read profileViewModel.avatarUrl.get()
                    profileViewModelAvatarUrlGet = profileViewModelAvatarUrl.get();
                }
            }
            // Example: nameText.set raises only 0x2. 0x2 & 0x1a is nonzero, but 0x2 & 0x18, 0x2 &
            // 0x19 and 0x2 & 0x1c are zero, so only the name is re-read and only mboundView4 is
            // updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.nameText
                    profileViewModelNameText = profileViewModel.nameText;
                }
                updateRegistration(1, profileViewModelNameText);
                if (profileViewModelNameText != null) {
                    // read profileViewModel.nameText.get()
                    profileViewModelNameTextGet = profileViewModelNameText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.phoneText
                    profileViewModelPhoneText = profileViewModel.phoneText;
                }
                // Same as slot 0, for the phone field.
                updateRegistration(2, profileViewModelPhoneText);
                if (profileViewModelPhoneText != null) {
                    // read profileViewModel.phoneText.get()
                    profileViewModelPhoneTextGet = profileViewModelPhoneText.get();
                }
            }
        }
        // mboundView1 takes the avatar command, mboundView2 change-avatar, mboundView3
        // modify-name, mboundView6 QR code and mboundView7 change-role. Null commands from a null
        // view model are passed through as they are.
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, profileViewModelOnAvatarClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, profileViewModelOnChangeAvatarClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, profileViewModelOnModifyNameClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, profileViewModelOnQrCodeClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, profileViewModelOnChangeRoleClicked, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView1 carries both a click command and the avatar image; the url may be null.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.mboundView1, profileViewModelAvatarUrlGet, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The name goes to mboundView4 and the phone to mboundView5. A null value from a null
            // view model or field is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profileViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileViewModelPhoneTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.avatarUrl
        flag 1 (0x2L): profileViewModel.nameText
        flag 2 (0x4L): profileViewModel.phoneText
        flag 3 (0x8L): profileViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
