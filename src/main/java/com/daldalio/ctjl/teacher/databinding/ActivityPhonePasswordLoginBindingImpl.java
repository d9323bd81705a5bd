/*
 * Binds the phone-and-password login layout to a PhonePasswordLoginViewModel in both directions.
 * Setting the view model or calling invalidateAll marks dirty bits and asks for a rebind.
 * executeBindings then reads the view model fields those bits name, registers listeners on its
 * five observables and pushes their values into the views. When one observable changes,
 * onFieldChange sets only that observable's bit, so the next pass touches just its views. Text
 * typed into the two EditTexts flows back through the inverse listeners into phoneText and
 * passwordText, and all dirty-bit reads and writes happen while holding the binding's own lock.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.login.PhonePasswordLoginViewModel;

public class ActivityPhonePasswordLoginBindingImpl extends ActivityPhonePasswordLoginBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have ids but no binding expression to slots 11 to 16
        // of the bindings array; the private constructor casts those slots, so for example slot
        // 16, registered here for protocolCheckBox, is handed to the superclass as an
        // AppCompatCheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginLabel, 11);
        sViewsWithIds.put(R.id.loginTipLabel, 12);
        sViewsWithIds.put(R.id.phoneLineView, 13);
        sViewsWithIds.put(R.id.verticalLineView, 14);
        sViewsWithIds.put(R.id.passwordLineView, 15);
        sViewsWithIds.put(R.id.protocolCheckBox, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two TextViews, like the root in slot 0, are held only in this class; they come from
     * slots 10 and 8 and are used in executeBindings to attach the code-login and privacy-policy
     * click commands.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when passwordEdit's text changes: it reads the current text as a String and stores
        // it in viewModel.passwordText; if no view model is set, or its passwordText is null, the
        // typed text is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordText.get()
            //         is viewModel.passwordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            com.daldalio.ctjl.teacher.ui.login.PhonePasswordLoginViewModel viewModel = mPhonePasswordLoginViewModel;
            // viewModel.passwordText
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordText != null
            boolean viewModelPasswordTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordText = viewModel.passwordText;

                viewModelPasswordTextJavaLangObjectNull = (viewModelPasswordText) != (null);
                if (viewModelPasswordTextJavaLangObjectNull) {




                    // Setting the field notifies the listener that updateRegistration placed on
                    // it, which marks bit 0x10 and leads to a pass that writes the text back into
                    // passwordEdit.
                    viewModelPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the password listener but for phoneEdit and viewModel.phoneText, dropping the
        // text when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            //         is viewModel.phoneText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
            // viewModel
            com.daldalio.ctjl.teacher.ui.login.PhonePasswordLoginViewModel viewModel = mPhonePasswordLoginViewModel;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneText = viewModel.phoneText;

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {




                    // This set reaches onFieldChange as slot 2 and marks bit 0x4 for the next
                    // pass.
                    viewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private ActivityPhonePasswordLoginBindingImpl.AfterTextChangedImpl mAfterTextChanged;
    /**
     * Forwards the after-text callback of both EditTexts to the current view model; one instance
     * is reused across passes and only its target is swapped by setValue.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private PhonePasswordLoginViewModel value;
        public ActivityPhonePasswordLoginBindingImpl.AfterTextChangedImpl setValue(PhonePasswordLoginViewModel value) {
            this.value = value;
            // Returning null for a null view model means executeBindings gives the text watchers
            // no after-text callback at all.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // An instance is only handed to a watcher after setValue got a non-null view model, so
            // value is set whenever this is reached through executeBindings.
            this.value.afterTextChanged(arg0);
        }
    }

    /**
     * Dirty bits: 0x1 loginBtnEnable, 0x2 deletePasswordVisibility, 0x4 phoneText, 0x8
     * deletePhoneVisibility, 0x10 passwordText, 0x20 the view model reference, 0x40 the full
     * refresh set by invalidateAll. The initial -1 has every bit set and is replaced by 0x40 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the view tree under root into an array of 17 slots, using sViewsWithIds
     * for the id-only views, and the private constructor then takes its views from that array by
     * slot.
     */
    public ActivityPhonePasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPhonePasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, later used by updateRegistration
        // and onFieldChange; the other arguments pass the superclass its views by array slot.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that marked bound views in the inflated layout, now that mapBindings has
        // already located each of them.
        this.findPasswordText.setTag(null);
        this.loginText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.passwordDeleteIcon.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneDeleteIcon.setTag(null);
        this.phoneEdit.setTag(null);
        this.seePasswordIcon.setTag(null);
        this.userProtocolText.setTag(null);
        // Attaches this binding to the root view, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x40, which is part of every block mask in executeBindings
     * (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so the next pass rereads and rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change has been recorded that executeBindings has
     * not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 75 is handled, by routing it to the view model setter; any other id returns
     * false to tell the caller the variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setPhonePasswordLoginViewModel((com.daldalio.ctjl.teacher.ui.login.PhonePasswordLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x20 is set so the next pass reads the new view model;
     * 0x20 lies in every block mask, so all commands, watchers and observable registrations are
     * refreshed, and notifyPropertyChanged(75) tells observers of this binding that the variable
     * changed.
     */
    @Override
    public void setPhonePasswordLoginViewModel(@Nullable com.daldalio.ctjl.teacher.ui.login.PhonePasswordLoginViewModel PhonePasswordLoginViewModel) {
        this.mPhonePasswordLoginViewModel = PhonePasswordLoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Called for changes on observables registered through updateRegistration; localFieldId is the
     * slot given there, 0 loginBtnEnable through 4 passwordText, and returning true signals that a
     * dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhonePasswordLoginViewModelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePhonePasswordLoginViewModelDeletePasswordVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePhonePasswordLoginViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePhonePasswordLoginViewModelDeletePhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePhonePasswordLoginViewModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableBoolean, ObservableInt and
     * ObservableField report on set; any other id is ignored and returns false, as in the four
     * handlers below.
     */
    private boolean onChangePhonePasswordLoginViewModelLoginBtnEnable(androidx.databinding.ObservableBoolean PhonePasswordLoginViewModelLoginBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhonePasswordLoginViewModelDeletePasswordVisibility(androidx.databinding.ObservableInt PhonePasswordLoginViewModelDeletePasswordVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhonePasswordLoginViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> PhonePasswordLoginViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhonePasswordLoginViewModelDeletePhoneVisibility(androidx.databinding.ObservableInt PhonePasswordLoginViewModelDeletePhoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhonePasswordLoginViewModelPasswordText(androidx.databinding.ObservableField<java.lang.String> PhonePasswordLoginViewModelPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes arriving while the views are
     * being updated set fresh bits and cause another pass instead of being lost. Each block runs
     * when its own bit or the 0x60 pair is set: a phoneText change leaves dirtyFlags at 0x4, which
     * passes the 0x64 test but fails 0x60, so only phoneEdit's text is rewritten while click
     * commands and watchers stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks when the view model or an observable is null: false leaves the login view
        // disabled, 0 (View.VISIBLE) is used for both delete icons, and null text is written to
        // the EditTexts.
        boolean phonePasswordLoginViewModelLoginBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> phonePasswordLoginViewModelPasswordText = null;
        int phonePasswordLoginViewModelDeletePasswordVisibilityGet = 0;
        java.lang.String phonePasswordLoginViewModelPhoneTextGet = null;
        int phonePasswordLoginViewModelDeletePhoneVisibilityGet = 0;
        androidx.databinding.ObservableBoolean phonePasswordLoginViewModelLoginBtnEnable = null;
        com.daldalio.ctjl.teacher.ui.login.PhonePasswordLoginViewModel phonePasswordLoginViewModel = mPhonePasswordLoginViewModel;
        java.lang.String phonePasswordLoginViewModelPasswordTextGet = null;
        androidx.databinding.ObservableInt phonePasswordLoginViewModelDeletePasswordVisibility = null;
        androidx.databinding.ObservableInt phonePasswordLoginViewModelDeletePhoneVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> phonePasswordLoginViewModelPhoneText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phonePasswordLoginViewModelOnDelPhoneClickedAndroidxDatabindingAdaptersViewBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phonePasswordLoginViewModelOnUserProtocolClickedAndroidxDatabindingAdaptersViewBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phonePasswordLoginViewModelOnFindPasswordClickAndroidxDatabindingAdaptersViewBindingCommand = null;
        ActivityPhonePasswordLoginBindingImpl.AfterTextChangedImpl phonePasswordLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChangedComXgjCtjlTeacherUiLoginPhonePasswordLoginViewModel = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phonePasswordLoginViewModelOnLoginClickedAndroidxDatabindingAdaptersViewBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phonePasswordLoginViewModelOnSeePasswordClickedAndroidxDatabindingAdaptersViewBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phonePasswordLoginViewModelOnDelPasswordClickedAndroidxDatabindingAdaptersViewBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phonePasswordLoginViewModelOnCodeLoginClickAndroidxDatabindingAdaptersViewBindingCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand phonePasswordLoginViewModelOnPrivacyPolicyClickedAndroidxDatabindingAdaptersViewBindingCommand = null;




        // Commands and the after-text adapter are plain fields rather than observables, so they
        // are reread only when the view model reference changes or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {



                if (phonePasswordLoginViewModel != null) {
                    // read phonePasswordLoginViewModel.onSeePasswordClicked
                    phonePasswordLoginViewModelOnSeePasswordClickedAndroidxDatabindingAdaptersViewBindingCommand = phonePasswordLoginViewModel.onSeePasswordClicked;
                    // read phonePasswordLoginViewModel.onPrivacyPolicyClicked
                    phonePasswordLoginViewModelOnPrivacyPolicyClickedAndroidxDatabindingAdaptersViewBindingCommand = phonePasswordLoginViewModel.onPrivacyPolicyClicked;
                    // read phonePasswordLoginViewModel.onUserProtocolClicked
                    phonePasswordLoginViewModelOnUserProtocolClickedAndroidxDatabindingAdaptersViewBindingCommand = phonePasswordLoginViewModel.onUserProtocolClicked;
                    // read phonePasswordLoginViewModel.onFindPasswordClick
                    phonePasswordLoginViewModelOnFindPasswordClickAndroidxDatabindingAdaptersViewBindingCommand = phonePasswordLoginViewModel.onFindPasswordClick;
                    // read phonePasswordLoginViewModel.onCodeLoginClick
                    phonePasswordLoginViewModelOnCodeLoginClickAndroidxDatabindingAdaptersViewBindingCommand = phonePasswordLoginViewModel.onCodeLoginClick;
                    // read phonePasswordLoginViewModel.onDelPasswordClicked
                    phonePasswordLoginViewModelOnDelPasswordClickedAndroidxDatabindingAdaptersViewBindingCommand = phonePasswordLoginViewModel.onDelPasswordClicked;
                    // read phonePasswordLoginViewModel.onDelPhoneClicked
                    phonePasswordLoginViewModelOnDelPhoneClickedAndroidxDatabindingAdaptersViewBindingCommand = phonePasswordLoginViewModel.onDelPhoneClicked;
                    // read phonePasswordLoginViewModel.onLoginClicked
                    phonePasswordLoginViewModelOnLoginClickedAndroidxDatabindingAdaptersViewBindingCommand = phonePasswordLoginViewModel.onLoginClicked;

                    // The adapter is created on first need and then only retargeted; with no view
                    // model the local stays null and the watchers get no after-text callback.
                    if (mAfterTextChanged == null) {
                        mAfterTextChanged = new ActivityPhonePasswordLoginBindingImpl.AfterTextChangedImpl();
                    }
                    phonePasswordLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChangedComXgjCtjlTeacherUiLoginPhonePasswordLoginViewModel = mAfterTextChanged.setValue(phonePasswordLoginViewModel);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {



                if (phonePasswordLoginViewModel != null) {
                    // read phonePasswordLoginViewModel.loginBtnEnable
                    phonePasswordLoginViewModelLoginBtnEnable = phonePasswordLoginViewModel.loginBtnEnable;
                }
                // Called even when the observable is null, which removes the listener from
                // whatever was registered in slot 0 before; afterwards a set on the new
                // loginBtnEnable arrives in onFieldChange as slot 0.
                updateRegistration(0, phonePasswordLoginViewModelLoginBtnEnable);


                if (phonePasswordLoginViewModelLoginBtnEnable != null) {
                    // read phonePasswordLoginViewModel.loginBtnEnable.get()
                    phonePasswordLoginViewModelLoginBtnEnableGet = phonePasswordLoginViewModelLoginBtnEnable.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (phonePasswordLoginViewModel != null) {
                    // read phonePasswordLoginViewModel.deletePasswordVisibility
                    phonePasswordLoginViewModelDeletePasswordVisibility = phonePasswordLoginViewModel.deletePasswordVisibility;
                }
                // Slot 1 tracks deletePasswordVisibility; its value is read only after
                // registration so the icon reflects the field now being observed.
                updateRegistration(1, phonePasswordLoginViewModelDeletePasswordVisibility);


                if (phonePasswordLoginViewModelDeletePasswordVisibility != null) {
                    // read phonePasswordLoginViewModel.deletePasswordVisibility.get()
                    phonePasswordLoginViewModelDeletePasswordVisibilityGet = phonePasswordLoginViewModelDeletePasswordVisibility.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (phonePasswordLoginViewModel != null) {
                    // read phonePasswordLoginViewModel.phoneText
                    phonePasswordLoginViewModelPhoneText = phonePasswordLoginViewModel.phoneText;
                }
                // Slot 2 tracks phoneText; a null field leaves the text null and phoneEdit is then
                // given null.
                updateRegistration(2, phonePasswordLoginViewModelPhoneText);


                if (phonePasswordLoginViewModelPhoneText != null) {
                    // read phonePasswordLoginViewModel.phoneText.get()
                    phonePasswordLoginViewModelPhoneTextGet = phonePasswordLoginViewModelPhoneText.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (phonePasswordLoginViewModel != null) {
                    // read phonePasswordLoginViewModel.deletePhoneVisibility
                    phonePasswordLoginViewModelDeletePhoneVisibility = phonePasswordLoginViewModel.deletePhoneVisibility;
                }
                // Slot 3 tracks deletePhoneVisibility, the int passed to the phone delete icon
                // below.
                updateRegistration(3, phonePasswordLoginViewModelDeletePhoneVisibility);


                if (phonePasswordLoginViewModelDeletePhoneVisibility != null) {
                    // read phonePasswordLoginViewModel.deletePhoneVisibility.get()
                    phonePasswordLoginViewModelDeletePhoneVisibilityGet = phonePasswordLoginViewModelDeletePhoneVisibility.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {



                if (phonePasswordLoginViewModel != null) {
                    // read phonePasswordLoginViewModel.passwordText
                    phonePasswordLoginViewModelPasswordText = phonePasswordLoginViewModel.passwordText;
                }
                // Slot 4 tracks passwordText, the same field the password inverse listener writes
                // to.
                updateRegistration(4, phonePasswordLoginViewModelPasswordText);


                if (phonePasswordLoginViewModelPasswordText != null) {
                    // read phonePasswordLoginViewModel.passwordText.get()
                    phonePasswordLoginViewModelPasswordTextGet = phonePasswordLoginViewModelPasswordText.get();
                }
        }
        // Every click command and both text watchers are rebound together; each
        // ViewAdapter.onClickCommand call gets the view, the command (null when no view model is
        // set) and false.
        if ((dirtyFlags & 0x60L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.findPasswordText, phonePasswordLoginViewModelOnFindPasswordClickAndroidxDatabindingAdaptersViewBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginText, phonePasswordLoginViewModelOnLoginClickedAndroidxDatabindingAdaptersViewBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, phonePasswordLoginViewModelOnCodeLoginClickAndroidxDatabindingAdaptersViewBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, phonePasswordLoginViewModelOnPrivacyPolicyClickedAndroidxDatabindingAdaptersViewBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.passwordDeleteIcon, phonePasswordLoginViewModelOnDelPasswordClickedAndroidxDatabindingAdaptersViewBindingCommand, false);
            // Both EditTexts share one after-text adapter but each has its own inverse listener,
            // so every edit reaches the view model's afterTextChanged and also updates the
            // matching text field; no before-text or on-text callbacks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)phonePasswordLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChangedComXgjCtjlTeacherUiLoginPhonePasswordLoginViewModel, (androidx.databinding.InverseBindingListener)passwordEditAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phoneDeleteIcon, phonePasswordLoginViewModelOnDelPhoneClickedAndroidxDatabindingAdaptersViewBindingCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)phonePasswordLoginViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChangedComXgjCtjlTeacherUiLoginPhonePasswordLoginViewModel, (androidx.databinding.InverseBindingListener)phoneEditAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.seePasswordIcon, phonePasswordLoginViewModelOnSeePasswordClickedAndroidxDatabindingAdaptersViewBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userProtocolText, phonePasswordLoginViewModelOnUserProtocolClickedAndroidxDatabindingAdaptersViewBindingCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The login view is enabled only when loginBtnEnable is true; a missing view model or
            // field leaves it disabled.
            this.loginText.setEnabled(phonePasswordLoginViewModelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The visibility int is passed to setVisibility exactly as the view model's
            // ObservableInt holds it.
            this.passwordDeleteIcon.setVisibility(phonePasswordLoginViewModelDeletePasswordVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Writing here could fire the inverse listener again, but
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so
            // text the user just typed is not pushed back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, phonePasswordLoginViewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.phoneDeleteIcon.setVisibility(phonePasswordLoginViewModelDeletePhoneVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phonePasswordLoginViewModelPhoneTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): phonePasswordLoginViewModel.loginBtnEnable
        flag 1 (0x2L): phonePasswordLoginViewModel.deletePasswordVisibility
        flag 2 (0x4L): phonePasswordLoginViewModel.phoneText
        flag 3 (0x8L): phonePasswordLoginViewModel.deletePhoneVisibility
        flag 4 (0x10L): phonePasswordLoginViewModel.passwordText
        flag 5 (0x20L): phonePasswordLoginViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
