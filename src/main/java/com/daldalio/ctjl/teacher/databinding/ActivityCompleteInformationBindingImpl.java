/*
 * Binds a CompleteInformationViewModel to the profile form in both directions. Model-to-view
 * changes work through dirty bits: setting the model, or changes in its organizationNameText,
 * submitBtnEnable or nicknameText observables, set bits, and executeBindings later updates only
 * the matching views. View-to-model changes come from two InverseBindingListeners that copy the
 * current text of companyEdit and nameEdit back into the model's observables. nameEdit also
 * reports edits to the model's afterTextChanged through AfterTextChangedImpl. Click commands and
 * that callback are plain fields read only when the model is replaced or everything is
 * invalidated.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.login.CompleteInformationViewModel;

@SuppressLint("RestrictedApi")
public class ActivityCompleteInformationBindingImpl extends ActivityCompleteInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to bindings-array slots 5 to 7 for views that have ids but no expressions.
     * Slots 0 to 4 are the root, the two edits, the submit label and the back icon, whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLabel, 5);
        sViewsWithIds.put(R.id.subTitleLabel, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private AfterTextChangedImpl afterTextChangedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener companyEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.organizationNameText.get()
            //         is viewModel.organizationNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyEdit);
            // localize variables for thread safety
            // viewModel.organizationNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelOrganizationNameText = null;
            // viewModel
            com.daldalio.ctjl.teacher.ui.login.CompleteInformationViewModel viewModel = mCompleteInformationViewModel;
            // viewModel != null, then viewModel.organizationNameText != null
            boolean viewModelOrganizationNameTextJavaLangObjectNull = false;



            // If the model or its organizationNameText is null, the typed text is dropped and
            // nothing is stored.
            viewModelOrganizationNameTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOrganizationNameTextJavaLangObjectNull) {


                viewModelOrganizationNameText = viewModel.organizationNameText;

                viewModelOrganizationNameTextJavaLangObjectNull = (viewModelOrganizationNameText) != (null);
                if (viewModelOrganizationNameTextJavaLangObjectNull) {




                    // Setting the observable fires onFieldChange slot 0, bit 0x1. The next rebind
                    // then writes this same value back into companyEdit.
                    viewModelOrganizationNameText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path for nameEdit: its current text is copied into the model's nicknameText.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nicknameText.get()
            //         is viewModel.nicknameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel
            com.daldalio.ctjl.teacher.ui.login.CompleteInformationViewModel viewModel = mCompleteInformationViewModel;
            // viewModel.nicknameText
            androidx.databinding.ObservableField<java.lang.String> viewModelNicknameText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nicknameText != null
            boolean viewModelNicknameTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Checks the field for null before taking it into the local, so set is only called
                // on a non-null observable.
                viewModelNicknameTextJavaLangObjectNull = (viewModel.nicknameText) != (null);
                if (viewModelNicknameTextJavaLangObjectNull) {


                    viewModelNicknameText = viewModel.nicknameText;

                    viewModelNicknameText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 organizationNameText, 0x2 submitBtnEnable, 0x4 nicknameText, 0x8 view
     * model replaced, 0x10 full invalidation. invalidateAll replaces the all-ones start value
     * during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCompleteInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bindings-array slots, matching indices 0 to 7 used in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCompleteInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched observables, matching registration slots 0, 1 and 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        // initialize
        this.backIcon.setTag(null);
        this.companyEdit.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in every mask tested later (0x19, 0x1a, 0x18, 0x1c and 0x10), so a
            // full invalidation runs every block. It is the only bit that reaches the companyEdit
            // watcher block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is not handled here; only id 10 is accepted, and any other id returns
        // false.
        if (10 == variableId) {
            setCompleteInformationViewModel((CompleteInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompleteInformationViewModel(@Nullable CompleteInformationViewModel CompleteInformationViewModel) {
        this.mCompleteInformationViewModel = CompleteInformationViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask except the 0x10-only block. A new model therefore refreshes
            // all values, commands and the nameEdit watcher, and moves the three registrations to
            // its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration calls: 0 organizationNameText, 1 submitBtnEnable, 2
        // nicknameText. Only fieldId 0, a whole-observable change, sets a bit and returns true.
        switch (localFieldId) {
            case 0:
                return onChangeCompleteInformationViewModelOrganizationNameText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCompleteInformationViewModelSubmitBtnEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCompleteInformationViewModelNicknameText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCompleteInformationViewModelOrganizationNameText(ObservableField<String> completeInformationViewModelOrganizationNameText3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompleteInformationViewModelSubmitBtnEnable(ObservableBoolean completeInformationViewModelSubmitBtnEnable3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompleteInformationViewModelNicknameText(ObservableField<String> completeInformationViewModelNicknameText3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set new bits and
        // schedule another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String completeInformationViewModelOrganizationNameTextGet = null;
        java.lang.String completeInformationViewModelNicknameTextGet = null;
        boolean completeInformationViewModelSubmitBtnEnableGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand completeInformationViewModelOnBackClickedCommand = null;
        com.daldalio.ctjl.teacher.ui.login.CompleteInformationViewModel completeInformationViewModel = mCompleteInformationViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand completeInformationViewModelOnSubmitClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> completeInformationViewModelNicknameText = null;
        AfterTextChangedImpl completeInformationViewModelAfterTextChangedContentGetCompleteInformationViewModelAfterTextChangedPwd = null;
        androidx.databinding.ObservableBoolean completeInformationViewModelSubmitBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> completeInformationViewModelOrganizationNameText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: typing in companyEdit leads to 0x1 through the inverse listener. Only this
            // 0x19 block and the write to companyEdit run, leaving commands and other views
            // untouched.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (completeInformationViewModel != null) {
                        // read CompleteInformationViewModel.organizationNameText
                        completeInformationViewModelOrganizationNameText = completeInformationViewModel.organizationNameText;
                    }
                    // Renews slot 0 even when the model is null, so an earlier model's field no
                    // longer triggers rebinds.
                    updateRegistration(0, completeInformationViewModelOrganizationNameText);


                    if (completeInformationViewModelOrganizationNameText != null) {
                        // read CompleteInformationViewModel.organizationNameText.get()
                        completeInformationViewModelOrganizationNameTextGet = completeInformationViewModelOrganizationNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (completeInformationViewModel != null) {
                        // read CompleteInformationViewModel.submitBtnEnable
                        completeInformationViewModelSubmitBtnEnable = completeInformationViewModel.submitBtnEnable;
                    }
                    updateRegistration(1, completeInformationViewModelSubmitBtnEnable);


                    if (completeInformationViewModelSubmitBtnEnable != null) {
                        // read CompleteInformationViewModel.submitBtnEnable.get()
                        completeInformationViewModelSubmitBtnEnableGet = completeInformationViewModelSubmitBtnEnable.get();
                    }
            }
            // Runs only on model replacement (0x8) or invalidation (0x10). The commands and the
            // afterTextChanged method are plain reads with no registration, so later reassignments
            // of them in the model do not reach the views.
            if ((dirtyFlags & 0x18L) != 0) {


                    // Inside this null check setValue always gets a non-null model and returns the
                    // listener itself. With a null model, the local stays null and the watcher
                    // gets no after-text callback.
                    if (completeInformationViewModel != null) {
                        // read CompleteInformationViewModel.onBackClicked
                        completeInformationViewModelOnBackClickedCommand = completeInformationViewModel.onBackClicked;
                        // read CompleteInformationViewModel.onSubmitClicked
                        completeInformationViewModelOnSubmitClickedCommand = completeInformationViewModel.onSubmitClicked;
                        // completeInformationViewModel::afterTextChanged
                        completeInformationViewModelAfterTextChangedContentGetCompleteInformationViewModelAfterTextChangedPwd = (((this.afterTextChangedListener == null) ? (this.afterTextChangedListener = new AfterTextChangedImpl()) : this.afterTextChangedListener).setValue(completeInformationViewModel));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (completeInformationViewModel != null) {
                        // read CompleteInformationViewModel.nicknameText
                        completeInformationViewModelNicknameText = completeInformationViewModel.nicknameText;
                    }
                    // Renews slot 2 for nicknameText, dropping any previous model's observable.
                    updateRegistration(2, completeInformationViewModelNicknameText);


                    if (completeInformationViewModelNicknameText != null) {
                        // read CompleteInformationViewModel.nicknameText.get()
                        completeInformationViewModelNicknameTextGet = completeInformationViewModelNicknameText.get();
                    }
            }
        }
        // Rebinding the nameEdit watcher also installs nameEditandroidTextAttrChanged, so
        // nameEdit's inverse listener is attached here alongside the model's afterTextChanged.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.backIcon, completeInformationViewModelOnBackClickedCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, completeInformationViewModelOnSubmitClickedCommand, false);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)completeInformationViewModelAfterTextChangedContentGetCompleteInformationViewModelAfterTextChangedPwd, nameEditandroidTextAttrChanged);
        }
        // Writes organizationNameText into companyEdit, or null when the model or field is null.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.companyEdit, completeInformationViewModelOrganizationNameTextGet);
        }
        // Only a full invalidation attaches companyEdit's watcher. It needs no model-specific
        // callback because its inverse listener reads the current model when it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.companyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Defaults to false when the model or submitBtnEnable is null, so the submit label
            // stays disabled.
            this.mboundView3.setEnabled(completeInformationViewModelSubmitBtnEnableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, completeInformationViewModelNicknameTextGet);
        }
    }

    /**
     * Adapter that forwards nameEdit's after-text-changed events to the stored model. setValue
     * returns null for a null model so that no callback is installed in that case.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private CompleteInformationViewModel value;
        public AfterTextChangedImpl setValue(CompleteInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Relies on setValue having stored a non-null model. executeBindings only hands this
            // object to the watcher after such a call.
            this.value.afterTextChanged(arg0);
        }
    }
}
