/*
 * Connects a ParentTeacherScanResultViewModel to the scan-result layout. nameText fills
 * nameTextView, avatarUrl loads into avatarImageView, authorizeChecked is kept two-way with the
 * checkbox, and onSubmitClicked handles clicks on the fifth view. Five bits in mDirtyFlags track
 * the three observables, the view-model reference and a full invalidation. Each value binding
 * reruns only when its own bit, 0x8 or 0x10 is set. The three observables are registered as local
 * fields 0 to 2 and report back through onFieldChange. The checkbox's inverse listener writes user
 * taps into authorizeChecked, which sets bit 0x2 and brings the value back on the next pass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherScanResultViewModel;

public class ActivityParentTeacherScanResultBindingImpl extends ActivityParentTeacherScanResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id here; all five slots are filled from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authorizeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of parentTeacherScanResultViewModel.authorizeChecked
            //         is parentTeacherScanResultViewModel.authorizeChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = authorizeCheckBox.isChecked();
            // localize variables for thread safety
            // parentTeacherScanResultViewModel != null
            boolean parentTeacherScanResultViewModelJavaLangObjectNull = false;
            // parentTeacherScanResultViewModel.authorizeChecked
            androidx.databinding.ObservableBoolean parentTeacherScanResultViewModelAuthorizeChecked = null;
            // parentTeacherScanResultViewModel
            ParentTeacherScanResultViewModel parentTeacherScanResultViewModel = mParentTeacherScanResultViewModel;
            // parentTeacherScanResultViewModel.authorizeChecked != null
            boolean parentTeacherScanResultViewModelAuthorizeCheckedJavaLangObjectNull = false;



            parentTeacherScanResultViewModelJavaLangObjectNull = (parentTeacherScanResultViewModel) != (null);
            if (parentTeacherScanResultViewModelJavaLangObjectNull) {


                // read parentTeacherScanResultViewModel.authorizeChecked
                parentTeacherScanResultViewModelAuthorizeChecked = parentTeacherScanResultViewModel.authorizeChecked;

                parentTeacherScanResultViewModelAuthorizeCheckedJavaLangObjectNull = (parentTeacherScanResultViewModelAuthorizeChecked) != (null);
                if (parentTeacherScanResultViewModelAuthorizeCheckedJavaLangObjectNull) {

                    // Setting the observable notifies this binding through local field 1, which
                    // marks 0x2 and schedules a rebind of the checkbox.
                    parentTeacherScanResultViewModelAuthorizeChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityParentTeacherScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 avatar, 2 name, 3 checkbox, 4 submit text, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityParentTeacherScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, for nameText, authorizeChecked and avatarUrl, in the order they are
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.authorizeCheckBox.setTag(null);
        this.avatarImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit in the 0x10 mask that installs the checkbox listeners, so
                // they are attached on the first bind or after invalidateAll, but not when only
                // the view model changes.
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
        // Any other variable id is rejected with false and changes nothing.
        if (64 == variableId) {
            setParentTeacherScanResultViewModel((ParentTeacherScanResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentTeacherScanResultViewModel(@Nullable ParentTeacherScanResultViewModel ParentTeacherScanResultViewModel) {
        this.mParentTeacherScanResultViewModel = ParentTeacherScanResultViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x1a, 0x18 and 0x1c, so a new view model refreshes all
            // four value bindings but leaves the listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: 0 is nameText, 1 is authorizeChecked and 2
        // is avatarUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeParentTeacherScanResultViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParentTeacherScanResultViewModelAuthorizeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeParentTeacherScanResultViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentTeacherScanResultViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ParentTeacherScanResultViewModelNameText, int fieldId) {
        // Only whole-object changes set the bit; other field ids return false.
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTeacherScanResultViewModelAuthorizeChecked(androidx.databinding.ObservableBoolean ParentTeacherScanResultViewModelAuthorizeChecked, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    // A user tap arriving through the inverse listener also lands here and sets
                    // 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentTeacherScanResultViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ParentTeacherScanResultViewModelAvatarUrl, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    // With only 0x4 set, 0x4 & 0x1c = 4 rebinds the avatar, while 0x4 & 0x19 = 0
                    // and 0x4 & 0x1a = 0 skip the name and checkbox.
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
            // Clearing under the lock keeps bits set during this pass for the next rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> parentTeacherScanResultViewModelNameText = null;
        java.lang.String parentTeacherScanResultViewModelNameTextGet = null;
        androidx.databinding.ObservableBoolean parentTeacherScanResultViewModelAuthorizeChecked = null;
        com.daldalio.ctjl.parents.ui.teacher.ParentTeacherScanResultViewModel parentTeacherScanResultViewModel = mParentTeacherScanResultViewModel;
        androidx.databinding.ObservableField<java.lang.String> parentTeacherScanResultViewModelAvatarUrl = null;
        // Stays false when the view model or observable is missing, which unchecks the box.
        boolean parentTeacherScanResultViewModelAuthorizeCheckedGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentTeacherScanResultViewModelOnSubmitClickedGetOnSubmitClicked = null;
        java.lang.String parentTeacherScanResultViewModelAvatarUrlGet = null;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = nameText 0x1 | view model 0x8 | invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (parentTeacherScanResultViewModel != null) {
                        // read ParentTeacherScanResultViewModel.nameText
                        parentTeacherScanResultViewModelNameText = parentTeacherScanResultViewModel.nameText;
                    }
                    // Registering null when no view model is set leaves local field 0 with no
                    // observable to watch.
                    updateRegistration(0, parentTeacherScanResultViewModelNameText);


                    if (parentTeacherScanResultViewModelNameText != null) {
                        // read ParentTeacherScanResultViewModel.nameText.get()
                        parentTeacherScanResultViewModelNameTextGet = parentTeacherScanResultViewModelNameText.get();
                    }
            }
            // 0x1a = authorizeChecked 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (parentTeacherScanResultViewModel != null) {
                        // read ParentTeacherScanResultViewModel.authorizeChecked
                        parentTeacherScanResultViewModelAuthorizeChecked = parentTeacherScanResultViewModel.authorizeChecked;
                    }
                    updateRegistration(1, parentTeacherScanResultViewModelAuthorizeChecked);


                    if (parentTeacherScanResultViewModelAuthorizeChecked != null) {
                        // read ParentTeacherScanResultViewModel.authorizeChecked.get()
                        parentTeacherScanResultViewModelAuthorizeCheckedGet = parentTeacherScanResultViewModelAuthorizeChecked.get();
                    }
            }
            // 0x18 has no observable bit because the command is read as a plain field; only a
            // view-model swap or full invalidation rereads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (parentTeacherScanResultViewModel != null) {
                        // read ParentTeacherScanResultViewModel.onSubmitClicked
                        parentTeacherScanResultViewModelOnSubmitClickedGetOnSubmitClicked = parentTeacherScanResultViewModel.onSubmitClicked;
                    }
            }
            // 0x1c = avatarUrl 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (parentTeacherScanResultViewModel != null) {
                        // read ParentTeacherScanResultViewModel.avatarUrl
                        parentTeacherScanResultViewModelAvatarUrl = parentTeacherScanResultViewModel.avatarUrl;
                    }
                    updateRegistration(2, parentTeacherScanResultViewModelAvatarUrl);


                    if (parentTeacherScanResultViewModelAvatarUrl != null) {
                        // read ParentTeacherScanResultViewModel.avatarUrl.get()
                        parentTeacherScanResultViewModelAvatarUrlGet = parentTeacherScanResultViewModelAvatarUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the model value into the checkbox, the reverse of the inverse listener's
            // direction.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.authorizeCheckBox, parentTeacherScanResultViewModelAuthorizeCheckedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installs no plain checked-change listener, only the inverse listener that updates
            // the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.authorizeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, authorizeCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives a null URL when the view model or avatarUrl is missing.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImageView, parentTeacherScanResultViewModelAvatarUrlGet, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives a null command when no view model is set.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, parentTeacherScanResultViewModelOnSubmitClickedGetOnSubmitClicked, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null text when the view model or nameText is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, parentTeacherScanResultViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentTeacherScanResultViewModel.nameText
        flag 1 (0x2L): parentTeacherScanResultViewModel.authorizeChecked
        flag 2 (0x4L): parentTeacherScanResultViewModel.avatarUrl
        flag 3 (0x8L): parentTeacherScanResultViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
