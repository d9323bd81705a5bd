/*
 * Binds the teacher QR code screen to a TeacherQrCodeViewModel: the school text, the teacher name
 * and the avatar URL are observable fields, and the share command is a plain reference. Each
 * change marks a bit in mDirtyFlags, either through setTeacherQrCodeViewModel or through a field
 * listener routed by onFieldChange. requestRebind then schedules executeBindings. That method
 * takes and clears the flags under the lock, reads only the values whose bits are set,
 * re-registers listeners on the current fields and pushes the values into the views through
 * binding adapters.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.binding.image.ViewAdapter;

public class ActivityTeacherQrCodeBindingImpl extends ActivityTeacherQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and placed at array slots
        // 5 to 7; slots 0 to 4 hold the tagged views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomView, 5);
        sViewsWithIds.put(R.id.qrCodeLayout, 6);
        sViewsWithIds.put(R.id.qrCodeImageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the school text view are bound here but have no public field in the base
     * class, so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityTeacherQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the five tagged views plus the three id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one listener slot for each observable field (schoolText, nameText and
        // avatarUrl), and these match the indices used in updateRegistration and onFieldChange;
        // the array indices here must match the view order the base constructor expects.
        super(bindingComponent, root, 3
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags after mapping keeps those tag strings out of the live view
        // hierarchy.
        this.avatarImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTextView.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view is filled once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c), so setting it alone re-runs all four bindings; the plain assignment is
                // enough because it already implies every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left. This layout has no included
            // bindings, so it has nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 117 is accepted, the same id notified by setTeacherQrCodeViewModel; any other id
        // returns false and leaves the state unchanged.
        if (117 == variableId) {
            setTeacherQrCodeViewModel((com.daldalio.ctjl.teacher.ui.profile.TeacherQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherQrCodeViewModel(@Nullable com.daldalio.ctjl.teacher.ui.profile.TeacherQrCodeViewModel TeacherQrCodeViewModel) {
        this.mTeacherQrCodeViewModel = TeacherQrCodeViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so replacing the view model refreshes all three texts and
            // the click command and moves the field listeners to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is school text, 1 is name, 2 is
        // avatar URL. A listener firing for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherQrCodeViewModelSchoolText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeacherQrCodeViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTeacherQrCodeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherQrCodeViewModelSchoolText(androidx.databinding.ObservableField<java.lang.String> TeacherQrCodeViewModelSchoolText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other property
        // ids leave the flags alone and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherQrCodeViewModelNameText(androidx.databinding.ObservableField<java.lang.String> TeacherQrCodeViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherQrCodeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> TeacherQrCodeViewModelAvatarUrl, int fieldId) {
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
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherQrCodeViewModelAvatarUrlGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherQrCodeViewModelOnShareClickedAndroidx = null;
        androidx.databinding.ObservableField<java.lang.String> teacherQrCodeViewModelAvatarUrl = null;
        com.daldalio.ctjl.teacher.ui.profile.TeacherQrCodeViewModel teacherQrCodeViewModel = mTeacherQrCodeViewModel;
        java.lang.String teacherQrCodeViewModelSchoolTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> teacherQrCodeViewModelSchoolText = null;
        java.lang.String teacherQrCodeViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> teacherQrCodeViewModelNameText = null;

        // 0x1f is the union of all five bits; with no bit set, no value is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The share command has no listener slot, so it is re-read only when the view model
            // itself changes (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (teacherQrCodeViewModel != null) {
                        // read teacherQrCodeViewModel.onShareClicked
                        teacherQrCodeViewModelOnShareClickedAndroidx = teacherQrCodeViewModel.onShareClicked;
                    }
            }
            // Example: schoolText.set("A") sets only 0x1. Here 0x1 & 0x19 is nonzero, but 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only the school text is re-read and only
            // mboundView3 is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (teacherQrCodeViewModel != null) {
                            // read teacherQrCodeViewModel.schoolText
                            teacherQrCodeViewModelSchoolText = teacherQrCodeViewModel.schoolText;
                        }
                        // The listener is re-registered before get() so later sets on the current
                        // field notify slot 0; a null field (null view model) leaves the slot with
                        // no field to watch.
                        updateRegistration(0, teacherQrCodeViewModelSchoolText);


                        if (teacherQrCodeViewModelSchoolText != null) {
                            // read teacherQrCodeViewModel.schoolText.get()
                            teacherQrCodeViewModelSchoolTextGet = teacherQrCodeViewModelSchoolText.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (teacherQrCodeViewModel != null) {
                            // read teacherQrCodeViewModel.nameText
                            teacherQrCodeViewModelNameText = teacherQrCodeViewModel.nameText;
                        }
                        updateRegistration(1, teacherQrCodeViewModelNameText);


                        if (teacherQrCodeViewModelNameText != null) {
                            // read teacherQrCodeViewModel.nameText.get()
                            teacherQrCodeViewModelNameTextGet = teacherQrCodeViewModelNameText.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (teacherQrCodeViewModel != null) {
                            // read teacherQrCodeViewModel.avatarUrl
                            teacherQrCodeViewModelAvatarUrl = teacherQrCodeViewModel.avatarUrl;
                        }
                        updateRegistration(2, teacherQrCodeViewModelAvatarUrl);


                        if (teacherQrCodeViewModelAvatarUrl != null) {
                            // read teacherQrCodeViewModel.avatarUrl.get()
                            teacherQrCodeViewModelAvatarUrlGet = teacherQrCodeViewModelAvatarUrl.get();
                        }
            }
        }
        // The values pushed to the views use the same masks as the reads above, so a view is
        // written only when its value was re-read; with a null view model the views receive null
        // values and a null command.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewAdapter.bindAvatar(this.avatarImageView, teacherQrCodeViewModelAvatarUrlGet, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teacherQrCodeViewModelSchoolTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, teacherQrCodeViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveBtn, teacherQrCodeViewModelOnShareClickedAndroidx, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherQrCodeViewModel.schoolText
        flag 1 (0x2L): teacherQrCodeViewModel.nameText
        flag 2 (0x4L): teacherQrCodeViewModel.avatarUrl
        flag 3 (0x8L): teacherQrCodeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
