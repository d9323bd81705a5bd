/*
 * Drives the student profile screen. It observes three ObservableField<String> values on the view
 * model (phone, avatar URL and name), writes them into two text views and the avatar, and wires
 * three click commands. Changes arrive by three paths: setStudentProfileViewModel sets bit 0x8,
 * onFieldChange sets 0x1, 0x2 or 0x4 when a registered field changes, and invalidateAll sets 0x10.
 * executeBindings takes and clears the flags under the lock, then re-reads and reapplies only the
 * groups whose mask overlaps them.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityStudentProfileBindingImpl extends ActivityStudentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts profileLayout in slot 6 and secondLayout in slot 7; slots 0 to 5 hold the other views
     * the constructor casts, with the avatar in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileLayout, 6);
        sViewsWithIds.put(R.id.secondLayout, 7);
    }
    /**
     * These unnamed views are the ones the bindings drive: 1 and 3 receive click commands, 4 shows
     * the name and 5 shows the phone.
     */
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
    /**
     * Bits: 0x1 phone field changed, 0x2 avatar field, 0x4 name field, 0x8 view model replaced,
     * 0x10 full invalidation. It starts as all ones so the binding is pending until invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStudentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStudentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give observer slots 0, 1 and 2, which executeBindings registers to
        // phoneText, avatarUrl and nameText.
        super(bindingComponent, root, 3
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x19, 0x18, 0x1a, 0x1c), so a
                // full invalidation re-reads and reapplies every value and command.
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
        // 102 is the only accepted variable id; anything else returns false and changes nothing.
        if (102 == variableId) {
            setStudentProfileViewModel((com.daldalio.ctjl.parents.ui.profile.StudentProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any new view model, null included, sets 0x8, which like 0x10 falls inside every mask, so the
     * next pass re-reads and re-registers all fields and rebinds all commands.
     */
    public void setStudentProfileViewModel(@Nullable com.daldalio.ctjl.parents.ui.profile.StudentProfileViewModel StudentProfileViewModel) {
        this.mStudentProfileViewModel = StudentProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is phone, 1 is avatar and 2 is
        // name. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentProfileViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStudentProfileViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStudentProfileViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentProfileViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> StudentProfileViewModelPhoneText, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no flag. The two
        // handlers below apply the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only inside mask 0x19, so a phone change re-reads phoneText and
                    // rewrites mboundView5 alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentProfileViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> StudentProfileViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside mask 0x1a, so only the avatar image is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentProfileViewModelNameText(androidx.databinding.ObservableField<java.lang.String> StudentProfileViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only inside mask 0x1c, so only the name text view mboundView4 is
                    // rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentProfileViewModelAvatarUrlGet = null;
        java.lang.String studentProfileViewModelNameTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentProfileViewModelOnModifyNameClickedJavaLangObjectBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentProfileViewModelOnChangeAvatarClickedJavaLangObjectBindingCommand = null;
        java.lang.String studentProfileViewModelPhoneTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentProfileViewModelOnAvatarClickedJavaLangObjectBindingCommand = null;
        // Read once into a local. If it is null, every value below stays null, and null is what
        // reaches the registrations and adapters.
        com.daldalio.ctjl.parents.ui.profile.StudentProfileViewModel studentProfileViewModel = mStudentProfileViewModel;
        androidx.databinding.ObservableField<java.lang.String> studentProfileViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> studentProfileViewModelPhoneText = null;
        androidx.databinding.ObservableField<java.lang.String> studentProfileViewModelNameText = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after a phone change, dirtyFlags is 0x1. Here 0x1 & 0x19 is non-zero, while
            // 0x1 & 0x18, 0x1a and 0x1c are all zero, so only this block and the phone setText
            // below run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (studentProfileViewModel != null) {
                        // read studentProfileViewModel.phoneText
                        studentProfileViewModelPhoneText = studentProfileViewModel.phoneText;
                    }
                    // Moves observer slot 0 onto the current phoneText field, replacing whatever
                    // that slot observed before, so later sets on this field reach onFieldChange.
                    updateRegistration(0, studentProfileViewModelPhoneText);


                    if (studentProfileViewModelPhoneText != null) {
                        // read studentProfileViewModel.phoneText.get()
                        studentProfileViewModelPhoneTextGet = studentProfileViewModelPhoneText.get();
                    }
            }
            // The commands are plain fields that are not observed, so they are re-read only when
            // the view model is replaced or on a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (studentProfileViewModel != null) {
                        // read studentProfileViewModel.onModifyNameClicked
                        studentProfileViewModelOnModifyNameClickedJavaLangObjectBindingCommand = studentProfileViewModel.onModifyNameClicked;
                        // read studentProfileViewModel.onChangeAvatarClicked
                        studentProfileViewModelOnChangeAvatarClickedJavaLangObjectBindingCommand = studentProfileViewModel.onChangeAvatarClicked;
                        // read studentProfileViewModel.onAvatarClicked
                        studentProfileViewModelOnAvatarClickedJavaLangObjectBindingCommand = studentProfileViewModel.onAvatarClicked;
                    }
            }
            // Mask 0x1a is view model, invalidation or avatar field; it re-registers slot 1 and
            // reads the URL.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (studentProfileViewModel != null) {
                        // read studentProfileViewModel.avatarUrl
                        studentProfileViewModelAvatarUrl = studentProfileViewModel.avatarUrl;
                    }
                    updateRegistration(1, studentProfileViewModelAvatarUrl);


                    if (studentProfileViewModelAvatarUrl != null) {
                        // read studentProfileViewModel.avatarUrl.get()
                        studentProfileViewModelAvatarUrlGet = studentProfileViewModelAvatarUrl.get();
                    }
            }
            // Mask 0x1c is view model, invalidation or name field; it re-registers slot 2 and
            // reads the name.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (studentProfileViewModel != null) {
                        // read studentProfileViewModel.nameText
                        studentProfileViewModelNameText = studentProfileViewModel.nameText;
                    }
                    updateRegistration(2, studentProfileViewModelNameText);


                    if (studentProfileViewModelNameText != null) {
                        // read studentProfileViewModel.nameText.get()
                        studentProfileViewModelNameTextGet = studentProfileViewModelNameText.get();
                    }
            }
        }
        // Uses the same mask as the avatar read block, so the URL passed here is always the one
        // read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, studentProfileViewModelAvatarUrlGet, null);
        }
        // Binds the three commands to the avatar, mboundView1 and mboundView3, each with false as
        // the third argument, under the same mask as the block that read them.
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, studentProfileViewModelOnAvatarClickedJavaLangObjectBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, studentProfileViewModelOnChangeAvatarClickedJavaLangObjectBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, studentProfileViewModelOnModifyNameClickedJavaLangObjectBindingCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, studentProfileViewModelNameTextGet);
        }
        // Shares mask 0x19 with the phone read block, so the text set here is the value read in
        // this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, studentProfileViewModelPhoneTextGet);
        }
    }
}
