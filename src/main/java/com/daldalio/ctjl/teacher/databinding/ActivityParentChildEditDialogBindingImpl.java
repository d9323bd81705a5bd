/*
 * Binds the parent-child edit dialog's views to a ParentChildEditViewModel. Six observable fields
 * flow one way into the views, and the name field also flows back through an inverse-binding
 * listener. Each observable is registered in a slot from 0 to 5, and a change to it sets its own
 * dirty bit, from 0x1 to 0x20. A new view model sets 0x40, and invalidateAll sets 0x80.
 * executeBindings takes the mask and clears it, re-reads only the observables whose bit (or
 * 0x40/0x80) is set, moves their registrations, and pushes the values to the views. Click commands
 * and the text watcher are rebound only when 0x40 or 0x80 is set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityParentChildEditDialogBindingImpl extends ActivityParentChildEditDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives slots 8 to 10 to the tip text and the two divider lines. Slots 0 to 7 have no
        // entry here and are read by the constructor as the root, the close view, the title, the
        // close icon, the name edit, the clear icon, the grade text and the sure text.
        sViewsWithIds.put(R.id.tipText, 8);
        sViewsWithIds.put(R.id.nameDividerLine, 9);
        sViewsWithIds.put(R.id.gradeDividerLine, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View closeView;
    @NonNull
    private final android.widget.ImageView closeIcon;
    @NonNull
    private final android.widget.TextView sureText;
    // variables
    @Nullable
    private AfterTextChangedImpl textChangedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when nameEdit's text changes and the inverse binding fires. It reads the current
        // text and writes it into the view model's nameText.
        @Override
        public void onChange() {
            // Inverse of parentChildEditViewModel.nameText.get()
            //         is parentChildEditViewModel.nameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // parentChildEditViewModel != null
            boolean parentChildEditViewModelJavaLangObjectNull = false;
            // parentChildEditViewModel.nameText
            androidx.databinding.ObservableField<java.lang.String> parentChildEditViewModelNameText = null;
            // parentChildEditViewModel.nameText != null
            boolean parentChildEditViewModelNameTextJavaLangObjectNull = false;
            // parentChildEditViewModel
            com.daldalio.ctjl.parents.ui.child.ParentChildEditViewModel parentChildEditViewModel = mParentChildEditViewModel;



            // If the view model or its nameText is null, the typed text is dropped and nothing is
            // stored.
            parentChildEditViewModelJavaLangObjectNull = (parentChildEditViewModel) != (null);
            if (parentChildEditViewModelJavaLangObjectNull) {


                parentChildEditViewModelNameText = parentChildEditViewModel.nameText;

                parentChildEditViewModelNameTextJavaLangObjectNull = (parentChildEditViewModelNameText) != (null);
                if (parentChildEditViewModelNameTextJavaLangObjectNull) {




                    // Writing nameText fires its change callback, which sets bit 0x10 and
                    // schedules a rebind that pushes the value back into nameEdit.
                    parentChildEditViewModelNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Others
    private long mDirtyFlags = -1L;
    public ActivityParentChildEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 to 10, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityParentChildEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six observables registered with updateRegistration and
        // handled by onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view the binding updates, so it no longer holds a value from
        // inflation.
        this.clearTextIcon.setTag(null);
        this.gradeTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView = (android.view.View) bindings[1];
        this.closeView.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[3];
        this.closeIcon.setTag(null);
        this.sureText = (android.widget.TextView) bindings[7];
        this.sureText.setTag(null);
        this.nameEdit.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 and requests a rebind, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so an invalidate-all
                // refreshes every view and every listener.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 47 is accepted, matching the ID reported by notifyPropertyChanged. Any
        // other ID returns false.
        if (47 == variableId) {
            setParentChildEditViewModel((com.daldalio.ctjl.parents.ui.child.ParentChildEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParentChildEditViewModel(@Nullable com.daldalio.ctjl.parents.ui.child.ParentChildEditViewModel ParentChildEditViewModel) {
        this.mParentChildEditViewModel = ParentChildEditViewModel;
        synchronized(this) {
            // Bit 0x40 belongs to the view model itself, and each mask in executeBindings includes
            // it, so swapping the view model re-reads every field and re-registers every
            // observable.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The cast in each case must
        // match the type registered in that slot; for example, slot 0 always holds the
        // ObservableBoolean submitEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeParentChildEditViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeParentChildEditViewModelDeleteNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeParentChildEditViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParentChildEditViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeParentChildEditViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParentChildEditViewModelGradeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentChildEditViewModelSubmitEnable(androidx.databinding.ObservableBoolean ParentChildEditViewModelSubmitEnable, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other property ID returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentChildEditViewModelDeleteNameVisibility(androidx.databinding.ObservableInt ParentChildEditViewModelDeleteNameVisibility, int fieldId) {
        // Same pattern for slot 1, which sets bit 0x2 for deleteNameVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentChildEditViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> ParentChildEditViewModelSubmitText, int fieldId) {
        // Slot 2 sets bit 0x4 for submitText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentChildEditViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ParentChildEditViewModelTitleText, int fieldId) {
        // Slot 3 sets bit 0x8 for titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentChildEditViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ParentChildEditViewModelNameText, int fieldId) {
        // Slot 4 sets bit 0x10 for nameText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentChildEditViewModelGradeText(androidx.databinding.ObservableField<java.lang.String> ParentChildEditViewModelGradeText, int fieldId) {
        // Slot 5 sets bit 0x20 for gradeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset under the lock. A change that arrives during binding sets
            // new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // parentChildEditViewModel.submitText.get()
        java.lang.String parentChildEditViewModelSubmitTextGet = null;
        // parentChildEditViewModel.submitEnable.get()
        boolean parentChildEditViewModelSubmitEnableGet = false;
        // parentChildEditViewModel.onDelNameClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildEditViewModelOnDelNameClicked = null;
        // parentChildEditViewModel.titleText
        androidx.databinding.ObservableField<java.lang.String> parentChildEditViewModelTitleText = null;
        // parentChildEditViewModel.gradeText
        androidx.databinding.ObservableField<java.lang.String> parentChildEditViewModelGradeText = null;
        // parentChildEditViewModel
        com.daldalio.ctjl.parents.ui.child.ParentChildEditViewModel parentChildEditViewModel = mParentChildEditViewModel;
        // parentChildEditViewModel.submitText
        androidx.databinding.ObservableField<java.lang.String> parentChildEditViewModelSubmitText = null;
        // parentChildEditViewModel.nameText.get()
        java.lang.String parentChildEditViewModelNameTextGet = null;
        // parentChildEditViewModel.deleteNameVisibility
        androidx.databinding.ObservableInt parentChildEditViewModelDeleteNameVisibility = null;
        // parentChildEditViewModel.deleteNameVisibility.get()
        int parentChildEditViewModelDeleteNameVisibilityGet = 0;
        // parentChildEditViewModel.nameText
        androidx.databinding.ObservableField<java.lang.String> parentChildEditViewModelNameText = null;
        // parentChildEditViewModel.submitEnable
        androidx.databinding.ObservableBoolean parentChildEditViewModelSubmitEnable = null;
        // parentChildEditViewModel.gradeText.get()
        java.lang.String parentChildEditViewModelGradeTextGet = null;
        // parentChildEditViewModel.onSureClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildEditViewModelOnSureClicked = null;
        // parentChildEditViewModel.onGradeSelectClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildEditViewModelOnGradeSelectClicked = null;
        // parentChildEditViewModel.onCloseClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildEditViewModelOnCloseClicked = null;
        // parentChildEditViewModel.titleText.get()
        java.lang.String parentChildEditViewModelTitleTextGet = null;
        // Holds the listener handed to nameEdit's text watcher. It stays null when there is no
        // view model.
        AfterTextChangedImpl parentChildEditViewModelNameEditAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0xff covers all eight flag bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands and the after-text listener are read only for a new view model or an
            // invalidate-all. A change to an observable alone leaves the click handlers as they
            // are.
            if((dirtyFlags & 0xc0L) != 0) {
                if(parentChildEditViewModel != null) {
                    // read parentChildEditViewModel.onSureClicked
                    parentChildEditViewModelOnSureClicked = parentChildEditViewModel.onSureClicked;
                    // read parentChildEditViewModel.onGradeSelectClicked
                    parentChildEditViewModelOnGradeSelectClicked = parentChildEditViewModel.onGradeSelectClicked;
                    // read parentChildEditViewModel.onCloseClicked
                    parentChildEditViewModelOnCloseClicked = parentChildEditViewModel.onCloseClicked;

                        // One AfterTextChangedImpl is created lazily and reused across rebinds,
                        // with only its target view model swapped.
                        if (textChangedListener == null) {
                            textChangedListener = new AfterTextChangedImpl();
                        }
                        // setValue returns null for a null view model, so the watcher is installed
                        // without an after-text callback.
                        parentChildEditViewModelNameEditAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = textChangedListener.setValue(parentChildEditViewModel);

                    // read parentChildEditViewModel.onDelNameClicked
                    parentChildEditViewModelOnDelNameClicked = parentChildEditViewModel.onDelNameClicked;
                }
            }


            // Mask 0xc1 is the submitEnable bit plus the view model and invalidate-all bits. For
            // example, if only submitEnable changes, the mask is 0x1: this block and setEnabled
            // run, while 0x1 & 0xc2 is 0, so the visibility block is skipped.
            if((dirtyFlags & 0xc1L) != 0) {


                    if (parentChildEditViewModel != null) {
                        // read parentChildEditViewModel.submitEnable
                        parentChildEditViewModelSubmitEnable = parentChildEditViewModel.submitEnable;
                    }
                    // Moves the slot 0 listener to the current submitEnable. When the value is
                    // null, nothing is observed in that slot.
                    updateRegistration(0, parentChildEditViewModelSubmitEnable);


                // Stays false when there is no observable, so the sure text is then disabled.
                if(parentChildEditViewModelSubmitEnable != null) {
                    // read parentChildEditViewModel.submitEnable.get()
                    parentChildEditViewModelSubmitEnableGet = parentChildEditViewModelSubmitEnable.get();
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {


                    if (parentChildEditViewModel != null) {
                        // read parentChildEditViewModel.deleteNameVisibility
                        parentChildEditViewModelDeleteNameVisibility = parentChildEditViewModel.deleteNameVisibility;
                    }
                    // Registers deleteNameVisibility in slot 1, matching case 1 of onFieldChange.
                    updateRegistration(1, parentChildEditViewModelDeleteNameVisibility);


                // Stays 0 with no observable. Because 0 is View.VISIBLE, the clear icon is then
                // shown.
                if(parentChildEditViewModelDeleteNameVisibility != null) {
                    // read parentChildEditViewModel.deleteNameVisibility.get()
                    parentChildEditViewModelDeleteNameVisibilityGet = parentChildEditViewModelDeleteNameVisibility.get();
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {


                    if (parentChildEditViewModel != null) {
                        // read parentChildEditViewModel.submitText
                        parentChildEditViewModelSubmitText = parentChildEditViewModel.submitText;
                    }
                    // Registers submitText in slot 2, so changes to it set bit 0x4.
                    updateRegistration(2, parentChildEditViewModelSubmitText);


                if(parentChildEditViewModelSubmitText != null) {
                    // read parentChildEditViewModel.submitText.get()
                    parentChildEditViewModelSubmitTextGet = parentChildEditViewModelSubmitText.get();
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {


                    if (parentChildEditViewModel != null) {
                        // read parentChildEditViewModel.titleText
                        parentChildEditViewModelTitleText = parentChildEditViewModel.titleText;
                    }
                    // Registers titleText in slot 3, so changes to it set bit 0x8.
                    updateRegistration(3, parentChildEditViewModelTitleText);


                if(parentChildEditViewModelTitleText != null) {
                    // read parentChildEditViewModel.titleText.get()
                    parentChildEditViewModelTitleTextGet = parentChildEditViewModelTitleText.get();
                }
            }
            // Mask 0xd0 is nameText's bit 0x10 plus 0xc0. A name edit that writes back through the
            // inverse listener sets only 0x10, so only the nameEdit text is refreshed.
            if((dirtyFlags & 0xd0L) != 0) {


                    if (parentChildEditViewModel != null) {
                        // read parentChildEditViewModel.nameText
                        parentChildEditViewModelNameText = parentChildEditViewModel.nameText;
                    }
                    // Registers nameText in slot 4, so changes to it set bit 0x10.
                    updateRegistration(4, parentChildEditViewModelNameText);


                if(parentChildEditViewModelNameText != null) {
                    // read parentChildEditViewModel.nameText.get()
                    parentChildEditViewModelNameTextGet = parentChildEditViewModelNameText.get();
                }
            }
            if((dirtyFlags & 0xe0L) != 0) {


                    if (parentChildEditViewModel != null) {
                        // read parentChildEditViewModel.gradeText
                        parentChildEditViewModelGradeText = parentChildEditViewModel.gradeText;
                    }
                    // Registers gradeText in slot 5, so changes to it set bit 0x20.
                    updateRegistration(5, parentChildEditViewModelGradeText);


                if(parentChildEditViewModelGradeText != null) {
                    // read parentChildEditViewModel.gradeText.get()
                    parentChildEditViewModelGradeTextGet = parentChildEditViewModelGradeText.get();
                }
            }
        }
        // Each view update below uses the same mask as the read block that produced its value, so
        // a view is only written when its value was re-read.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.clearTextIcon.setVisibility(parentChildEditViewModelDeleteNameVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The close view and the close icon share onCloseClicked, so both run the same
            // command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearTextIcon, parentChildEditViewModelOnDelNameClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gradeTextView, parentChildEditViewModelOnGradeSelectClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeView, parentChildEditViewModelOnCloseClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeIcon, parentChildEditViewModelOnCloseClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sureText, parentChildEditViewModelOnSureClicked, false);
            // No before-text or on-text callbacks are installed. The after-text callback goes to
            // the view model, and nameEditAttrChanged is passed so that edits flow back into
            // nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)parentChildEditViewModelNameEditAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)nameEditAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null string is passed to the views when the view model or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeTextView, parentChildEditViewModelGradeTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sureText, parentChildEditViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Enables or disables the sure text from submitEnable, using the value read in the
            // 0xc1 block.
            this.sureText.setEnabled(parentChildEditViewModelSubmitEnableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, parentChildEditViewModelNameTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, parentChildEditViewModelTitleTextGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.ctjl.parents.ui.child.ParentChildEditViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.parents.ui.child.ParentChildEditViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no callback, so
            // afterTextChanged only runs with a non-null value.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChanged(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): parentChildEditViewModel.submitEnable
        flag 1 (0x2L): parentChildEditViewModel.deleteNameVisibility
        flag 2 (0x4L): parentChildEditViewModel.submitText
        flag 3 (0x8L): parentChildEditViewModel.titleText
        flag 4 (0x10L): parentChildEditViewModel.nameText
        flag 5 (0x20L): parentChildEditViewModel.gradeText
        flag 6 (0x40L): parentChildEditViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
