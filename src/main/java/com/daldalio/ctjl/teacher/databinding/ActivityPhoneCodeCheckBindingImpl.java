/*
 * Keeps the phone text, the get-code TextView's label and enabled state, and two click commands in
 * step with a PhoneCodeCheckViewModel. Three of the model's observables are registered in local
 * slots 0 to 2. Their change callbacks and the model setter each OR a bit into mDirtyFlags.
 * executeBindings reads only the values those bits select. It copies and clears the flags under
 * the lock, re-reads the selected fields, refreshes the registrations, and then writes to the
 * views. Bit 4, set by invalidateAll, is included in every mask, so it forces a full pass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityPhoneCodeCheckBindingImpl extends ActivityPhoneCodeCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill slots 4 to 7. Slots 0 to 3 hold the root, mboundView1,
        // mboundView2 and backIcon, which mapBindings fills without an id entry.
        sViewsWithIds.put(R.id.codeLabel, 4);
        sViewsWithIds.put(R.id.codeSendTipLabel, 5);
        sViewsWithIds.put(R.id.splitEdit, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 shows the phone text. mboundView2 is the get-code TextView; its text, enabled
     * state and click command are all bound.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPhoneCodeCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each index 0 to 7 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCodeCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observable registered in executeBindings:
        // codeBtnText, getCodeEnable and phoneText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.splitedittext.SplitEditTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags of the four views located without an id once the lookup is done.
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Every mask tested in executeBindings contains it, so the first
                // pass binds everything.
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
        // 73 is the same id that setPhoneCodeCheckViewModel passes to notifyPropertyChanged. Other
        // ids return false.
        if (73 == variableId) {
            setPhoneCodeCheckViewModel((com.daldalio.ctjl.teacher.ui.login.PhoneCodeCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneCodeCheckViewModel(@Nullable com.daldalio.ctjl.teacher.ui.login.PhoneCodeCheckViewModel PhoneCodeCheckViewModel) {
        this.mPhoneCodeCheckViewModel = PhoneCodeCheckViewModel;
        synchronized(this) {
            // Flag 3 marks a replaced model. Every mask below includes 0x8, so every model-derived
            // value is re-read and each registration is moved to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The cast in each case must match
        // the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneCodeCheckViewModelCodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneCodeCheckViewModelGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePhoneCodeCheckViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneCodeCheckViewModelCodeBtnText(androidx.databinding.ObservableField<java.lang.String> PhoneCodeCheckViewModelCodeBtnText, int fieldId) {
        // Only fieldId 0, which reports a change of the observable's whole value, sets flag 0 and
        // returns true. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneCodeCheckViewModelGetCodeEnable(androidx.databinding.ObservableBoolean PhoneCodeCheckViewModelGetCodeEnable, int fieldId) {
        // Same rule as for codeBtnText, but this callback sets flag 1 for the getCodeEnable
        // boolean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneCodeCheckViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> PhoneCodeCheckViewModelPhoneText, int fieldId) {
        // Same rule, setting flag 2 for phoneText.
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
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. The strings stay null and the enabled state
        // stays false, so the views are emptied and the get-code view is disabled.
        java.lang.String phoneCodeCheckViewModelCodeBtnText = null;
        boolean phoneCodeCheckViewModelGetCodeEnable = false;
        androidx.databinding.ObservableBoolean phoneCodeCheckViewModelGetCodeEnableInt0Phone = null;
        com.daldalio.ctjl.teacher.ui.login.PhoneCodeCheckViewModel phoneCodeCheckViewModel = mPhoneCodeCheckViewModel;
        androidx.databinding.ObservableField<java.lang.String> phoneCodeCheckViewModelPhoneText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phoneCodeCheckViewModelOnBackClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phoneCodeCheckViewModelOnGetCodeClick = null;
        androidx.databinding.ObservableField<java.lang.String> phoneCodeCheckViewModelCodeBtnText1 = null;
        java.lang.String phoneCodeCheckViewModelPhoneText1 = null;

        // 0x1f is the union of all five flags. With no flag set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines flag 0, flag 3 and flag 4: codeBtnText changed, the model was
            // replaced, or a full pass was requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (phoneCodeCheckViewModel != null) {
                        // read PhoneCodeCheckViewModel.codeBtnText
                        phoneCodeCheckViewModelCodeBtnText1 = phoneCodeCheckViewModel.codeBtnText;
                    }
                    // Re-registers slot 0 on each pass so it follows the current observable.
                    // Passing null when the model is null drops the previous listener.
                    updateRegistration(0, phoneCodeCheckViewModelCodeBtnText1);


                    if (phoneCodeCheckViewModelCodeBtnText1 != null) {
                        // read PhoneCodeCheckViewModel.codeBtnText.get()
                        phoneCodeCheckViewModelCodeBtnText = phoneCodeCheckViewModelCodeBtnText1.get();
                    }
            }
            // 0x1a adds flag 1, for getCodeEnable, to flags 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (phoneCodeCheckViewModel != null) {
                        // read PhoneCodeCheckViewModel.getCodeEnable
                        phoneCodeCheckViewModelGetCodeEnableInt0Phone = phoneCodeCheckViewModel.getCodeEnable;
                    }
                    updateRegistration(1, phoneCodeCheckViewModelGetCodeEnableInt0Phone);


                    if (phoneCodeCheckViewModelGetCodeEnableInt0Phone != null) {
                        // read PhoneCodeCheckViewModel.getCodeEnable.get()
                        phoneCodeCheckViewModelGetCodeEnable = phoneCodeCheckViewModelGetCodeEnableInt0Phone.get();
                    }
            }
            // 0x18 is flags 3 and 4 only. The two commands are read as plain fields with no
            // registration, so only a new model or a full pass reloads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (phoneCodeCheckViewModel != null) {
                        // read PhoneCodeCheckViewModel.onBackClicked
                        phoneCodeCheckViewModelOnBackClicked = phoneCodeCheckViewModel.onBackClicked;
                        // read PhoneCodeCheckViewModel.onGetCodeClick
                        phoneCodeCheckViewModelOnGetCodeClick = phoneCodeCheckViewModel.onGetCodeClick;
                    }
            }
            // 0x1c adds flag 2, for phoneText, to flags 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (phoneCodeCheckViewModel != null) {
                        // read PhoneCodeCheckViewModel.phoneText
                        phoneCodeCheckViewModelPhoneText = phoneCodeCheckViewModel.phoneText;
                    }
                    updateRegistration(2, phoneCodeCheckViewModelPhoneText);


                    if (phoneCodeCheckViewModelPhoneText != null) {
                        // read PhoneCodeCheckViewModel.phoneText.get()
                        phoneCodeCheckViewModelPhoneText1 = phoneCodeCheckViewModelPhoneText.get();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view changes only when a value it
        // shows was re-read in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, phoneCodeCheckViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, phoneCodeCheckViewModelOnGetCodeClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneCodeCheckViewModelPhoneText1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, getCodeEnable.set(false) reaches case 1 and sets 0x2. The next pass
            // enters the 0x1a branch, reads false and disables mboundView2, but leaves its text
            // alone because 0x2 is not in 0x19.
            this.mboundView2.setEnabled(phoneCodeCheckViewModelGetCodeEnable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs after setEnabled. A change to codeBtnText alone (0x1) reaches only this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneCodeCheckViewModelCodeBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneCodeCheckViewModel.codeBtnText
        flag 1 (0x2L): phoneCodeCheckViewModel.getCodeEnable
        flag 2 (0x4L): phoneCodeCheckViewModel.phoneText
        flag 3 (0x8L): phoneCodeCheckViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
