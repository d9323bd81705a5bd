/*
 * Binds a find-password screen's views to a FindPasswordViewModel in both directions.
 * executeBindings reads the view model's observable fields and pushes them to views: the phone,
 * code and password text, two enabled states, a button label and three delete-icon visibilities.
 * Three InverseBindingListener fields copy edited text back into the matching ObservableField. One
 * long bitmask, mDirtyFlags, records what changed: onFieldChange sets one bit per observed field,
 * setFindPasswordViewModel sets the view-model bit, and invalidateAll sets the full-refresh bit.
 * executeBindings takes and clears that mask under the object's lock, then touches only views
 * whose mask overlaps it.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Views 0 to 9 hold expressions from the layout and are looked up through their binding tags.
 * Views 10 to 15 hold no expressions and are found by resource id through sViewsWithIds. All of
 * them end up in the 16-slot array passed to the private constructor.
 */
public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding-array slots for the views that carry no binding expression, so
     * mapBindings can place them at indices 10 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 15 follow the expression-bound views 0 to 9. Slot indices must stay unique,
        // because the constructor casts each index to a fixed view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.findPasswordLabel, 10);
        sViewsWithIds.put(R.id.findPasswordTipLabel, 11);
        sViewsWithIds.put(R.id.phoneLineView, 12);
        sViewsWithIds.put(R.id.verticalLineView, 13);
        sViewsWithIds.put(R.id.codeLineView, 14);
        sViewsWithIds.put(R.id.passwordLineView, 15);
    }
    /**
     * Slot 0 of the bindings array; it is kept here because the parent constructor call does not
     * receive it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private com.daldalio.ctjl.teacher.databinding.ActivityFindPasswordBindingImpl.AfterTextChangedImpl afterTextChangedListener;
    /**
     * Two-way path for the password field, set as the watcher's InverseBindingListener in
     * executeBindings. When the user edits passwordEdit, it writes the new text into
     * viewModel.passwordText. That write fires onFieldChange slot 5 and schedules a rebind of the
     * same EditText. TextViewBindingAdapter.setText skips the update when the contents are
     * unchanged, which stops the loop.
     */
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordText.get()
            //         is viewModel.passwordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel viewModel = mFindPasswordViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordText != null
            boolean viewModelPasswordTextJavaLangObjectNull = false;
            // viewModel.passwordText
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;

            // If there is no view model, or its field is null, the edit is silently dropped rather
            // than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordText = viewModel.passwordText;
                viewModelPasswordTextJavaLangObjectNull = (viewModelPasswordText) != (null);
                if (viewModelPasswordTextJavaLangObjectNull) {

                    // Setting the field notifies observers, including this binding, so flag 0x20
                    // is raised and passwordEdit is refreshed on the next pass.
                    viewModelPasswordText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the password listener, but for phoneEdit and viewModel.phoneText. The
     * write-back raises flag 0x1, local slot 0.
     */
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            //         is viewModel.phoneText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel viewModel = mFindPasswordViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneText = viewModel.phoneText;
                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {

                    // After this set() the text is read back into phoneEdit on the next
                    // executeBindings. The equal-content check in setText keeps the cursor from
                    // being reset.
                    viewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for verifyCodeEdit into viewModel.verifyCodeText. The resulting change raises
     * flag 0x10, local slot 4.
     */
    private androidx.databinding.InverseBindingListener verifyCodeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCodeText.get()
            //         is viewModel.verifyCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // localize variables for thread safety
            // viewModel
            com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel viewModel = mFindPasswordViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCodeText != null
            boolean viewModelVerifyCodeTextJavaLangObjectNull = false;
            // viewModel.verifyCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyCodeText = viewModel.verifyCodeText;
                viewModelVerifyCodeTextJavaLangObjectNull = (viewModelVerifyCodeText) != (null);
                if (viewModelVerifyCodeTextJavaLangObjectNull) {

                    viewModelVerifyCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 16 passed to mapBindings is the slot count, covering indices 0 to 15, which the private
     * constructor then reads by index.
     */
    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super matches the nine observable slots, 0 to 8, that onFieldChange and
     * updateRegistration use. Casting by index requires the layout's view types at each slot to
     * match these casts.
     */
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find each expression view, so the tags
        // do not linger once the views are resolved.
        this.codeDeleteIcon.setTag(null);
        this.deletePasswordIcon.setTag(null);
        this.getCodeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneDeleteIcon.setTag(null);
        this.phoneEdit.setTag(null);
        this.seePasswordIcon.setTag(null);
        this.tvFinishBtn.setTag(null);
        this.verifyCodeEdit.setTag(null);
        // setRootTag and the following invalidateAll must run after every view field is assigned.
        // The first executeBindings touches all of them.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400, so the first pass updates
        // every view group.
        invalidateAll();
    }

    /**
     * Forces a full refresh. 0x400 lies inside every group mask used by executeBindings (0x600,
     * 0x601 through 0x700), so all views and all commands are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it in, so any pending bits are replaced.
                // 0x400 alone is enough because it already covers every group.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the rebind. The work happens later in executeBindings.
        requestRebind();
    }

    /**
     * Reports only this binding's own mask. With no included layouts there are no child bindings
     * to consult.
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
     * Accepts only variable id 26, which is routed to setFindPasswordViewModel; a mismatched
     * object type there fails at the cast. Any other id leaves state untouched and returns false
     * so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setFindPasswordViewModel((com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x200. Every group mask in executeBindings includes that
     * bit, so all nine observable fields are re-registered against the new model and every view
     * and command is refreshed.
     */
    @Override
    public void setFindPasswordViewModel(@Nullable com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel FindPasswordViewModel) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads the field after taking the mask.
        this.mFindPasswordViewModel = FindPasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 26 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Routes a change from one of the nine registered observables to its handler. localFieldId is
     * the slot given to updateRegistration in executeBindings, so slot n sets flag bit n. For
     * example, slot 3 (codeBtnText) sets 0x8. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFindPasswordViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFindPasswordViewModelGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFindPasswordViewModelFinishBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFindPasswordViewModelCodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFindPasswordViewModelVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFindPasswordViewModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFindPasswordViewModelDeletePasswordVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFindPasswordViewModelDeleteCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeFindPasswordViewModelDeletePhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField, ObservableBoolean and ObservableInt report their own value change with
     * field id 0. Any other id is ignored and reported as not handled.
     */
    private boolean onChangeFindPasswordViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> FindPasswordViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 drives only the 0x601 group, so a phone text change refreshes
                    // phoneEdit alone and leaves click commands as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x602 group, which updates getCodeText's enabled state.
     */
    private boolean onChangeFindPasswordViewModelGetCodeEnable(androidx.databinding.ObservableBoolean FindPasswordViewModelGetCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x604 group, which updates tvFinishBtn's enabled state.
     */
    private boolean onChangeFindPasswordViewModelFinishBtnEnable(androidx.databinding.ObservableBoolean FindPasswordViewModelFinishBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x608 group, which sets getCodeText's label.
     */
    private boolean onChangeFindPasswordViewModelCodeBtnText(androidx.databinding.ObservableField<java.lang.String> FindPasswordViewModelCodeBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x610 group, which writes the code text into verifyCodeEdit.
     */
    private boolean onChangeFindPasswordViewModelVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> FindPasswordViewModelVerifyCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x620 group, which writes the password text into passwordEdit.
     */
    private boolean onChangeFindPasswordViewModelPasswordText(androidx.databinding.ObservableField<java.lang.String> FindPasswordViewModelPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0x640 group, which sets deletePasswordIcon's visibility.
     */
    private boolean onChangeFindPasswordViewModelDeletePasswordVisibility(androidx.databinding.ObservableInt FindPasswordViewModelDeletePasswordVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the 0x680 group, which sets codeDeleteIcon's visibility.
     */
    private boolean onChangeFindPasswordViewModelDeleteCodeVisibility(androidx.databinding.ObservableInt FindPasswordViewModelDeleteCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the 0x700 group, which sets phoneDeleteIcon's visibility.
     */
    private boolean onChangeFindPasswordViewModelDeletePhoneVisibility(androidx.databinding.ObservableInt FindPasswordViewModelDeletePhoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every needed value from the view model into locals, then
     * it applies them to views, each guarded by the same group mask. Values that are not read keep
     * their defaults, such as null, false or 0, when the view model or a field is null. With no
     * view model, for example, the views get null text, are disabled and have visibility 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock before any reads. Bits set by
            // onFieldChange while this pass runs are kept for a later pass rather than wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass sees the same view model even if the setter runs
        // concurrently.
        com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel findPasswordViewModel = mFindPasswordViewModel;
        java.lang.String findPasswordViewModelPhoneTextGet = null;
        boolean findPasswordViewModelGetCodeEnableGet = false;
        boolean findPasswordViewModelFinishBtnEnableGet = false;
        java.lang.String findPasswordViewModelCodeBtnTextGet = null;
        java.lang.String findPasswordViewModelVerifyCodeTextGet = null;
        java.lang.String findPasswordViewModelPasswordTextGet = null;
        int findPasswordViewModelDeletePasswordVisibilityGet = 0;
        int findPasswordViewModelDeleteCodeVisibilityGet = 0;
        int findPasswordViewModelDeletePhoneVisibilityGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand findPasswordViewModelOnDelPasswordClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand findPasswordViewModelOnDelPhoneClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand findPasswordViewModelOnGetCodeClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand findPasswordViewModelOnDelCodeClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand findPasswordViewModelOnSeePasswordClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand findPasswordViewModelOnFinishClicked = null;
        com.daldalio.ctjl.teacher.databinding.ActivityFindPasswordBindingImpl.AfterTextChangedImpl findPasswordViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x7ff covers all eleven bits. If none is set, nothing is read, but the view phase below
        // still checks each group on its own.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Commands and the text watcher forwarder depend only on the view model reference, so
            // they are reread only on 0x200 (model replaced) or 0x400 (full refresh), not on field
            // changes.
            if ((dirtyFlags & 0x600L) != 0) {

                    // The forwarder is created once and reused. setValue points it at the current
                    // view model, and the same instance is shared by all three EditTexts.
                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.onDelPasswordClicked
                        findPasswordViewModelOnDelPasswordClicked = findPasswordViewModel.onDelPasswordClicked;
                        // read FindPasswordViewModel.onDelPhoneClicked
                        findPasswordViewModelOnDelPhoneClicked = findPasswordViewModel.onDelPhoneClicked;
                        // read FindPasswordViewModel.onGetCodeClicked
                        findPasswordViewModelOnGetCodeClicked = findPasswordViewModel.onGetCodeClicked;
                        // read FindPasswordViewModel.onDelCodeClicked
                        findPasswordViewModelOnDelCodeClicked = findPasswordViewModel.onDelCodeClicked;
                        // read FindPasswordViewModel.onSeePasswordClicked
                        findPasswordViewModelOnSeePasswordClicked = findPasswordViewModel.onSeePasswordClicked;
                        // read FindPasswordViewModel.onFinishClicked
                        findPasswordViewModelOnFinishClicked = findPasswordViewModel.onFinishClicked;
                        // read FindPasswordViewModel::afterTextChanged
                        findPasswordViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((afterTextChangedListener == null) ? (afterTextChangedListener = new com.daldalio.ctjl.teacher.databinding.ActivityFindPasswordBindingImpl.AfterTextChangedImpl()) : afterTextChangedListener).setValue(findPasswordViewModel));
                    }
            }
            // Each group re-registers its observable under its fixed slot even when the field is
            // null, then reads the current value. Example: dirtyFlags 0x200 matches 0x601, so
            // phoneText is re-registered on slot 0 for the new model.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> findPasswordViewModelPhoneText = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.phoneText
                        findPasswordViewModelPhoneText = findPasswordViewModel.phoneText;
                    }
                    // Slot 0 must match case 0 in onFieldChange. Changing the slot here without
                    // changing the switch would raise the wrong flag.
                    updateRegistration(0, findPasswordViewModelPhoneText);

                // A null field leaves the text null, and setText then clears phoneEdit.
                if (findPasswordViewModelPhoneText != null) {
                    // read FindPasswordViewModel.phoneText.get()
                    findPasswordViewModelPhoneTextGet = findPasswordViewModelPhoneText.get();
                }
            }
            // The same read and register pattern, for getCodeEnable on slot 1.
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableBoolean findPasswordViewModelGetCodeEnable = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.getCodeEnable
                        findPasswordViewModelGetCodeEnable = findPasswordViewModel.getCodeEnable;
                    }
                    updateRegistration(1, findPasswordViewModelGetCodeEnable);

                if (findPasswordViewModelGetCodeEnable != null) {
                    // read FindPasswordViewModel.getCodeEnable.get()
                    findPasswordViewModelGetCodeEnableGet = findPasswordViewModelGetCodeEnable.get();
                }
            }
            // finishBtnEnable on slot 2. A null field leaves the default false, which disables the
            // button.
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableBoolean findPasswordViewModelFinishBtnEnable = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.finishBtnEnable
                        findPasswordViewModelFinishBtnEnable = findPasswordViewModel.finishBtnEnable;
                    }
                    updateRegistration(2, findPasswordViewModelFinishBtnEnable);

                if (findPasswordViewModelFinishBtnEnable != null) {
                    // read FindPasswordViewModel.finishBtnEnable.get()
                    findPasswordViewModelFinishBtnEnableGet = findPasswordViewModelFinishBtnEnable.get();
                }
            }
            // codeBtnText on slot 3, which supplies the get-code button's label.
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> findPasswordViewModelCodeBtnText = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.codeBtnText
                        findPasswordViewModelCodeBtnText = findPasswordViewModel.codeBtnText;
                    }
                    updateRegistration(3, findPasswordViewModelCodeBtnText);

                if (findPasswordViewModelCodeBtnText != null) {
                    // read FindPasswordViewModel.codeBtnText.get()
                    findPasswordViewModelCodeBtnTextGet = findPasswordViewModelCodeBtnText.get();
                }
            }
            // verifyCodeText on slot 4.
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> findPasswordViewModelVerifyCodeText = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.verifyCodeText
                        findPasswordViewModelVerifyCodeText = findPasswordViewModel.verifyCodeText;
                    }
                    updateRegistration(4, findPasswordViewModelVerifyCodeText);

                if (findPasswordViewModelVerifyCodeText != null) {
                    // read FindPasswordViewModel.verifyCodeText.get()
                    findPasswordViewModelVerifyCodeTextGet = findPasswordViewModelVerifyCodeText.get();
                }
            }
            // passwordText on slot 5.
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> findPasswordViewModelPasswordText = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.passwordText
                        findPasswordViewModelPasswordText = findPasswordViewModel.passwordText;
                    }
                    updateRegistration(5, findPasswordViewModelPasswordText);

                if (findPasswordViewModelPasswordText != null) {
                    // read FindPasswordViewModel.passwordText.get()
                    findPasswordViewModelPasswordTextGet = findPasswordViewModelPasswordText.get();
                }
            }
            // deletePasswordVisibility on slot 6. The int is later passed straight to
            // setVisibility, so it must be one of View.VISIBLE, INVISIBLE or GONE.
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableInt findPasswordViewModelDeletePasswordVisibility = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.deletePasswordVisibility
                        findPasswordViewModelDeletePasswordVisibility = findPasswordViewModel.deletePasswordVisibility;
                    }
                    updateRegistration(6, findPasswordViewModelDeletePasswordVisibility);

                if (findPasswordViewModelDeletePasswordVisibility != null) {
                    // read FindPasswordViewModel.deletePasswordVisibility.get()
                    findPasswordViewModelDeletePasswordVisibilityGet = findPasswordViewModelDeletePasswordVisibility.get();
                }
            }
            // deleteCodeVisibility on slot 7.
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableInt findPasswordViewModelDeleteCodeVisibility = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.deleteCodeVisibility
                        findPasswordViewModelDeleteCodeVisibility = findPasswordViewModel.deleteCodeVisibility;
                    }
                    updateRegistration(7, findPasswordViewModelDeleteCodeVisibility);

                if (findPasswordViewModelDeleteCodeVisibility != null) {
                    // read FindPasswordViewModel.deleteCodeVisibility.get()
                    findPasswordViewModelDeleteCodeVisibilityGet = findPasswordViewModelDeleteCodeVisibility.get();
                }
            }
            // deletePhoneVisibility on slot 8. Mask 0x700 is 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableInt findPasswordViewModelDeletePhoneVisibility = null;

                    if (findPasswordViewModel != null) {
                        // read FindPasswordViewModel.deletePhoneVisibility
                        findPasswordViewModelDeletePhoneVisibility = findPasswordViewModel.deletePhoneVisibility;
                    }
                    updateRegistration(8, findPasswordViewModelDeletePhoneVisibility);

                if (findPasswordViewModelDeletePhoneVisibility != null) {
                    // read FindPasswordViewModel.deletePhoneVisibility.get()
                    findPasswordViewModelDeletePhoneVisibilityGet = findPasswordViewModelDeletePhoneVisibility.get();
                }
            }
        }
        // Here the view phase starts. Each guard repeats the mask of the read group that produced
        // its value, so a view is written only when its source may have changed.
        if ((dirtyFlags & 0x680L) != 0) {

            this.codeDeleteIcon.setVisibility(findPasswordViewModelDeleteCodeVisibilityGet);
        }
        // Clicks go to the view model's BindingCommand objects, each called with false as its
        // third argument. All three EditTexts get the same AfterTextChanged forwarder, each paired
        // with its own inverse listener, so user edits both update the matching field and call
        // viewModel.afterTextChanged.
        if ((dirtyFlags & 0x600L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codeDeleteIcon, findPasswordViewModelOnDelCodeClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletePasswordIcon, findPasswordViewModelOnDelPasswordClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getCodeText, findPasswordViewModelOnGetCodeClicked, false);
            // Before and on-text-changed hooks are passed as null, so only after-change events and
            // the two-way write-back are wired.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)findPasswordViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, passwordEditandroidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phoneDeleteIcon, findPasswordViewModelOnDelPhoneClicked, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)findPasswordViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, phoneEditandroidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.seePasswordIcon, findPasswordViewModelOnSeePasswordClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFinishBtn, findPasswordViewModelOnFinishClicked, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)findPasswordViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, verifyCodeEditandroidTextAttrChanged);
        }
        // Visibility comes from ObservableInt deletePasswordVisibility.
        if ((dirtyFlags & 0x640L) != 0) {

            this.deletePasswordIcon.setVisibility(findPasswordViewModelDeletePasswordVisibilityGet);
        }
        // Only the enabled state is bound here. The label comes from the 0x608 group.
        if ((dirtyFlags & 0x602L) != 0) {

            this.getCodeText.setEnabled(findPasswordViewModelGetCodeEnableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeText, findPasswordViewModelCodeBtnTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, findPasswordViewModelPasswordTextGet);
        }
        // Bit 0x100 or a model or full refresh updates the phone delete icon.
        if ((dirtyFlags & 0x700L) != 0) {

            this.phoneDeleteIcon.setVisibility(findPasswordViewModelDeletePhoneVisibilityGet);
        }
        // Runs after the watcher was attached in the 0x600 block. Setting the text then triggers
        // the watcher, but the inverse listener writes back the same value.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, findPasswordViewModelPhoneTextGet);
        }
        // A disabled finish button comes from finishBtnEnable being false, or from a missing view
        // model.
        if ((dirtyFlags & 0x604L) != 0) {

            this.tvFinishBtn.setEnabled(findPasswordViewModelFinishBtnEnableGet);
        }
        // verifyCodeEdit is refreshed last. Its inverse listener writes any user edit back into
        // verifyCodeText.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEdit, findPasswordViewModelVerifyCodeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findPasswordViewModel.phoneText
        flag 1 (0x2L): findPasswordViewModel.getCodeEnable
        flag 2 (0x4L): findPasswordViewModel.finishBtnEnable
        flag 3 (0x8L): findPasswordViewModel.codeBtnText
        flag 4 (0x10L): findPasswordViewModel.verifyCodeText
        flag 5 (0x20L): findPasswordViewModel.passwordText
        flag 6 (0x40L): findPasswordViewModel.deletePasswordVisibility
        flag 7 (0x80L): findPasswordViewModel.deleteCodeVisibility
        flag 8 (0x100L): findPasswordViewModel.deletePhoneVisibility
        flag 9 (0x200L): findPasswordViewModel
        flag 10 (0x400L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Holds the view model that edits are forwarded to. It is replaced on each model or full
         * rebind through setValue.
         */
        private com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel value;
        /**
         * Returns this adapter when a view model is set, and null otherwise. A null result means
         * setTextWatcher receives no after-change callback instead of one with no target.
         */
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        /**
         * Hands the edited text to the view model. The Editable alone does not say which of the
         * three EditTexts fired.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) { this.value.afterTextChanged(arg0); }
    }
}
